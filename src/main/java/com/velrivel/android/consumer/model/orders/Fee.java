package com.velrivel.android.consumer.model.orders;

import com.google.gson.annotations.SerializedName;

/**
 * A fee on an order: its label and amount as shown.
 */
public class Fee {

    @SerializedName("label")
    private String label;
    @SerializedName("fee")
    private String fee;

    public String getLabel() {
        return label;
    }

    public String getFee() {
        return fee;
    }
}
