package com.velrivel.android.consumer.model.store;

import com.google.gson.annotations.SerializedName;

/**
 * A store of the grocer.
 */
public class Store {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
