/*
 * Robolectric tests that drive ScannerActivity against a TestServer rule, checking the cart, the
 * checkout options, in-app and at-till checkout, one-click checkout and order notes. Each test
 * builds the activity through cart, which signs in, loads order 1 and list 1 and waits for the
 * cart rows. The tests then tap through the flow with tap and checkout, and assert on views,
 * started intents, window flags and rows in the server's tables. Tests also arrange server state
 * before or during a run by editing those tables directly, through require, table and hits.
 */
package com.velrivel.android.consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivel.android.consumer.api.services.VelrivelServiceOrders;
import com.velrivel.android.consumer.model.orders.Order;
import com.velrivel.android.consumer.model.shopping.ShoppingList;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.ScanGoRoutes;
import server.VelrivelServer;

@RunWith(RobolectricTestRunner.class)
public class ScannerActivityTest {

    @Rule
    public TestServer testServer = new TestServer();

    private final Context context = RuntimeEnvironment.getApplication();

    /** The cart of Scan & Go order 1 (list 1) at store 1, loaded; the config as the store has it, or none. */
    static ScannerActivity cart(TestServer testServer, boolean withConfig) {
        // Static and given the rule explicitly, so other test classes can build the same cart.
        Context context = RuntimeEnvironment.getApplication();
        VelrivelServer server = testServer.server;
        testServer.signIn("1", "1");
        // The list is mapped straight from the server's JSON row, while the order goes through the
        // app's own service; toBlocking().first() holds the test thread until that call emits.
        ShoppingList list = new Gson().fromJson(server.require("shopping_lists", "1"), ShoppingList.class);
        Order order = VelrivelServiceOrders.getOrderById(context, "1").toBlocking().first();
        Intent intent = new Intent(context, ScannerActivity.class).putExtra("order", order).putExtra("list", list);
        if (withConfig) {
            // The config extra is the JSON text of the object under "json" then "config"; without
            // it the activity has to fetch the store's settings itself, which the hit counts below
            // check.
            intent.putExtra("config", server.require("service_provider_configurations", "1").getAsJsonObject("json").get("config").toString());
        }
        // setup() takes the activity through create, start and resume, so its views are inflated
        // before the wait below.
        ScannerActivity activity = Robolectric.buildActivity(ScannerActivity.class, intent).setup().get();
        // as a shopper, who taps once the cart shows its rows
        TestServer.await(() -> ((RecyclerView) activity.findViewById(R.id.list_items)).getAdapter() != null);
        return activity;
    }

    /**
     * The view must be a TextView; a missing id ends in a NullPointerException rather than an
     * empty string.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Taps a ButterKnife-bound button and lets its debouncing reset run, which would otherwise
     * swallow the next test's first tap.
     */
    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // idle() runs only the main-looper tasks due now; delayed ones still need idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the checkout options and waits for the store's checkout types. */
    static RadioGroup checkout(ScannerActivity activity) {
        tap(activity, R.id.btn_checkout);
        // The null check comes first because the radios exist only once the options are inflated;
        // two children means both of the store's checkout types have arrived.
        TestServer.await(() -> activity.findViewById(R.id.checkout_radios) != null
                && ((RadioGroup) activity.findViewById(R.id.checkout_radios)).getChildCount() == 2);
        return activity.findViewById(R.id.checkout_radios);
    }

