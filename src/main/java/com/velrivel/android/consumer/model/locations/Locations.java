/*
 * A list answer whose items Gson reads as Location records.
 */
package com.velrivel.android.consumer.model.locations;

import com.velrivel.android.consumer.model.ItemList;

public class Locations extends ItemList<Location> {
}
