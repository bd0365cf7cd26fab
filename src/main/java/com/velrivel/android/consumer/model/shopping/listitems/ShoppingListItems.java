/*
 * A list of shopping list items held by ItemList.
 */
package com.velrivel.android.consumer.model.shopping.listitems;

import com.velrivel.android.consumer.model.ItemList;

public class ShoppingListItems extends ItemList<ShoppingListItem> {
}
