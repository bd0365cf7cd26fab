package com.velrivel.android.consumer.model.subscription.list;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * A list the user can subscribe to (newsletter, order status notifications ...); config holds
 * its texts.
 */
public class SubscriptionList {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("id_from_service_provider")
    private String idFromServiceProvider;
    @SerializedName("config")
    private JsonObject config;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIdFromServiceProvider() {
        return idFromServiceProvider;
    }

    public JsonObject getConfig() {
        return config;
    }
}
