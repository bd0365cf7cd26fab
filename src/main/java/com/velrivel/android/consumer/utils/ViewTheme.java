package com.velrivel.android.consumer.utils;

/**
 * A screen that colours and fills its views in one place.
 */
public interface ViewTheme {

    void prepareViewTheme();
}
