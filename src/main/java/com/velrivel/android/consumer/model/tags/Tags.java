/*
 * Tags held by ItemList, with nothing added.
 */
package com.velrivel.android.consumer.model.tags;

import com.velrivel.android.consumer.model.ItemList;

public class Tags extends ItemList<Tag> {
}
