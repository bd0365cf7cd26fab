package com.velrivel.android.consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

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

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CheckoutActivityTest {

    @Rule
    public TestServer testServer = new TestServer();

    private final Context context = RuntimeEnvironment.getApplication();
    private final Gson gson = new Gson();

    /** User "1" signed in at store 1 checks out list 1 from Scan & Go. */
    private CheckoutActivity launch() {
        testServer.signIn("1", "1");
        Intent intent = new Intent(context, CheckoutActivity.class)
                .putExtra("list", gson.fromJson(testServer.server.find("shopping_lists", "1"), ShoppingList.class))
                .putExtra("editordertype", "mobile_shopper")
                .putExtra("velrivel.guest.checkout.enabled", false);
        CheckoutActivity activity = Robolectric.buildActivity(CheckoutActivity.class, intent).setup().get();
        TestServer.await(() -> activity.itemTotal.getText().length() > 0);
        return activity;
    }

    private static void tap(View view) {
        view.performClick();
        TestServer.await(() -> true);
    }

    /** Picks the named choice of the dialog the tap opens. */
    private static void choose(View view, String name) {
        tap(view);
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        for (int i = 0; i < dialog.getListView().getCount(); i++) {
            if (dialog.getListView().getItemAtPosition(i).toString().startsWith(name)) {
                shadowOf(dialog.getListView()).performItemClick(i);
                return;
            }
        }
        throw new AssertionError("no choice " + name);
    }

    /** Pick up, in the first slot, then on to the shopper's information. */
    private void toInformation(CheckoutActivity activity) {
        tap(activity.radio_fulfillment_types.getChildAt(0));
        TestServer.await(() -> "pickup".equals(order(activity).getFulfillmentTypeIdentifier()));
        choose(activity.slots, "Monday, August 3 9:00AM");
        TestServer.await(() -> activity.slots.getText().length() > 0);
        tap(activity.btn_continue);
        assertEquals(View.VISIBLE, activity.l_information.getVisibility());
    }

    private Order order(CheckoutActivity activity) {
        List<JsonObject> orders = testServer.server.table("orders");
        return gson.fromJson(orders.get(orders.size() - 1), Order.class);
    }

    @Test
    public void checksOutTheListIntoAPlacedOrder() {
        CheckoutActivity activity = launch();
        // the order holds the list's three items and their total; Scan & Go comes chosen
        assertEquals("$13.76", activity.itemTotal.getText().toString());
        assertTrue(((RadioButton) activity.radio_fulfillment_types.getChildAt(4)).isChecked());
        toInformation(activity);
        assertEquals("2026-08-03 09:00:00", order(activity).getOrderSlot().getSlotStart());

        activity.email.setText("sam.rivers@example.com");
        tap(activity.btn_continue);
        TestServer.await(() -> activity.l_payment.getVisibility() == View.VISIBLE);
        choose(activity.paymentMethod, "Pay in person");
        TestServer.await(() -> activity.paymentMethod.getText().length() > 0);
        tap(activity.btn_continue);
        assertEquals(View.VISIBLE, activity.l_review.getVisibility());

        activity.promoCode.setText("NOPE");
        tap(activity.btn_apply_promotion);
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("The promotion code NOPE isn't valid", message.getText().toString());
        assertEquals("$13.76", activity.estimatedTotal.getText().toString());
        activity.promoCode.setText("SAVE2");
        tap(activity.btn_apply_promotion);
        TestServer.await(() -> activity.estimatedTotal.getText().toString().equals("$11.76"));
        assertEquals("Summer savings", ((TextView) ((android.view.ViewGroup) activity.l_discount.getChildAt(0)).getChildAt(0)).getText().toString());

        tap(activity.btn_place_order);
        TestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent confirmation = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderConfirmationActivity.class.getName(), confirmation.getComponent().getClassName());
        Order placed = confirmation.getParcelableExtra("order");
        assertEquals("placed", placed.getStatus());
        assertEquals("$11.76", placed.getEstimatedTotal());
        assertNotNull(confirmation.getParcelableExtra("list"));

        shadowOf(activity).receiveResult(confirmation, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void anEmptyRequiredFieldStopsContinue() {
        CheckoutActivity activity = launch();
        toInformation(activity);
        tap(activity.btn_continue);
        assertEquals(context.getString(R.string.cap_required), activity.email.getError().toString());
        assertEquals(View.VISIBLE, activity.l_information.getVisibility());
        assertEquals(View.GONE, activity.l_payment.getVisibility());
    }

    @Test
    public void theCardScannerIsCancelled() {
        CheckoutActivity activity = launch();
        tap(activity.findViewById(R.id.cardscannerbtnpay));
        assertEquals("Card scan cancelled", ShadowToast.getTextOfLatestToast());
    }
}
