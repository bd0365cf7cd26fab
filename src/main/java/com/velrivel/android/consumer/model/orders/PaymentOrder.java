package com.velrivel.android.consumer.model.orders;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to an order payment: the order as it stands after it.
 */
public class PaymentOrder {

    @SerializedName("order")
    private Order order;

    public Order getOrder() {
        return order;
    }
}
