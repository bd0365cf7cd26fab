/*
 * Checks under Robolectric that Config.apiKey returns a non-empty stored key as it is, and that an
 * empty stored key gives a fallback key which is then also held in Preferences.
 */
package com.velrivel.android.consumer.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void cachesTheKeyAndRefetchesAnEmptyOne() {
        Preferences.setCurrentApiKey(context, "stored_key");
        assertEquals("stored_key", Config.apiKey(context));

        Preferences.setCurrentApiKey(context, "");
        assertEquals("velrivel_android", Config.apiKey(context));
        // The fallback is written back into Preferences, not only returned.
        assertEquals("velrivel_android", Preferences.getCurrentApiKey(context));
    }
}
