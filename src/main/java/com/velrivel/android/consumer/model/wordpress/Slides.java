/*
 * Slides held by ItemList, with nothing added.
 */
package com.velrivel.android.consumer.model.wordpress;

import com.velrivel.android.consumer.model.ItemList;

public class Slides extends ItemList<Slide> {
}
