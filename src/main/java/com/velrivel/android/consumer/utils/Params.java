package com.velrivel.android.consumer.utils;

import android.content.Context;

import java.util.HashMap;

/**
 * The parameters of one API request. A null value is not kept, since a request can't carry it.
 */
public class Params<K, V> extends HashMap<K, V> {

    public Params(Context context) {
        super();
    }

    @Override
    public V put(K key, V value) {
        return value == null ? remove(key) : super.put(key, value);
    }
}