    @Test
    public void checkoutShowsTheOrderSummaryAndTheStoresCheckoutTypes() {
        ScannerActivity activity = cart(testServer, true);
        // The "3 items" label counts units across the cart, not rows.
        assertEquals("$9.57", text(activity, R.id.total));
        assertEquals("3 items", text(activity, R.id.quantity));

        RadioGroup radios = checkout(activity);
        assertEquals("Ready to pay?", text(activity, R.id.checkout_title));
        assertEquals("Pick how you want to check out.", text(activity, R.id.checkout_sub_title));
        assertEquals("Pay in the app\nPay with your card here and walk out.", ((TextView) radios.getChildAt(0)).getText().toString());
        // The radios' ids are their positions, so 0 means the first (in-app) option starts
        // selected and check(1) elsewhere picks the second.
        assertEquals(0, radios.getCheckedRadioButtonId());
        // the summary's total (items and fees), below the cart's own (now hidden) one, then its item total
        assertEquals("$9.57", ((TextView) activity.findViewById(R.id.content).findViewById(R.id.total)).getText().toString());
        ViewGroup totals = activity.findViewById(R.id.l_total);
        // Each total and fee row is an inflated layout with its own name and value views, so
        // lookups go through the row.
        assertEquals(context.getString(R.string.lbl_item_total), ((TextView) totals.getChildAt(0).findViewById(R.id.name)).getText().toString());
        assertEquals("$9.47", ((TextView) totals.getChildAt(0).findViewById(R.id.value)).getText().toString());
        ViewGroup fees = activity.findViewById(R.id.l_fees);
        assertEquals("Bag fee", ((TextView) fees.getChildAt(0).findViewById(R.id.name)).getText().toString());
        ViewGroup items = activity.findViewById(R.id.list_items);
        assertEquals("Whole Milk", ((TextView) items.getChildAt(0).findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void inAppStartsCheckoutAndItsReturnEndsTheCart() {
        ScannerActivity activity = cart(testServer, true);
        checkout(activity);
        // With the first option selected, the checkout button starts CheckoutActivity for a
        // result.
        activity.findViewById(R.id.checkout).performClick();
        // getNextStartedActivityForResult removes the intent it returns, so a second call would
        // not see it again.
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CheckoutActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("1", ((ShoppingList) started.getParcelableExtra("list")).getId());
        assertEquals("mobile_shopper", started.getStringExtra("editordertype"));
        // The default is true, so this passes only when the extra is present and false.
        assertFalse(started.getBooleanExtra("velrivel.guest.checkout.enabled", true));

        // Even a cancelled result with no data finishes the scanner.
        shadowOf(activity).receiveResult(started, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void selfCheckoutPaysInPersonShowsTheTillCodeThenTheConfirmation() {
        ScannerActivity activity = cart(testServer, true);
        checkout(activity).check(1);
        activity.findViewById(R.id.checkout).performClick();
        // The QR drawable is set only after the server takes the in-person payment, so its
        // presence marks the end of that request.
        TestServer.await(() -> activity.findViewById(R.id.order_qr_code) != null
                && ((ImageView) activity.findViewById(R.id.order_qr_code)).getDrawable() != null);
        JsonObject order = testServer.server.require("orders", "1");
        assertEquals("in_person", order.get("payment_type_identifier").getAsString());
        assertEquals("fulfilled", order.get("status").getAsString());
        assertEquals("Velrivel Riverside", text(activity, R.id.store_name));
        // The three views are joined with no separator, so their own text carries the comma and
        // spaces.
        assertEquals("Springfield, IL 62701", text(activity, R.id.store_city) + text(activity, R.id.store_state) + text(activity, R.id.store_zip));
        assertEquals(context.getString(R.string.lbl_scan_go_qrcode_msg), text(activity, R.id.checkout_display_message));
        // While the till code shows, the window ignores touches.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0);

        ScanGoRoutes.till(testServer.server, "1", "audit_in_progress");
        // The activity sees the server's change only through its own polling, so ten seconds of
        // looper time are run to let a poll fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        TestServer.await(() -> activity.findViewById(R.id.progress).getVisibility() == View.VISIBLE);
        assertEquals(context.getString(R.string.lbl_audit_begin_msg), text(activity, R.id.lbl_progress));

        // a poll that fails (the order briefly not found) is followed by the next one
        JsonObject held = testServer.server.require("orders", "1");
        // With the row gone the next poll fails. The toast count is taken first so that earlier
        // toasts can't satisfy the wait, and the row is put back so that later polls find the
        // order again.
        testServer.server.table("orders").remove(held);
        int toasts = ShadowToast.shownToastCount();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        TestServer.await(() -> ShadowToast.shownToastCount() > toasts);
        testServer.server.table("orders").add(held);

        ScanGoRoutes.till(testServer.server, "1", "closed");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        TestServer.await(() -> activity.findViewById(R.id.thank_you) != null);
        View confirmation = (View) activity.findViewById(R.id.thank_you).getParent();
        assertEquals("1", ((TextView) confirmation.findViewById(R.id.order_number)).getText().toString());
        // The confirmation clears the not-touchable flag set for the till screen.
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Test
    public void aTillPaymentTheStoreRefusesLeavesTheScreenTouchable() {
        // Without the in_person payment type the server refuses the till payment; this is arranged
        // before the activity opens.
        testServer.server.table("payment_types").removeIf(p -> p.get("identifier").getAsString().equals("in_person"));
        ScannerActivity activity = cart(testServer, true);
        checkout(activity).check(1);
        activity.findViewById(R.id.checkout).performClick();
        TestServer.await(() -> ShadowToast.getLatestToast() != null);
        // The refusal is reported by a toast and leaves the touch flag unset.
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Test
    public void aStoreWithoutCheckoutTypesIsAskedOnceAndCheckoutWaitsForThem() throws InterruptedException {
        // The stored config loses its checkout types, and cart is called without a config, so the
        // activity must fetch the settings.
        testServer.server.require("service_provider_configurations", "1").getAsJsonObject("json").getAsJsonObject("config").remove("checkout_types");
        ScannerActivity activity = cart(testServer, false);
        tap(activity, R.id.btn_checkout);
        TestServer.await(() -> activity.findViewById(R.id.checkout_title) != null && text(activity, R.id.checkout_title).equals("Ready to pay?"));
        // The pause gives any repeated fetch time to reach the server before hits are counted.
        Thread.sleep(500);
        TestServer.await(() -> true);
        // The config path is requested exactly once, even though the settings hold no checkout
        // types.
        assertEquals(1, testServer.server.hits("/1/service_provider_configurations"));

        activity.findViewById(R.id.checkout).performClick();
        // With no checkout types, the checkout button starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void withoutAConfigTheStoresCheckoutSettingsAreFetched() {
        ScannerActivity activity = cart(testServer, false);
        checkout(activity);
        // One fetch fills in what the missing config extra would have given.
        assertEquals(1, testServer.server.hits("/1/service_provider_configurations"));
        assertEquals("Ready to pay?", text(activity, R.id.checkout_title));
    }

    @Test
    public void oneClickCheckoutGoesStraightToTheInAppCheckout() {
        ScannerActivity activity = cart(testServer, true);
        // One-click checkout skips the options and starts the in-app checkout at once.
        tap(activity, R.id.btn_one_click_checkout);
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CheckoutActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("mobile_shopper", started.getStringExtra("editordertype"));
    }

    @Test
    public void aNoteTypedForTheOrderIsSaved() {
        ScannerActivity activity = cart(testServer, true);
        tap(activity, R.id.btn_add_note);
        // The note prompt is the latest dialog, and its EditText is the first child of the
        // dialog's custom view.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText("Paper bags please");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The note is written asynchronously, so the test waits for the field to appear on the
        // order row.
        TestServer.await(() -> testServer.server.require("orders", "1").has("fulfillment_note"));
        assertEquals("Paper bags please", testServer.server.require("orders", "1").get("fulfillment_note").getAsString());
    }
}
