/*
 * A list answer of Region records; getRegions just returns the inherited items list.
 */
package com.velrivel.android.consumer.model.regions;

import com.velrivel.android.consumer.model.ItemList;

import java.util.List;

/**
 * The regions of a store.
 */
public class Regions extends ItemList<Region> {

    public List<Region> getRegions() {
        return getItems();
    }
}
