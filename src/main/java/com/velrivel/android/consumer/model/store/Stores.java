/*
 * Stores held by ItemList, searchable by id.
 */
package com.velrivel.android.consumer.model.store;

import com.velrivel.android.consumer.model.ItemList;

public class Stores extends ItemList<Store> {

    /** The store with the given id, or null. */
    public Store findById(String id) {
        if (getItems() == null) return null;
        for (Store store : getItems()) {
            // The first exact match wins; a null id matches no store.
            if (store.getId() != null && store.getId().equals(id)) return store;
        }
        return null;
    }
}
