package com.velrivel.android.consumer.model.paymenttypes;

import com.velrivel.android.consumer.model.NamedRecord;

/**
 * A payment type record; all its fields come from NamedRecord.
 */
public class PaymentType extends NamedRecord {
}
