/*
 * Robolectric tests for OrderConfirmationActivity, launched with the intent checkout sends once
 * order 2 is placed, against the TestServer rule. addSetting inserts store configuration records
 * before launch, and these change what the screen shows. launch waits until the store name and
 * payment method are filled in. Tests follow taps into OrderActivity and
 * OrderConfirmationInfoActivity by building them from the intents the screen starts. They also
 * feed results back, check prompts and subscriptions, and check how leaving a guest checkout
 * replaces the guest's token.
 */
package com.velrivel.android.consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.velrivel.android.consumer.model.orders.Order;
import com.velrivel.android.consumer.model.shopping.ShoppingList;
import com.velrivel.android.consumer.utils.Preferences;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OrderConfirmationActivityTest {

    @Rule
    public TestServer testServer = new TestServer();

    private final Context context = RuntimeEnvironment.getApplication();
    private final Gson gson = new Gson();

    /** Signs in user 1 (or a guest) in store 1, with push prompts and review prompts on. */
    private void signIn(boolean guest) {
        // A null user id signs in a guest instead of user 1.
        testServer.signIn(guest ? null : "1", "1");
    }

    /** The intent CheckoutActivity sends once order 2 is placed. */
    private Intent placed(boolean guest) {
        // Order 2 and list 1 are parsed from the server's records, so the screen shows the seeded
        // data.
        return new Intent(context, OrderConfirmationActivity.class)
                .putExtra("order", gson.fromJson(testServer.server.find("orders", "2"), Order.class))
                .putExtra("list", gson.fromJson(testServer.server.find("shopping_lists", "1"), ShoppingList.class))
                .putExtra("velrivel.guest.checkout.enabled", guest);
    }

    /** Launches the screen and waits for its settings and the details card's store. */
    private OrderConfirmationActivity launch(boolean guest) {
        signIn(guest);
        OrderConfirmationActivity activity = Robolectric.buildActivity(OrderConfirmationActivity.class, placed(guest)).setup().get();
        // Both texts arrive after separate loads, so the test waits for both before asserting.
        TestServer.await(() -> text(activity, R.id.store_name).length() > 0 && text(activity, R.id.payment_method).length() > 0);
        return activity;
    }

    private static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        // A view that is not in the layout reads as empty, so await conditions can be checked
        // before the layout exists.
        return view == null ? "" : view.getText().toString();
    }

    private void addSetting(String type, String provider, String config) {
        JsonObject setting = new JsonObject();
        setting.addProperty("service_provider_type", type);
        setting.addProperty("service_provider", provider);
        setting.addProperty("store_id", "1");
        // Nests the given JSON under "config" inside "json", the same shape the editor test reads
        // when it removes address_fields.
        setting.add("json", JsonParser.parseString("{\"config\": " + config + "}"));
        testServer.server.insert("service_provider_configurations", setting);
    }

    private static String decodeQr(ImageView image) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // Copies every pixel as an ARGB int, row by row, with the stride equal to the width.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        // The binarizer turns luminance into black and white for the reader. decode throws if no
        // code is found, which is why this method declares Exception.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    @Test
    public void showsThePlacedOrderItsQrCodeDetailsAndPayment() throws Exception {
        // A pickup fulfillment setting supplies the thank-you text checked below.
        addSetting("fulfillment_type", "pickup", "{\"thank_you_message\": \"See you at the store!\"}");
        OrderConfirmationActivity activity = launch(false);

        assertEquals("Order Confirmation", text(activity, R.id.toolbar_title));
        assertEquals("See you at the store!", text(activity, R.id.thank_you));
        assertEquals(View.GONE, activity.findViewById(R.id.lblOrder).getVisibility());
        assertEquals("2", text(activity, R.id.order_number));
        assertEquals("Velrivel Riverside", text(activity, R.id.order_id));
        assertEquals("sam.rivers@example.com", text(activity, R.id.email));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.l_order_qr_code).getVisibility());
        // The QR image decodes to the order number.
        assertEquals("2", decodeQr(activity.findViewById(R.id.order_qr_code)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.l_provisional_hold).getVisibility());
        assertEquals("Visa ending in 4242", text(activity, R.id.payment_method));
        assertEquals("You have authorized $29.74 for this payment. The actual amount is charged upon pick up.", text(activity, R.id.auth_text));
        assertEquals("Your card is charged the final total at pickup.", text(activity, R.id.disclaimer));
        assertEquals("Pickup spots are on the east side of the store.", text(activity, R.id.fulfillment_directions));

        // the details card
        assertEquals("12 River Road", text(activity, R.id.store_address_0));
        // A one-line store address leaves the second address line hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.store_address_1).getVisibility());
        assertEquals("Pick up Date", text(activity, R.id.order_info_date_label));
        assertEquals("Sunday, August 2 @ 10:00am", text(activity, R.id.order_info_date));
        assertEquals("Sam Rivers\nsam.rivers@example.com\n(217) 555-0199", text(activity, R.id.order_info_user));
        // A pickup order hides the delivery address section.
        assertEquals(View.GONE, activity.findViewById(R.id.l_delivery_address).getVisibility());
        assertEquals("Blue hatchback", text(activity, R.id.order_info_fulfillment));
        assertEquals("Park in a pickup spot and tap I'm here.", text(activity, R.id.order_info_instructions));
    }

    @Test
    public void withNoSavedStoreTheOrderStillShows() {
        signIn(false);
        // Clears the saved store after sign-in, so the screen must take the store from the order.
        Preferences.setUserStore(context, null);
        OrderConfirmationActivity activity = Robolectric.buildActivity(OrderConfirmationActivity.class, placed(false)).setup().get();
        TestServer.await(() -> text(activity, R.id.store_name).length() > 0 && text(activity, R.id.payment_method).length() > 0);
        assertEquals("2", text(activity, R.id.order_number));
        assertEquals("Visa ending in 4242", text(activity, R.id.payment_method));
    }

    @Test
    public void theStoresOrderSettingCanHideTheQrCode() {
        // The order setting hides the QR code. With no fulfillment message configured, the
        // thank-you text falls back to the app's string resource.
        addSetting("store_setting", "order_setting", "{\"qrcode_hide\": true}");
        OrderConfirmationActivity activity = launch(false);
        assertEquals(View.GONE, activity.findViewById(R.id.l_order_qr_code).getVisibility());
        assertEquals(context.getString(R.string.lbl_thank_you_for_your), text(activity, R.id.thank_you));
    }

    @Test
    public void okOnThePushPromptSubscribesToOrderUpdatesKeepingTheOtherLists() {
        launch(false);
        // After launch the most recent dialog is the push prompt, still showing.
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for the new subscription to list 2.
        TestServer.await(() -> testServer.server.select("user_subscriptions", s -> s.get("subscription_list_id").getAsString().equals("2")).size() == 1);
        // User 1 now has two subscriptions, so the existing one was kept alongside the new one.
        assertEquals(2, testServer.server.select("user_subscriptions", s -> s.get("user_id").getAsString().equals("1")).size());
    }

    @Test
    public void asksForAReviewOncePerVersion() {
        launch(false);
        // Launching records, in Preferences, the version for which a review was requested.
        assertEquals("20220622", Preferences.getLastVersionPromptedForReview(context));
    }

    @Test
    public void theOrderNumberOpensTheOrderAndItsReturnGoesHome() {
        OrderConfirmationActivity activity = launch(false);
        // The order number starts OrderActivity for a result.
        activity.findViewById(R.id.order_number).performClick();
        Intent open = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(OrderActivity.class.getName(), open.getComponent().getClassName());

        // Built from the captured intent, so the order screen gets the same extras.
        OrderActivity order = Robolectric.buildActivity(OrderActivity.class, open).setup().get();
        TestServer.await(() -> text(order, R.id.store_name).length() > 0);
        assertEquals("Order 2", order.getTitle().toString());
        assertEquals("Velrivel Riverside", text(order, R.id.store_name));
        // Up finishes the order screen.
        shadowOf(order).clickMenuItem(android.R.id.home);
        assertTrue(order.isFinishing());
        // an order screen made again (turned) restores its details card, which has no order then
        Robolectric.buildActivity(OrderActivity.class, open).setup().recreate();

        // A cancelled result from the order screen makes the confirmation screen start
        // MainActivity.
        shadowOf(activity).receiveResult(open, Activity.RESULT_CANCELED, null);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theHoldTextOpensItsExplanation() {
        OrderConfirmationActivity activity = launch(false);
        // The hold text opens the info screen with type provisional_hold.
        activity.findViewById(R.id.provisional_hold).performClick();
        Intent info = shadowOf(activity).getNextStartedActivity();
        assertEquals("provisional_hold", info.getStringExtra("type"));

        OrderConfirmationInfoActivity screen = Robolectric.buildActivity(OrderConfirmationInfoActivity.class, info).setup().get();
        assertEquals("Provisional Hold", text(screen, R.id.toolbar_title));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.provisional_hold).getVisibility());
        // The explanation names the authorized amount and the card.
        assertTrue(text(screen, R.id.ph_text).startsWith("A provisional hold of $29.74 was placed on your Visa ending in 4242"));
        assertEquals(View.GONE, screen.findViewById(R.id.cancellations).getVisibility());
    }

    @Test
    public void theCancellationsTextOpensTheStoresInstructionsForTheOrdersType() {
        OrderConfirmationActivity activity = launch(false);
        // The cancellations text passes the order's type id instead of a type.
        activity.findViewById(R.id.cancellations).performClick();
        Intent info = shadowOf(activity).getNextStartedActivity();
        assertEquals("1", info.getStringExtra("type_id"));

        OrderConfirmationInfoActivity screen = Robolectric.buildActivity(OrderConfirmationInfoActivity.class, info).setup().get();
        assertEquals("Order Instructions", text(screen, R.id.toolbar_title));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cancellations).getVisibility());
        // The info screen shows the same instructions as the details card.
        assertEquals("Park in a pickup spot and tap I'm here.", text(screen, R.id.cancellation));
        assertEquals(View.GONE, screen.findViewById(R.id.provisional_hold).getVisibility());
    }

    @Test
    public void upGoesHomeAndLeavingReturnsOk() {
        OrderConfirmationActivity activity = launch(false);
        // Up starts MainActivity but leaves this screen open.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.isFinishing());

        // Finishing sets RESULT_OK.
        activity.finish();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void leavingAGuestCheckoutSignsTheGuestOutAndMakesANewToken() {
        signIn(true);
        // The guest's token, saved at sign-in, to compare against after leaving.
        String guestToken = Preferences.getToken(context);
        OrderConfirmationActivity activity = Robolectric.buildActivity(OrderConfirmationActivity.class, placed(true)).setup().get();
        // Finishing a guest checkout ends the guest session on the server and creates a new guest
        // session.
        activity.finish();
        TestServer.await(activity::isFinishing);
        // The old token no longer maps to a session.
        assertNull(testServer.server.sessionFor(guestToken));
        String newToken = Preferences.getToken(context);
        assertNotEquals(guestToken, newToken);
        // The server holds a session for the new token, and it is also saved as the guest session
        // in Preferences.
        assertEquals(newToken, testServer.server.sessionFor(newToken).get("token").getAsString());
        assertEquals(newToken, Preferences.getGuestSession(context).getToken());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
