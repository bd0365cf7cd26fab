/*
 * A list answer whose items Gson reads as BaggingType records.
 */
package com.velrivel.android.consumer.model.baggingtypes;

import com.velrivel.android.consumer.model.ItemList;

public class BaggingTypes extends ItemList<BaggingType> {
}
