package com.velrivel.android.consumer.model.session;

import com.google.gson.annotations.SerializedName;

/**
 * A session of the API: its token, and the user and store it is for.
 */
public class Session {

    @SerializedName("id")
    private String id;
    @SerializedName("token")
    private String token;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("store_id")
    private String storeId;

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getStoreId() {
        return storeId;
    }
}
