/*
 * A fulfillment type record; all its fields come from NamedRecord.
 */
package com.velrivel.android.consumer.model.fulfillmenttypes;

import com.velrivel.android.consumer.model.NamedRecord;

public class FulfillmentType extends NamedRecord {
}
