/*
 * A product tag as Gson parses it: a record id and a separate identifier string, both read-only.
 */
package com.velrivel.android.consumer.model.tags;

import com.google.gson.annotations.SerializedName;

/**
 * A tag of a store's products ("age_restricted_item" ...).
 */
public class Tag {

    @SerializedName("id")
    private String id;
    @SerializedName("identifier")
    private String identifier;

    public String getId() {
        return id;
    }

    public String getIdentifier() {
        return identifier;
    }
}
