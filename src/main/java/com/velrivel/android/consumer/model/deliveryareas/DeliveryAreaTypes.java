/*
 * A list answer of delivery area types, read as plain NamedRecord items.
 */
package com.velrivel.android.consumer.model.deliveryareas;

import com.velrivel.android.consumer.model.ItemList;
import com.velrivel.android.consumer.model.NamedRecord;

public class DeliveryAreaTypes extends ItemList<NamedRecord> {
}
