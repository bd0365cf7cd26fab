package com.velrivel.android.consumer.model.usercustomattributes;

import com.google.gson.annotations.SerializedName;

/**
 * One choice of a custom attribute: the value sent and the label shown.
 */
public class Option {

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
