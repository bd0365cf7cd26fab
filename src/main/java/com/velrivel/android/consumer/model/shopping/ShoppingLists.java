/*
 * A list of shopping lists held by ItemList, with a Parcelable CREATOR built by
 * JsonParcelable.creator for this class.
 */
package com.velrivel.android.consumer.model.shopping;

import com.velrivel.android.consumer.model.ItemList;
import com.velrivel.android.consumer.model.JsonParcelable;

public class ShoppingLists extends ItemList<ShoppingList> implements JsonParcelable {

    public static final Creator<ShoppingLists> CREATOR = JsonParcelable.creator(ShoppingLists.class);
}
