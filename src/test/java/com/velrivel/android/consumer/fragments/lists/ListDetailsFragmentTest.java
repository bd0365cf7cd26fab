/*
 * Drives the shopping-list screens against the local test server. The tests cover the active list
 * on the home screen, a new user's first list, the row actions, ListDetailsActivity's result, and
 * the Scan & Go cart in ScannerActivity, where order items are shown with the list's items. Each
 * test reads the server's tables to confirm what the app wrote, and waits on visible rows because
 * answers arrive on other threads.
 */
package com.velrivel.android.consumer.fragments.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrivel.android.consumer.ListDetailsActivity;
import com.velrivel.android.consumer.LocationsActivity;
import com.velrivel.android.consumer.MainActivity;
import com.velrivel.android.consumer.R;
import com.velrivel.android.consumer.ScannerActivity;
import com.velrivel.android.consumer.TestServer;
import com.velrivel.android.consumer.api.services.VelrivelServiceOrders;
import com.velrivel.android.consumer.fragments.noresults.NoResultsFragment;
import com.velrivel.android.consumer.model.orders.Order;
import com.velrivel.android.consumer.model.shopping.ShoppingList;
import com.velrivel.android.consumer.utils.Preferences;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.symbol.emdk.barcode.Scanner;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListDetailsFragmentTest {

    @Rule
    public TestServer testServer = new TestServer();

    private final Context context = RuntimeEnvironment.getApplication();

    /** The store runs no ads here, so no ads dialog comes over the list's own dialogs. */
    @Before
    public void noAds() {
        testServer.server.table("banner_ads").clear();
    }

    /**
     * Looked up again on each call; it is null before the list's view exists, which the waits
     * guard against.
     */
    private static RecyclerView rows(Activity activity) {
        return activity.findViewById(R.id.list_items);
    }

    /**
     * Assumes the id names a TextView inside the view; a missing id throws NullPointerException.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The Scan & Go cart of order 1 (list 1), which shows the order's items. */
    private ScannerActivity orderMode(String config) {
        testServer.signIn("1", "1");
        // The list and the order are read from the server and passed in the intent, and config is
        // the JSON text the test chooses.
        ShoppingList list = new Gson().fromJson(testServer.server.require("shopping_lists", "1"), ShoppingList.class);
        Order order = VelrivelServiceOrders.getOrderById(context, "1").toBlocking().first();
        ScannerActivity activity = Robolectric.buildActivity(ScannerActivity.class, new Intent(context, ScannerActivity.class)
                .putExtra("order", order).putExtra("list", list).putExtra("config", config)).setup().get();
        // Five rows: two section titles and three item rows, which is the layout the next test
        // checks.
        TestServer.await(() -> rows(activity) != null && rows(activity).getChildCount() == 5);
        return activity;
    }

    @Test
    public void homeShowsTheActiveListWithItsTotalsAndAgeNotice() {
        testServer.signIn("1", "1");
        // the bread carries the store's age-restricted tag
        JsonArray tags = new JsonArray();
        tags.add(new JsonPrimitive("1"));
        testServer.server.require("shopping_list_items", "3").getAsJsonObject("product").add("tag_ids", tags);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.await(() -> rows(activity).getChildCount() == 3);
        assertEquals("$13.76", ((TextView) activity.findViewById(R.id.total)).getText().toString());
        assertEquals("\t3\nitems", ((TextView) activity.findViewById(R.id.quantity)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.age_restricted_items).getVisibility());
        // walk order: bakery before dairy
        assertEquals("Sourdough Bread", text(rows(activity).getChildAt(0), R.id.name));
        assertEquals("Whole Milk", text(rows(activity).getChildAt(1), R.id.name));
        assertEquals("2", text(rows(activity).getChildAt(2), R.id.quantity));
        // the total opens the list's summary: no order and no checkout settings here
        activity.findViewById(R.id.layout_total).performClick();
        assertEquals("$13.76", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.total)).getText().toString());
    }

    @Test
    public void aUserWithoutListsGetsMyListCreated() {
        JsonObject user = new JsonObject();
        user.addProperty("email", "new@example.com");
        // insert returns the stored row with its new id, so signing in as that user leaves them
        // with no shopping lists.
        testServer.signIn(testServer.server.insert("users", user).get("id").getAsString(), "1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.await(() -> activity.findViewById(R.id.swipe_container).getVisibility() == View.VISIBLE);
        // The home screen creates the list on the server; exactly one must exist for the user, and
        // its id becomes the user's last used list in preferences.
        List<JsonObject> lists = testServer.server.select("shopping_lists", l -> l.has("user_id") && l.get("user_id").getAsString().equals(user.get("id").getAsString()));
        assertEquals(1, lists.size());
        assertEquals("My list", lists.get(0).get("name").getAsString());
        assertEquals(lists.get(0).get("id").getAsString(), Preferences.getUserMeSessions(context).getLastUsedShoppingListId());
        assertEquals(0, rows(activity).getChildCount());
    }

    @Test
    public void rowActionsCrossAddAndChooseASubstitution() {
        testServer.signIn("1", "1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.await(() -> rows(activity).getChildCount() == 3);
        TextView quantity = activity.findViewById(R.id.quantity);

        View milk = rows(activity).getChildAt(1);
        milk.findViewById(R.id.l_check).performClick();
        // Crossing the milk drops it from the count, from 3 items to 2, and saves is_crossed on
        // item 1.
        TestServer.await(() -> quantity.getText().toString().equals("2 items"));
        assertEquals(true, testServer.server.require("shopping_list_items", "1").get("is_crossed").getAsBoolean());

        View eggs = rows(activity).getChildAt(2);
        // Tapping the quantity opens the row's menu, and + raises the eggs from 2 to 3, which
        // brings the count back to 3 items.
        eggs.findViewById(R.id.l_item_quantity).performClick();
        assertEquals(View.VISIBLE, eggs.findViewById(R.id.qty_menu).getVisibility());
        eggs.findViewById(R.id.qty_add).performClick();
        TestServer.await(() -> quantity.getText().toString().equals("3 items"));
        assertEquals(3.0, testServer.server.require("shopping_list_items", "2").get("quantity").getAsDouble(), 0);
        // the + sends its quantity alone, not the crossed flag the cross before it sent
        assertFalse(testServer.server.require("shopping_list_items", "2").get("is_crossed").getAsBoolean());
        assertEquals("1 12 ct Large Eggs added to your list", ShadowToast.getTextOfLatestToast());

        rows(activity).getChildAt(0).findViewById(R.id.linear_substitution).performClick();
        // Idles the main looper so that work posted by the click runs before the latest dialog is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ListView choices = ShadowDialog.getLatestDialog().findViewById(R.id.substitution_list);
        // The first choice is Best match, which the server stores as substitution type "2" on item
        // 3; the row then shows its name.
        shadowOf(choices).performItemClick(0);
        TestServer.await(() -> testServer.server.require("shopping_list_items", "3").has("substitution_type_id"));
        assertEquals("2", testServer.server.require("shopping_list_items", "3").get("substitution_type_id").getAsString());
        assertEquals("Best match", text(rows(activity).getChildAt(0), R.id.substitution));
    }

    @Test
    public void listDetailsActivityLoadsAListIdAndReturnsTheList() {
        testServer.signIn("1", "1");
        Activity activity = Robolectric.buildActivity(ListDetailsActivity.class,
                new Intent(context, ListDetailsActivity.class).putExtra("list", "1")).setup().get();
        TestServer.await(() -> rows(activity) != null && rows(activity).getChildCount() == 3);
        assertEquals("My list", activity.getTitle().toString());
        // With no further user action the activity has already set RESULT_OK, with the loaded list
        // as its result.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        ShoppingList returned = shadowOf(activity).getResultIntent().getParcelableExtra("list");
        assertEquals("1", returned.getId());
    }

    @Test
    public void orderModeShowsTheMergedItemsInWalkpathSectionsAndTheSummary() {
        ScannerActivity activity = orderMode("{}");
        RecyclerView rows = rows(activity);
        assertEquals("Bakery", text(rows.getChildAt(0), R.id.section_title));
        assertEquals("Sourdough Bread", text(rows.getChildAt(1), R.id.name));
        // Order-mode quantities read fulfilled over requested: 0/1 means one is wanted and none is
        // scanned yet.
        assertEquals("0/1", text(rows.getChildAt(1), R.id.quantity));
        assertEquals("Dairy", text(rows.getChildAt(2), R.id.section_title));
        assertEquals("2/2", text(rows.getChildAt(4), R.id.quantity));
        assertEquals("$9.57", ((TextView) activity.findViewById(R.id.total)).getText().toString());

        activity.findViewById(R.id.layout_total).performClick();
        Dialog summary = ShadowDialog.getLatestDialog();
        // The summary dialog shows its own total of $9.47, three items in its list, and the bag
        // fee as its first fee row.
        assertEquals("$9.47", ((TextView) summary.findViewById(R.id.total)).getText().toString());
        assertEquals(3, ((android.view.ViewGroup) summary.findViewById(R.id.list_items)).getChildCount());
        assertEquals("Bag fee", text(((android.view.ViewGroup) summary.findViewById(R.id.l_fees)).getChildAt(0), R.id.name));
    }

    @Test
    public void anOrderItemWithoutAWalkpathComesBeforeTheSections() {
        // Without a walkpath, the eggs' order item comes before every section title, while the
        // other items keep their Bakery and Dairy sections.
        testServer.server.require("products", "2").remove("fulfillment_walkpath");
        RecyclerView rows = rows(orderMode("{}"));
        assertEquals("Large Eggs", text(rows.getChildAt(0), R.id.name));
        assertEquals("Bakery", text(rows.getChildAt(1), R.id.section_title));
        assertEquals("Dairy", text(rows.getChildAt(3), R.id.section_title));
        assertEquals("Whole Milk", text(rows.getChildAt(4), R.id.name));
    }

    @Test
    public void removingAScannedListItemAsksFirstAndKeepsTheListRow() {
        ScannerActivity activity = orderMode("{}");
        // Row 3 is the milk; removing it asks for confirmation first.
        rows(activity).getChildAt(3).findViewById(R.id.remove).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Remove this item from your cart?", ((TextView) confirm.findViewById(R.id.message)).getText().toString());
        confirm.findViewById(R.id.save_button).performClick();
        // Saving deletes order item 1 on the server, yet the row stays as the list's milk with a
        // quantity of 0.
        TestServer.await(() -> testServer.server.find("order_items", "1") == null && "0".equals(text(rows(activity).getChildAt(3), R.id.quantity)));
        assertEquals("Whole Milk", text(rows(activity).getChildAt(3), R.id.name));
    }

    @Test
    public void theQuantityPickerChangesTheScannedQuantity() {
        ScannerActivity activity = orderMode("{}");
        rows(activity).getChildAt(3).findViewById(R.id.quantity).performClick();
        // The picker opens in a popup window rather than a dialog, so it is found through the
        // application's latest popup.
        NumberPicker picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.numberPicker);
        // Index 0 is labelled Remove, and the picker starts at the current quantity of 1.
        assertEquals("Remove", picker.getDisplayedValues()[0]);
        assertEquals(1, picker.getValue());
        // The change listener is called directly to move from 1 to 3, and the picker's click
        // confirms it; the row then reads 3/1 and the server's fulfilled_quantity is 3.
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, 1, 3);
        picker.performClick();
        TestServer.await(() -> "3/1".equals(text(rows(activity).getChildAt(3), R.id.quantity)));
        assertEquals(3.0, testServer.server.require("order_items", "1").get("fulfilled_quantity").getAsDouble(), 0);
    }

    @Test
    public void aZebraScanAddsTheProductToTheOrder() {
        // The manufacturer set here takes the device scanner path, and each await retries
        // handBarcode until it returns true, running the looper between tries.
        ShadowBuild.setManufacturer("Zebra Technologies");
        ScannerActivity activity = orderMode("{}");
        TestServer.await(() -> Scanner.handBarcode("041303003068"));
        TestServer.await(() -> "1/1".equals(text(rows(activity).getChildAt(1), R.id.quantity)));
        assertEquals("Sourdough Bread", text(rows(activity).getChildAt(1), R.id.name));
        // The scan adds exactly one order item for product 3 on order 1, the bread, whose row now
        // reads 1/1.
        assertEquals(1, testServer.server.select("order_items", i -> i.get("order_id").getAsString().equals("1") && i.get("product_id").getAsString().equals("3")).size());

        // An unknown code adds nothing and only shows a not-found toast.
        TestServer.await(() -> Scanner.handBarcode("000000000000"));
        TestServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No product found for this barcode.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anOrderWithNothingToShowShowsTheScanPrompt() {
        testServer.signIn("1", "1");
        // An empty inserted list and order 2, with every order item cleared, leave nothing to
        // show.
        JsonObject emptyList = testServer.server.insert("shopping_lists", new JsonObject());
        ShoppingList list = new Gson().fromJson(emptyList, ShoppingList.class);
        Order order = VelrivelServiceOrders.getOrderById(context, "2").toBlocking().first();
        testServer.server.table("order_items").clear();
        ScannerActivity activity = Robolectric.buildActivity(ScannerActivity.class, new Intent(context, ScannerActivity.class)
                .putExtra("order", order).putExtra("list", list).putExtra("config", "{}")).setup().get();
        // Waits for the empty-state views to exist as well as be visible, because they arrive with
        // a fragment after the activity is set up.
        TestServer.await(() -> activity.findViewById(R.id.no_result) != null && activity.findViewById(R.id.no_result).getVisibility() == View.VISIBLE && activity.findViewById(R.id.no_results_txt1) != null);
        assertEquals("Scan a product barcode to add it to your cart", ((TextView) activity.findViewById(R.id.no_results_txt1)).getText().toString());
        // The scan prompt shows neither button.
        assertEquals(View.GONE, activity.findViewById(R.id.button_1).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.button_2).getVisibility());
    }

    @Test
    public void emptyStateButtonsOpenSettingsOrTheGivenScreenAndGoHome() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.main_container,
                NoResultsFragment.newInstance("App Settings", "No camera", "Allow it in settings", R.mipmap.fp_icon_shop, null, true, false)).commitNow();
        activity.findViewById(R.id.button_1).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + context.getPackageName(), settings.getDataString());
        // Idles so that work posted by the first tap runs before the second tap.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        activity.findViewById(R.id.button_2).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.getSupportFragmentManager().beginTransaction().replace(R.id.main_container,
                NoResultsFragment.newInstance("Locations", "None", "", -1, LocationsActivity.class, false, false)).commitNow();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        activity.findViewById(R.id.button_1).performClick();
        assertEquals(LocationsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
