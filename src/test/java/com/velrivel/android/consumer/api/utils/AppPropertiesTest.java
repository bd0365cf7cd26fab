/*
 * Checks how base URLs, keys and flags are resolved from the stored API environment and the app's
 * settings, with no server running. The first test moves the environment from the default to a
 * named one and then to two literal bases. The second reads the keys, the build and the boolean
 * flags.
 */
package com.velrivel.android.consumer.api.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.velrivel.android.consumer.utils.Config;
import com.velrivel.android.consumer.utils.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPropertiesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void resolvesBaseUrlsFromTheStoredEnvironmentAndTheSettings() {
        // With no environment stored, each URI type adds its own path to the default base: /1/ for
        // API, /2/ for API_2 and /assets/1/ for ASSET, while WORDPRESS resolves to null.
        assertEquals("http://127.0.0.1:8765/1/", AppProperties.apiUri(context, AppProperties.VelrivelURIType.API));
        assertEquals("http://127.0.0.1:8765/2/", AppProperties.apiUri(context, AppProperties.VelrivelURIType.API_2));
        assertEquals("http://127.0.0.1:8765/assets/1/", AppProperties.apiUri(context, AppProperties.VelrivelURIType.ASSET));
        assertNull(AppProperties.apiUri(context, AppProperties.VelrivelURIType.WORDPRESS));

        // A stored name that has a base in the settings switches both API types to that base, here
        // the same host on port 8766.
        Preferences.setCurrentApiEnv(context, "dte2");
        assertEquals("http://127.0.0.1:8766/1/", AppProperties.apiUri(context, AppProperties.VelrivelURIType.API));
        assertEquals("http://127.0.0.1:8766/2/", AppProperties.apiUri(context, AppProperties.VelrivelURIType.API_2));

        // a name without its property key is taken as a literal base
        Preferences.setCurrentApiEnv(context, "http://localhost:9000");
        assertEquals("http://localhost:9000/1/", AppProperties.apiUri(context, AppProperties.VelrivelURIType.API));
        Preferences.setCurrentApiEnv(context, "pre-production");
        // The stored value is used as given even when it is not a URL, so "/1/" is simply appended
        // to the text.
        assertEquals("pre-production/1/", AppProperties.apiUri(context, AppProperties.VelrivelURIType.API));
    }

    @Test
    public void keysVersionAndFlags() {
        assertEquals("velrivel_android", Config.apiKey(context));
        assertEquals("velrivel", Config.assetKey(context));
        assertEquals("velrivel_android", Config.appKey(context, AppProperties.VelrivelURIType.API_2));
        assertNull(Config.appKey(context, AppProperties.VelrivelURIType.WORDPRESS));
        assertEquals("velrivel_android_adhoc", AppProperties.appKey(context, AppProperties.VelrivelURIType.API_ADHOC));
        assertEquals("2231", Config.apiBuild(context));
        // An unknown key gives null rather than throwing.
        assertNull(AppProperties.getValue(context, "no_such_key"));
        assertEquals(false, AppProperties.useFirebase(context));
        assertEquals(false, AppProperties.storeSelectorRequired(null));
        // an empty OneSignal app id leaves the version text plain
        assertEquals("20220622 (2231)", Config.appVersionText());
    }
}
