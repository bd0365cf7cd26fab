package com.velrivel.android.consumer.model.regions;

import com.velrivel.android.consumer.model.NamedRecord;
import com.google.gson.annotations.SerializedName;

/**
 * A state or region a store serves: its name and the abbreviation an address stores.
 */
public class Region extends NamedRecord {

    @SerializedName("abbreviation")
    private String abbreviation;

    public String getAbbreviation() {
        return abbreviation;
    }
}
