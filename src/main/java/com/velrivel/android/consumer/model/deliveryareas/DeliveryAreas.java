/*
 * A list answer whose items Gson reads as DeliveryArea records.
 */
package com.velrivel.android.consumer.model.deliveryareas;

import com.velrivel.android.consumer.model.ItemList;

public class DeliveryAreas extends ItemList<DeliveryArea> {
}
