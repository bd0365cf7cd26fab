package com.velrivel.android.consumer.model.orders;

import com.velrivel.android.consumer.model.ItemList;

/**
 * A list answer whose items Gson reads as Slot records.
 */
public class Slots extends ItemList<Slot> {
}
