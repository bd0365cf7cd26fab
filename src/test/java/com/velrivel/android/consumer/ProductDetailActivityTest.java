/*
 * Robolectric tests drive the product detail screen against the TestServer rule. Each test
 * launches the activity with product 3, parsed from the server's JSON. It may also pass an order
 * and the scan flag. It then clicks through the variety rows and checks both the views and the
 * server's records. The helpers row and text wait for a bound RecyclerView row and read a
 * TextView's text. The @Before method must save active list 1 before any launch. JUnit makes a new
 * test instance for each test, so each test gets its own TestServer field.
 */
package com.velrivel.android.consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.symbol.emdk.barcode.Scanner;
import com.velrivel.android.consumer.model.orders.Order;
import com.velrivel.android.consumer.model.products.Product;
import com.velrivel.android.consumer.utils.Preferences;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;


@RunWith(RobolectricTestRunner.class)
public class ProductDetailActivityTest {

    @Rule
    public TestServer testServer = new TestServer();

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void activeList() {
        // Runs before every launch so the screen treats list 1 as the active list. The item and
        // order_total checks below read list 1's records.
        Preferences.setActiveListId(context, "1");
    }

    /**
     * setup() takes the activity through create, start and resume, so its views exist when this
     * returns. Product 3 is always the product shown.
     */
    private ProductDetailActivity launch(String orderId) {
        Intent intent = new Intent(context, ProductDetailActivity.class)
                .putExtra("product", new Gson().fromJson(testServer.server.find("products", "3"), Product.class));
        // A null orderId launches in list mode, with no order and no scan flag. Passing an id adds
        // that order and turns on the scan flag the order and barcode tests need.
        if (orderId != null) {
            intent.putExtra("order", new Gson().fromJson(testServer.server.find("orders", orderId), Order.class))
                    .putExtra("velrivel.com.scan.go", true);
        }
        return Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
    }

    private static View row(Activity activity, int position) {
        // Rows are bound after the adapter gets its data, so this waits for the holder at position
        // before reading it. Each call looks the holder up again. Tests call row() again after a
        // click because the list may rebind and replace the view.
        RecyclerView list = activity.findViewById(R.id.variety_list);
        TestServer.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        // The cast is unchecked, so id must name a TextView inside view. A missing id gives a null
        // view and a NullPointerException on getText.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void addingToAVarietyOnTheListChangesTheListItem() {
        ProductDetailActivity activity = launch(null);
        // The product name is outside the variety list, so it is read from the activity's content
        // view.
        assertEquals("Sourdough Bread", text(activity.findViewById(android.R.id.content), R.id.name));
        View row = row(activity, 0);
        assertEquals("Cut: Sliced", text(row, R.id.variety_values));
        assertEquals("Not too dark", text(row, R.id.notes));

        // One click on the first row's add button updates list item 3 on the server. The poll
        // re-reads the label through row() until it shows 2.
        row.findViewById(R.id.qty_add).performClick();
        TestServer.await(() -> text(row(activity, 0), R.id.qty_label).equals("2"));
        JsonObject item = testServer.server.find("shopping_list_items", "3");
        assertEquals(2.0, item.get("quantity").getAsDouble(), 0);
        // The second row sums the variety quantities. The list's order_total is read back from the
        // server record, not from a view.
        assertEquals("Total: 2", text(row(activity, 1), R.id.variety_total));
        assertEquals("$18.05", testServer.server.find("shopping_lists", "1").get("order_total").getAsString());
    }

    @Test
    public void itsItemWithoutVarietiesHasNoRowShown() {
        // deepCopy leaves item 3 itself untouched. The copy loses its id and varieties, so the
        // list gains a second item for the same product with no variety.
        JsonObject plain = testServer.server.find("shopping_list_items", "3").deepCopy();
        plain.remove("id");
        plain.remove("varieties");
        testServer.server.insert("shopping_list_items", plain);
        ProductDetailActivity activity = launch(null);
        // The plain item still gets an adapter position, but its row is GONE; only the variety row
        // is shown.
        assertEquals(View.VISIBLE, row(activity, 0).getVisibility());
        assertEquals(View.GONE, row(activity, 1).getVisibility());
    }

    @Test
    public void addToListWritesTheOptionTheUserPicks() {
        ProductDetailActivity activity = launch(null);
        // Called only to wait until the variety list has loaded before add_to_list is clicked.
        row(activity, 0);
        activity.findViewById(R.id.add_to_list).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Sliced", dialog.getListView().getItemAtPosition(1).toString());
        // Picking entry 1, Sliced, makes the screen write a new list item. The test waits for
        // record 8 and checks that its first variety is cut with label sliced.
        shadowOf(dialog.getListView()).performItemClick(1);
        TestServer.await(() -> testServer.server.find("shopping_list_items", "8") != null);
        JsonObject cut = testServer.server.find("shopping_list_items", "8").getAsJsonArray("varieties").get(0).getAsJsonObject();
        assertEquals("cut", cut.get("identifier").getAsString());
        assertEquals("sliced", cut.get("label").getAsString());
    }

    @Test
    public void addingToAnUnscannedOrderItemScansItIntoTheOrder() {
        // With order 2 the row's quantity is 1 before any add.
        ProductDetailActivity activity = launch("2");
        View row = row(activity, 0);
        assertEquals("1", text(row, R.id.qty_label));

        row.findViewById(R.id.qty_add).performClick();
        TestServer.await(() -> text(row(activity, 0), R.id.qty_label).equals("2"));
        // Exactly one item of order 2 for product 3 must now have fulfilled_quantity 2. Here
        // varieties is an object keyed by identifier, unlike the list item's array of
        // identifier/label objects.
        List<JsonObject> scanned = testServer.server.select("order_items", i -> i.get("order_id").getAsString().equals("2")
                && i.get("product_id").getAsString().equals("3") && i.get("fulfilled_quantity").getAsDouble() == 2.0);
        assertEquals(1, scanned.size());
        assertEquals("sliced", scanned.get(0).getAsJsonObject("varieties").get("cut").getAsString());
        assertEquals("$36.84", testServer.server.find("orders", "2").get("item_total").getAsString());
    }

    @Test
    public void backReturnsOk() {
        ProductDetailActivity activity = launch(null);
        // Back finishes the screen with RESULT_OK even though nothing changed.
        activity.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aZebraScanReturnsTheBarcode() {
        // Set before launch so the activity sees this manufacturer while it starts.
        ShadowBuild.setManufacturer("Zebra Technologies");
        ProductDetailActivity activity = launch("1");
        // handBarcode is the await condition, so the hand-off is tried again until it returns
        // true. The scanned text then comes back in the result intent under
        // velrivel.com.scan.data, and the screen finishes.
        TestServer.await(() -> Scanner.handBarcode("041303001042"));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("041303001042", shadowOf(activity).getResultIntent().getStringExtra("velrivel.com.scan.data"));
    }
}
