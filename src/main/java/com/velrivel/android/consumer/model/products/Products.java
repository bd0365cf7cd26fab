package com.velrivel.android.consumer.model.products;

import com.velrivel.android.consumer.model.ItemList;

/**
 * A list answer whose items Gson reads as Product records.
 */
public class Products extends ItemList<Product> {
}
