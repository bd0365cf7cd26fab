/*
 * Robolectric tests for ScannerHolder opened with user 1's shopping lists: a scan that raises a
 * quantity on the list, lists handed back after the activity is recreated, and the empty state
 * shown when the camera permission is refused. open signs in, loads the lists through the app's
 * service, passes them as an extra and sets the activity up. listItems reads the server's
 * shopping_list_items table, so assertions check what was stored rather than only what is shown.
 */
package com.velrivel.android.consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrivel.android.consumer.api.services.VelrivelServiceLists;
import com.velrivel.android.consumer.model.shopping.ShoppingLists;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import camera.CameraPreview;

@RunWith(RobolectricTestRunner.class)
public class ScannerHolderTest {

    @Rule
    public TestServer testServer = new TestServer();

    private final Context context = RuntimeEnvironment.getApplication();

    /** Signs user 1 in at store 1 and opens the scanner with their lists there. */
    private ActivityController<ScannerHolder> open() {
        testServer.signIn("1", "1");
        // The lists come through the app's service, blocking until they arrive, and go in under
        // the "fragment.shopping.lists" extra.
        ShoppingLists lists = VelrivelServiceLists.getShoppingLists(context, "1").toBlocking().first();
        return Robolectric.buildActivity(ScannerHolder.class, new Intent(context, ScannerHolder.class)
                .putExtra("fragment.shopping.lists", lists)).setup();
    }

    private List<JsonObject> listItems(String productId) {
        // getAsString lets the match work whether the ids are stored as JSON strings or numbers.
        return testServer.server.select("shopping_list_items", i -> i.get("list_id").getAsString().equals("1") && i.get("product_id").getAsString().equals(productId));
    }

    @Test
    public void aProductAlreadyOnTheListGetsOneMore() {
        // The camera is granted before opening, so the scanner skips its permission request; the
        // refusal test below leaves it ungranted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ScannerHolder activity = open().get();
        RecyclerView rows = activity.findViewById(R.id.list_items);
        // List 1 starts with three rows; the wait also covers the adapter being set.
        TestServer.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
        // Whole Milk, once on the list
        CameraPreview.scan("041303001042");
        // The scan raises the quantity from 1 to 2 on the existing row.
        TestServer.await(() -> listItems("1").get(0).get("quantity").getAsDouble() == 2.0);
        // No second row is added for the same product, and the shown row count stays at 3.
        assertEquals(1, listItems("1").size());
        assertEquals(3, rows.getAdapter().getItemCount());
    }

    @Test
    public void aRecreatedScannerStillReturnsTheLists() {
        // recreate() destroys and rebuilds the activity, so the lists must survive the saved state
        // to come back under the "lists" result extra.
        ScannerHolder activity = open().recreate().get();
        activity.finish();
        ShoppingLists lists = shadowOf(activity).getResultIntent().getParcelableExtra("lists");
        assertEquals("1", lists.getItems().get(0).getId());
    }

    @Test
    public void aRefusedCameraShowsTheEmptyStateThatOpensTheAppSettings() {
        ActivityController<ScannerHolder> scanner = open();
        ScannerHolder activity = scanner.get();
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Robolectric records permission requests without answering them, so the denial is
        // delivered by calling the callback directly.
        activity.onRequestPermissionsResult(2, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        // Idling lets the toast posted by the denial appear.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(context.getString(R.string.permission_camera_needs_to_be_granted), ShadowToast.getTextOfLatestToast());
        // a turn of the screen keeps the empty state as it was
        activity = scanner.recreate().get();
        assertEquals(context.getString(R.string.msg_camera_usage_denied), ((TextView) activity.findViewById(R.id.no_results_txt1)).getText().toString());
        activity.findViewById(R.id.button_1).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // In the empty state the list view is not in the hierarchy at all.
        assertNull(activity.findViewById(R.id.list_items));
    }
}
