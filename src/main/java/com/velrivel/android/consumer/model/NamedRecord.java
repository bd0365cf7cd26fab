/*
 * Holds the id, name and identifier shared by reference-data records; subclasses such as
 * BaggingType or DeliveryArea inherit them, and Gson fills them from the matching JSON keys.
 */
package com.velrivel.android.consumer.model;

import com.google.gson.annotations.SerializedName;

/**
 * A reference-data record: its id, name and identifier.
 */
public class NamedRecord {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("identifier")
    private String identifier;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIdentifier() {
        return identifier;
    }
}
