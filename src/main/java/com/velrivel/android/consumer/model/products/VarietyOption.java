package com.velrivel.android.consumer.model.products;

import com.google.gson.annotations.SerializedName;

/**
 * One choice of a variety: the value sent and the label shown.
 */
public class VarietyOption {

    @SerializedName("value")
    private String value;
    @SerializedName("label")
    private String label;

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
