package com.velrivel.android.consumer.model.paymenttypes;

import com.velrivel.android.consumer.model.ItemList;

/**
 * A list answer whose items Gson reads as PaymentType records.
 */
public class PaymentTypes extends ItemList<PaymentType> {
}
