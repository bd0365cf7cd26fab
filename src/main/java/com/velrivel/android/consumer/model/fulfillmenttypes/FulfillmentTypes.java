/*
 * A list answer whose items Gson reads as FulfillmentType records.
 */
package com.velrivel.android.consumer.model.fulfillmenttypes;

import com.velrivel.android.consumer.model.ItemList;

public class FulfillmentTypes extends ItemList<FulfillmentType> {
}
