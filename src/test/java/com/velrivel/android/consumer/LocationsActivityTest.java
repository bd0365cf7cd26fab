/*
 * Robolectric test that saves store 1 as the user's store, opens LocationsActivity and checks the
 * three drop-off location rows it lists.
 */
package com.velrivel.android.consumer;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.velrivel.android.consumer.api.services.VelrivelServiceStores;
import com.velrivel.android.consumer.utils.Preferences;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocationsActivityTest {

    @Rule
    public TestServer testServer = new TestServer();

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void showsTheDropOffLocationsOfTheUsersStore() {
        // toBlocking().first() waits for the store lookup's first item so it is saved before
        // launch.
        Preferences.setUserStore(context, VelrivelServiceStores.getStore(context, "1").toBlocking().first());
        LocationsActivity activity = Robolectric.buildActivity(LocationsActivity.class,
                new Intent(context, LocationsActivity.class)).setup().get();
        // The list view is the root of the activity's content.
        ListView list = (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Rows are read only after all three are laid out.
        TestServer.await(() -> list.getChildCount() == 3);
        assertEquals("Aisle 7 lockers", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("Curbside bay 2", ((TextView) list.getChildAt(1)).getText().toString());
        assertEquals("North entrance", ((TextView) list.getChildAt(2)).getText().toString());
    }
}
