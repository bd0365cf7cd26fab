/*
 * A list answer whose items Gson reads as Circular records.
 */
package com.velrivel.android.consumer.model.circulars;

import com.velrivel.android.consumer.model.ItemList;

public class Circulars extends ItemList<Circular> {
}
