package com.velrivel.android.consumer.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A list answer of the API: the records and their count.
 */
public class ItemList<T> {

    @SerializedName("items")
    private List<T> items;
    @SerializedName("total")
    private int total;

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
