package com.velrivel.android.consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrivel.android.consumer.databinding.OrdersCheckinListItemBinding;
import com.velrivel.android.consumer.model.orders.Order;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CheckInActivityTest {

    @Rule
    public TestServer testServer = new TestServer();

    private final Context context = RuntimeEnvironment.getApplication();

    /** User "1" signed in at store "1" opens check-in and waits for order 2's row; a guest's order is on the server too. */
    private CheckInActivity launch() {
        testServer.signIn("1", "1");
        JsonObject guestOrder = new JsonObject();
        // The extra order takes its user_id from a new session rather than from user "1".
        guestOrder.add("user_id", testServer.server.newSession(null).get("user_id"));
        testServer.server.insert("orders", guestOrder);
        CheckInActivity activity = Robolectric.buildActivity(CheckInActivity.class, new Intent(context, CheckInActivity.class)).setup().get();
        // Waits for both things: row #2 must exist, and its check-in area must be visible.
        TestServer.await(() -> row(activity, "#2") != null && row(activity, "#2").orderCheckin.getVisibility() == View.VISIBLE);
        return activity;
    }

    private static OrdersCheckinListItemBinding row(Activity activity, String number) {
        RecyclerView orders = activity.findViewById(R.id.checkin_orders);
        // Looks only at rows laid out as children right now, so a row scrolled out of view, or a
        // missing list, gives null.
        for (int i = 0; orders != null && i < orders.getChildCount(); i++) {
            OrdersCheckinListItemBinding row = OrdersCheckinListItemBinding.bind(orders.getChildAt(i));
            if (row.orderno.getText().toString().equals(number)) return row;
        }
        return null;
    }

    /** The "I'm here" inputs, in the order of the settings' fields. */
    private static TextInputLayout field(Activity activity, int index) {
        // The fields container holds one TextInputLayout for each configured field, in order.
        return (TextInputLayout) ((ViewGroup) activity.findViewById(R.id.fields)).getChildAt(index);
    }

    private static String stepText(Activity activity) {
        TextView text = activity.findViewById(R.id.checkin_step_text);
        // An empty string stands for "step not shown", since the step text view is missing from
        // the layout until then.
        return text == null ? "" : text.getText().toString();
    }

    private List<JsonObject> events() {
        return testServer.server.select("order_events", e -> true);
    }

    @Test
    public void checksInAReadyOrderAndShowsTheNextStep() {
        CheckInActivity activity = launch();
        OrdersCheckinListItemBinding row = row(activity, "#2");
        assertEquals("Ready for pickup", row.fulfillmentType.getText().toString());
        assertEquals("Jul 30, 2026", row.date.getText().toString());
        assertEquals("4 items", row.itemsLbl.getText().toString());
        assertEquals("@ Velrivel Riverside", row.store.getText().toString());
        assertEquals("Check in", row.checkIn.getText().toString());
        // each row's action is set when its own check-in answer comes
        TestServer.await(() -> "View details".equals(row(activity, "#1").checkIn.getText().toString()));
        row(activity, "#1").moreDetails.performClick();
        // getNextStartedActivity consumes the intent, so a later call sees only starts made after
        // this one.
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("1", details.<Order>getParcelableExtra("order").getId());

        row.checkIn.performClick();
        // Two inputs, parking spot and vehicle, from store "1"'s settings; the asterisk in the
        // hint marks the required one.
        TestServer.await(() -> activity.findViewById(R.id.fields) != null && ((ViewGroup) activity.findViewById(R.id.fields)).getChildCount() == 2);
        assertEquals("Tell us where you parked", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals("Parking spot number *", field(activity, 0).getHint().toString());
        field(activity, 0).getEditText().setText("12");
        field(activity, 1).getEditText().setText("Blue hatchback");
        activity.findViewById(R.id.reachedButton).performClick();

        TestServer.await(() -> !stepText(activity).isEmpty());
        assertEquals("Thanks, we're on our way out with your order. Please stay in your car.", stepText(activity));
        // Exactly one event, for order "2", carrying both typed values.
        assertEquals(1, events().size());
        assertEquals("2", events().get(0).get("order_id").getAsString());
        assertEquals("12", events().get(0).get("parking_spot").getAsString());
        assertEquals("Blue hatchback", events().get(0).get("vehicle").getAsString());
    }

    @Test
    public void rowsScrolledIntoViewShowTheirOwnOrdersButton() {
        for (int i = 0; i < 12; i++) {
            JsonObject ready = testServer.server.find("orders", "2").deepCopy();
            // Each copy loses its id so insert assigns a new one, and gets placed_at on July 10
            // through 21, giving enough rows to scroll.
            ready.remove("id");
            ready.addProperty("placed_at", "2026-07-" + (10 + i) + " 09:00:00");
            testServer.server.insert("orders", ready);
        }
        CheckInActivity activity = launch();
        TestServer.await(() -> "View details".equals(row(activity, "#1").checkIn.getText().toString()));
        RecyclerView orders = activity.findViewById(R.id.checkin_orders);
        // Thirty scrolls of 100 px move well past the first screen, so the rows checked below were
        // bound after scrolling.
        for (int i = 0; i < 30; i++) {
            orders.scrollBy(0, 100);
        }
        // until its own answer comes, a row's taps do nothing
        for (int i = 0; i < orders.getChildCount(); i++) {
            OrdersCheckinListItemBinding row = OrdersCheckinListItemBinding.bind(orders.getChildAt(i));
            assertEquals("Check in", row.checkIn.getText().toString());
            row.moreDetails.performClick();
        }
        // No tap started an activity, so the details buttons on these rows did nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anEmptyRequiredFieldShowsItsErrorAndPostsNothing() {
        CheckInActivity activity = launch();
        row(activity, "#2").checkIn.performClick();
        TestServer.await(() -> activity.findViewById(R.id.fields) != null && ((ViewGroup) activity.findViewById(R.id.fields)).getChildCount() == 2);
        field(activity, 1).getEditText().setText("Blue hatchback");
        activity.findViewById(R.id.reachedButton).performClick();
        TestServer.await(() -> true);

        // The empty parking spot gets its error, no event is stored, and the step is not shown.
        assertEquals("Parking spot Required", field(activity, 0).getError().toString());
        assertTrue(events().isEmpty());
        assertEquals("", stepText(activity));
    }

    @Test
    public void aCheckedInOrderSkipsToTheStepAndGoingBackShowsTheFormPrefilled() {
        JsonObject event = new JsonObject();
        event.addProperty("event_type", "im_here");
        event.addProperty("order_id", "2");
        event.addProperty("parking_spot", "7");
        // An existing im_here event for order "2" with only a parking spot; the change below then
        // makes the vehicle field required too.
        testServer.server.insert("order_events", event);
        testServer.server.require("service_provider_configurations", "301").getAsJsonObject("json").getAsJsonObject("config")
                .getAsJsonArray("fields").get(1).getAsJsonObject().addProperty("is_required", true);
        CheckInActivity activity = launch();
        // The row offers Edit instead of Check in because order "2" already has an event.
        assertEquals("Edit", row(activity, "#2").checkIn.getText().toString());

        row(activity, "#2").checkIn.performClick();
        // Tapping Edit goes straight to the step text, skipping the form.
        TestServer.await(() -> !stepText(activity).isEmpty());
        // Going back from the step shows the form again, filled from the event, and removes the
        // step text view.
        activity.onBackPressed();
        TestServer.await(() -> activity.findViewById(R.id.fields) != null && ((ViewGroup) activity.findViewById(R.id.fields)).getChildCount() > 0
                && field(activity, 0).getEditText().getText().length() > 0);
        assertEquals("7", field(activity, 0).getEditText().getText().toString());
        assertNull(activity.findViewById(R.id.checkin_step_text));

        // the form shown again checks and sends its own fields only (the vehicle, now required, is
        // not in the event): the event is updated and the step shows again
        field(activity, 1).getEditText().setText("Blue hatchback");
        activity.findViewById(R.id.reachedButton).performClick();
        TestServer.await(() -> !stepText(activity).isEmpty());
        assertEquals("Blue hatchback", events().get(0).get("vehicle").getAsString());
    }

    @Test
    public void aStoreWithoutCheckInSettingsClosesCheckInOnceTheEventIsSent() {
        // Removes every curbside_checkin configuration row before launch.
        testServer.server.table("service_provider_configurations").removeIf(s -> s.get("service_provider").getAsString().equals("curbside_checkin"));
        CheckInActivity activity = launch();
        row(activity, "#2").checkIn.performClick();
        TestServer.await(() -> activity.findViewById(R.id.reachedButton) != null);
        activity.findViewById(R.id.reachedButton).performClick();
        TestServer.await(activity::isFinishing);
        // The reached button still appears; sending it stores one event and then finishes the
        // activity.
        assertEquals(1, events().size());
    }
}
