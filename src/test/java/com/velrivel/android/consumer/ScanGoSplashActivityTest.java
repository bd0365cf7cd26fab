/*
 * Robolectric tests for the scan-and-go splash screen. Each launch carries an intent action for a
 * device state (MAIN, UNCRADLED or UNLOCKED), an optional store id and a fixed set of terminal
 * extras. The tests check what the splash does: load the store's service provider configurations,
 * show terms or log in a guest, start ScanGoPrompt, and load again when the prompt returns. One
 * test carries the flow on through ScanGoPrompt and ScannerActivity to checkout and back. Views
 * are read through the generated binding, bound to the content view's first child.
 */
package com.velrivel.android.consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrivel.android.consumer.api.utils.AppProperties;
import com.velrivel.android.consumer.databinding.ActivityScangoSplashBinding;
import com.velrivel.android.consumer.model.orders.Order;
import com.velrivel.android.consumer.model.shopping.ShoppingList;
import com.velrivel.android.consumer.utils.Preferences;
import com.google.gson.JsonObject;
import com.symbol.emdk.barcode.Scanner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScanGoSplashActivityTest {

    @Rule
    public TestServer testServer = new TestServer();

    private final Context context = RuntimeEnvironment.getApplication();

    private ScanGoSplashActivity launch(String action, String storeId) {
        Intent intent = new Intent(context, ScanGoSplashActivity.class).setAction(action);
        // A null storeId leaves the extra out altogether, which withoutAStoreIdNoRequestIsMade
        // relies on.
        if (storeId != null) intent.putExtra("VelrivelStoreID", storeId);
        // The terminal extras are always sent; the terminal panel test reads them back unchanged.
        intent.putExtra("terminal_id", "T-07").putExtra("network_ip", "127.0.0.1").putExtra("store_num", "0042")
                .putExtra("mac_addr", "00:11:22:33:44:55").putExtra("serial_num", "SN123").putExtra("loyaltyId", "LC-9");
        return Robolectric.buildActivity(ScanGoSplashActivity.class, intent).setup().get();
    }

    private static ActivityScangoSplashBinding binding(Activity activity) {
        // Binds to the layout root the activity already inflated, not a fresh inflation, so the
        // checks see the activity's own views.
        return ActivityScangoSplashBinding.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void launchShowsTheBrandedSplashAndTheTerminalDetails() {
        ScanGoSplashActivity activity = launch(Intent.ACTION_MAIN, "1");
        ActivityScangoSplashBinding views = binding(activity);
        // The splash image loads from the server. The logo path must be hit exactly once.
        TestServer.await(() -> views.splashImage.getDrawable() != null);
        assertEquals(View.VISIBLE, views.splashImage.getVisibility());
        assertEquals(1, testServer.server.hits("/images/scango-logo-3x.png"));

        // A tap on the splash image shows the terminal panel. A tap on the panel hides it and
        // shows the image again.
        views.splashImage.performClick();
        assertEquals(View.VISIBLE, views.terminalLayoutLinear.getVisibility());
        assertEquals("T-07", views.terminalId.getText().toString());
        assertEquals("127.0.0.1", views.ip.getText().toString());
        assertEquals("0042", views.storeNum.getText().toString());
        assertEquals("00:11:22:33:44:55", views.macAddr.getText().toString());
        assertEquals("SN123", views.serialNum.getText().toString());
        assertEquals("20220622", views.versionNum.getText().toString());

        views.terminalLayoutLinear.performClick();
        assertEquals(View.GONE, views.terminalLayoutLinear.getVisibility());
        assertEquals(View.VISIBLE, views.splashImage.getVisibility());
    }

    @Test
    public void withoutAStoreIdNoRequestIsMade() {
        launch(Intent.ACTION_MAIN, null);
        assertEquals(context.getString(R.string.err_no_store_found), ShadowToast.getTextOfLatestToast());
        // With no store id the screen shows the error toast, and the configurations endpoint gets
        // no hit at all.
        assertEquals(0, testServer.server.hits("/1/service_provider_configurations"));
    }

    @Test
    public void aStoreWithoutSettingsSaysSo() {
        launch(Intent.ACTION_MAIN, "3166");
        // Store 3166 has no settings in the server data, so the toast appears only after the
        // request returns.
        TestServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(context.getString(R.string.no_stores_found), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void uncradledWithTermsWaitsForAgreeThenLogsInAGuestAndOpensThePrompt() {
        ScanGoSplashActivity activity = launch("com.symbol.devicemanager.UNCRADLED", "2");
        ActivityScangoSplashBinding views = binding(activity);
        // Store 2 has terms. The splash shows them and starts nothing until agree is clicked.
        TestServer.await(() -> views.termsLayout.getVisibility() == View.VISIBLE);
        assertEquals(true, views.terms.getText().toString().startsWith("Scan & Go terms"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Agreeing logs in a guest and opens ScanGoPrompt with the loyaltyId extra as card_add.
        // The saved token must match a server session. The guest flags and store 2 are saved in
        // Preferences.
        views.agree.performClick();
        TestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent prompt = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScanGoPrompt.class.getName(), prompt.getComponent().getClassName());
        assertEquals("LC-9", prompt.getStringExtra("card_add"));
        assertNotNull(testServer.server.sessionFor(Preferences.getToken(context)));
        assertNotNull(Preferences.getGuestSession(context));
        assertEquals(true, Preferences.getGuestLogin(context));
        assertEquals("Velrivel Hillcrest", Preferences.getUserStore(context).getName());
        assertEquals("2", Preferences.getGuestSelectedStore(context).getId());
    }

    @Test
    public void settingsWithoutAConfigLogInAtOnceWithTheDefaults() {
        // A store_setting record for mobile_shopper with an empty json object is added for store
        // 3166. That store fails without it, but with it the splash logs in at once and starts
        // ScanGoPrompt for a result.
        JsonObject setting = new JsonObject();
        setting.addProperty("service_provider_type", "store_setting");
        setting.addProperty("service_provider", "mobile_shopper");
        setting.addProperty("store_id", "3166");
        setting.add("json", new JsonObject());
        testServer.server.insert("service_provider_configurations", setting);
        ScanGoSplashActivity activity = launch("com.symbol.devicemanager.UNCRADLED", "3166");
        TestServer.await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        assertEquals(ScanGoPrompt.class.getName(), shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void uncradledWithoutTermsLogsInAtOnceAndReloadsWhenThePromptReturns() {
        // A session made beforehand is saved as the token. After launch the sessions table still
        // has one row and the token is unchanged, so the splash made no new session.
        String previous = testServer.server.newSession(null).get("token").getAsString();
        Preferences.setToken(context, previous);
        ScanGoSplashActivity activity = launch("com.symbol.devicemanager.UNCRADLED", "1");
        TestServer.await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        assertEquals(1, testServer.server.table("sessions").size());
        assertEquals(previous, Preferences.getToken(context));

        // An OK result from the prompt makes the splash load the configurations again; the hit
        // count reaching 4 shows that load.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        TestServer.await(() -> testServer.server.hits("/1/service_provider_configurations") == 4);
    }

    @Test
    public void aGuestLoginStoresTheStoresConfigurationAndTheShoppingListFills() {
        ScanGoSplashActivity activity = launch("com.symbol.devicemanager.UNCRADLED", "1");
        TestServer.await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        // The guest login saves the store's configuration and points the WordPress API URI at the
        // test server. A MainActivity built afterwards then shows its content and loads
        // departments once.
        assertEquals("department", Preferences.getStoreConfiguration(context).getShoppingListGroupBy());
        assertEquals(testServer.server.baseUrl() + "/wp/wp-json/velrivel/v1/", AppProperties.apiUri(context, AppProperties.VelrivelURIType.WORDPRESS));

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.await(() -> home.findViewById(R.id.swipe_container).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.findViewById(R.id.shimmer_view_container).getVisibility());
        assertEquals(1, testServer.server.hits("/1/departments"));
    }

    @Test
    public void thePromptsStartOpensTheCartWhereAZebraScanAddsAndTheEndReturnsToTheSplash() {
        // Set before the splash launches so the scanner activity later takes the handed barcode.
        ShadowBuild.setManufacturer("Zebra Technologies");
        ScanGoSplashActivity splash = launch("com.symbol.devicemanager.UNCRADLED", "1");
        TestServer.await(() -> shadowOf(splash).peekNextStartedActivityForResult() != null);
        Intent promptIntent = shadowOf(splash).getNextStartedActivityForResult().intent;
        // Each activity is built separately from the intent its parent started. Results are handed
        // back by hand with receiveResult further down.
        ScanGoPrompt prompt = Robolectric.buildActivity(ScanGoPrompt.class, promptIntent).setup().get();
        prompt.findViewById(R.id.start).performClick();
        TestServer.await(() -> shadowOf(prompt).peekNextStartedActivityForResult() != null);
        Intent cartIntent = shadowOf(prompt).getNextStartedActivityForResult().intent;
        // The prompt's start button creates a mobile_shopper order on the server. It passes that
        // order and the list named My list to the cart screen.
        Order order = cartIntent.getParcelableExtra("order");
        assertEquals("mobile_shopper", testServer.server.require("orders", order.getId()).get("fulfillment_type_identifier").getAsString());
        assertEquals("My list", ((ShoppingList) cartIntent.getParcelableExtra("list")).getName());

        ScannerActivity cart = Robolectric.buildActivity(ScannerActivity.class, cartIntent).setup().get();
        assertEquals("0 items", cart.quantity.getText().toString());
        // handBarcode is the await condition, so the hand-off is tried again until it returns
        // true. The count and the total then update from the server's answer.
        TestServer.await(() -> Scanner.handBarcode("041303003068"));
        TestServer.await(() -> "1 items".equals(cart.quantity.getText().toString()));
        assertEquals("$4.29", cart.total.getText().toString());
        RecyclerView rows = cart.findViewById(R.id.list_items);
        assertEquals("Sourdough Bread", ((TextView) rows.getChildAt(1).findViewById(R.id.name)).getText().toString());

        // Checkout -> "Pay at the till" -> Checkout: the list and order the prompt made are paid at the till
        ScannerActivityTest.checkout(cart).check(1);
        // The second checkout click shows the order's QR code once its drawable is set. The order
        // is then recorded as paid in person.
        cart.findViewById(R.id.checkout).performClick();
        TestServer.await(() -> cart.findViewById(R.id.order_qr_code) != null
                && ((ImageView) cart.findViewById(R.id.order_qr_code)).getDrawable() != null);
        assertEquals("in_person", testServer.server.require("orders", order.getId()).get("payment_type_identifier").getAsString());

        // Closing the cart gives it a result code, which is passed to the prompt. The prompt
        // finishes with RESULT_OK, and its OK makes the splash load the configurations again.
        cart.findViewById(R.id.l_close).performClick();
        shadowOf(prompt).receiveResult(cartIntent, shadowOf(cart).getResultCode(), null);
        assertTrue(prompt.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(prompt).getResultCode());
        shadowOf(splash).receiveResult(promptIntent, Activity.RESULT_OK, null);
        TestServer.await(() -> testServer.server.hits("/1/service_provider_configurations") == 4);
    }

    @Test
    public void unlockedShowsTheOkPanelAndAnAttendantUncradleNeedsItsApp() {
        // UNLOCKED shows the OK panel in place of the splash image.
        ActivityScangoSplashBinding views = binding(launch("com.symbol.devicemanager.UNLOCKED", "1"));
        TestServer.await(() -> views.splashOk.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, views.splashImage.getVisibility());

        // An attendant uncradle shows the attendant-app toast and creates no session.
        Intent attendant = new Intent(context, ScanGoSplashActivity.class).setAction("com.symbol.devicemanager.UNCRADLED")
                .putExtra("VelrivelStoreID", "1").putExtra("isAttendant", true);
        Robolectric.buildActivity(ScanGoSplashActivity.class, attendant).setup();
        TestServer.await(() -> "Cannot open Attendant App".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, testServer.server.table("sessions").size());
    }
}
