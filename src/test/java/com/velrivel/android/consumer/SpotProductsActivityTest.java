/*
 * Checks the product screen that a banner ad's tap opens. The test saves a store, launches the
 * activity with the product ids, list id and count that a tap sends, and waits for the local test
 * server's answers to fill the list. It then checks two rows, the action bar title, and that the
 * home button finishes the activity.
 */
package com.velrivel.android.consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrivel.android.consumer.api.services.VelrivelServiceStores;
import com.velrivel.android.consumer.utils.Preferences;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SpotProductsActivityTest {

    @Rule
    public TestServer testServer = new TestServer();

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void showsTheAdsProductsAndBackReturns() {
        // The activity reads the user's store from preferences, so the store is fetched from the
        // test server and saved before launch; toBlocking().first() waits for the single answer.
        Preferences.setUserStore(context, VelrivelServiceStores.getStore(context, "1").toBlocking().first());
        // as a tapped banner ad sends it
        Intent intent = new Intent(context, SpotProductsActivity.class)
                .putStringArrayListExtra("productIds", new ArrayList<>(Arrays.asList("1", "2")))
                .putExtra("list_id", "1")
                .putExtra("listCount", 3);
        SpotProductsActivity activity = Robolectric.buildActivity(SpotProductsActivity.class, intent).setup().get();
        RecyclerView spots = activity.findViewById(R.id.spots);
        // The product answers arrive from other threads, so the main looper is run until two rows
        // are laid out; reading the rows earlier would see an empty list.
        TestServer.await(() -> spots.getChildCount() == 2);
        assertEquals("Whole Milk", ((TextView) spots.getChildAt(0).findViewById(R.id.name)).getText().toString());
        assertEquals("$2.99", ((TextView) spots.getChildAt(1).findViewById(R.id.price)).getText().toString());
        assertEquals("Featured products", activity.getSupportActionBar().getTitle().toString());
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
