package com.velrivel.android.consumer.model.store.configuration;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * A store's configuration (a service provider configuration record); its settings are in json.
 */
public class Configuration {

    @SerializedName("id")
    private String id;
    @SerializedName("json")
    private JsonObject json;

    public String getId() {
        return id;
    }

    public JsonObject getJson() {
        return json;
    }
}
