package com.velrivel.android.consumer.model.orders;

import com.google.gson.annotations.SerializedName;

/**
 * A time slot a store offers for one fulfillment type; an order keeps the one chosen.
 */
public class Slot extends Order.OrderSlot {

    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }
}
