/*
 * Robolectric tests of CheckoutActivity's step-by-step flow: fulfillment type, information,
 * payment and review, ending in a placed order. launch builds a Scan & Go cart with
 * ScannerActivityTest's helpers, taps the cart's checkout button, and starts CheckoutActivity with
 * the intent the cart fired. It then waits until the item total shows. Each step moves on through
 * btn_continue, and choices in AlertDialog lists go through choose. The results are read back from
 * order "1" on the in-memory server.
 */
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
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CheckoutActivityTest {

    @Rule
    public TestServer testServer = new TestServer();

    private final Context context = RuntimeEnvironment.getApplication();
    private final Gson gson = new Gson();

    /** User "1" at store 1 takes "Pay in the app" in the cart of Scan & Go order 1 (list 1). */
    private CheckoutActivity launch() {
        ScannerActivity cart = ScannerActivityTest.cart(testServer, true);
        ScannerActivityTest.checkout(cart);
        cart.findViewById(R.id.checkout).performClick();
        // The cart's checkout tap fires the intent that starts CheckoutActivity here, so checkout
        // receives the cart's own order and list.
        Intent intent = shadowOf(cart).getNextStartedActivity();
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
            // Matches by prefix, so a choice may have more text after the name; the first match
            // wins.
            if (dialog.getListView().getItemAtPosition(i).toString().startsWith(name)) {
                shadowOf(dialog.getListView()).performItemClick(i);
                return;
            }
        }
        // No matching choice fails the test rather than leaving the dialog open.
        throw new AssertionError("no choice " + name);
    }

    /** Pick up, which asks for a time slot, in the first slot, then on to the shopper's information. */
    private void toInformation(CheckoutActivity activity) {
        // Child 0 of the fulfillment radio group is pick up, which the wait confirms on the
        // server.
        tap(activity.radio_fulfillment_types.getChildAt(0));
        TestServer.await(() -> "pickup".equals(order().getFulfillmentTypeIdentifier()));
        tap(activity.btn_continue);
        // Continuing before a slot is chosen shows the choose-slot toast, and the information step
        // stays hidden.
        assertEquals(context.getString(R.string.checkout_choose_slot), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.l_information.getVisibility());
        choose(activity.slots, "Monday, August 3 9:00AM");
        TestServer.await(() -> activity.slots.getText().length() > 0);
        tap(activity.btn_continue);
        assertEquals(View.VISIBLE, activity.l_information.getVisibility());
    }

    private Order order() {
        return gson.fromJson(testServer.server.require("orders", "1"), Order.class);
    }

    @Test
    public void checksOutTheCartsOrderInTheAppWithoutATimeSlot() {
        CheckoutActivity activity = launch();
        // the cart's own order and its item total; Scan & Go comes chosen and has no time slot
        assertEquals("$9.47", activity.itemTotal.getText().toString());
        assertTrue(((RadioButton) activity.radio_fulfillment_types.getChildAt(4)).isChecked());
        assertEquals(View.GONE, activity.l_slots.getVisibility());
        tap(activity.btn_continue);
        assertEquals(View.VISIBLE, activity.l_information.getVisibility());
        // Continuing also stores the preselected Scan & Go type, mobile_shopper, on order "1".
        assertEquals("mobile_shopper", order().getFulfillmentTypeIdentifier());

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
        // The rejected code leaves the estimate at $9.57, ten cents above the $9.47 item total;
        // SAVE2 then takes off $2.00, giving $7.57.
        assertEquals("$9.57", activity.estimatedTotal.getText().toString());
        activity.promoCode.setText("SAVE2");
        tap(activity.btn_apply_promotion);
        TestServer.await(() -> activity.estimatedTotal.getText().toString().equals("$7.57"));
        // The first row of l_discount names the promotion that was applied.
        assertEquals("Summer savings", ((TextView) ((android.view.ViewGroup) activity.l_discount.getChildAt(0)).getChildAt(0)).getText().toString());

        tap(activity.btn_place_order);
        TestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent confirmation = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderConfirmationActivity.class.getName(), confirmation.getComponent().getClassName());
        Order placed = confirmation.getParcelableExtra("order");
        assertEquals("1", placed.getId());
        assertEquals("placed", order().getStatus());
        assertEquals("$7.57", placed.getEstimatedTotal());
        // The placed order keeps id "1", and the orders table then holds two rows.
        assertEquals(2, testServer.server.table("orders").size());
        assertNotNull(confirmation.getParcelableExtra("list"));

        // When the confirmation returns RESULT_OK, checkout finishes with RESULT_OK as well.
        shadowOf(activity).receiveResult(confirmation, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void anEmptyRequiredFieldStopsContinue() {
        CheckoutActivity activity = launch();
        toInformation(activity);
        tap(activity.btn_continue);
        // With the email left empty, continue sets cap_required on the email field and stays on
        // the information step.
        assertEquals(context.getString(R.string.cap_required), activity.email.getError().toString());
        assertEquals(View.VISIBLE, activity.l_information.getVisibility());
        assertEquals(View.GONE, activity.l_payment.getVisibility());
    }

    @Test
    public void theCardScannerIsCancelled() {
        CheckoutActivity activity = launch();
        tap(activity.findViewById(R.id.cardscannerbtnpay));
        // Tapping the card scanner button ends in the cancelled toast in this test environment.
        assertEquals("Card scan cancelled", ShadowToast.getTextOfLatestToast());
    }
}
