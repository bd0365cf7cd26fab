package com.velrivel.android.consumer.model.orders;

import com.velrivel.android.consumer.model.NamedRecord;

/**
 * An order status record; all its fields come from NamedRecord.
 */
public class OrderStatus extends NamedRecord {
}
