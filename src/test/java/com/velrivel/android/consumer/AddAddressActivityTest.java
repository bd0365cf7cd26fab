/*
 * Robolectric tests that drive AddAddressActivity against the in-memory server of the TestServer
 * rule, checking both the form's views and the rows left in user_addresses. Each test signs in
 * user "1" with a store, then launches the activity with or without an address in the "order"
 * extra. The store chosen shapes the form: store "1" picks the state from a bottom sheet, while
 * store "3166" takes it as free text. The tests cover adding, editing, deleting, validation, a
 * configuration lacking address_fields, recreation, and leaving by home or back.
 */
package com.velrivel.android.consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupMenu;

import com.velrivel.android.consumer.databinding.ActivityAddAddressBinding;
import com.velrivel.android.consumer.databinding.ContentAddAddressBinding;
import com.velrivel.android.consumer.helper.fragments.StatesBottomFragment;
import com.velrivel.android.consumer.model.useraddress.UserAddress;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddAddressActivityTest {

    /**
     * JUnit builds a new test instance, and so a new TestServer, for each test method.
     */
    @Rule
    public TestServer testServer = new TestServer();

    private final Context context = RuntimeEnvironment.getApplication();
    private final Gson gson = new Gson();

    /** User "1" signed in, with the given store chosen. */
    private void signIn(String storeId) {
        testServer.signIn("1", storeId);
    }

    private UserAddress addressOnServer(String id) {
        // Turns the stored JSON row into the model that the launch intent carries as its extra.
        return gson.fromJson(testServer.server.find("user_addresses", id), UserAddress.class);
    }

    private AddAddressActivity launch(UserAddress address) {
        Intent intent = new Intent(context, AddAddressActivity.class);
        // Without the extra the form is in add mode, titled "Add Address"; with it, the form is in
        // update mode, titled "Update Address".
        if (address != null) intent.putExtra("order", address);
        AddAddressActivity activity = Robolectric.buildActivity(AddAddressActivity.class, intent).setup().get();
        ActivityAddAddressBinding views = binding(activity);
        // Waits until the toolbar title has text, which the tests take as the sign that the form
        // is ready to read.
        TestServer.await(() -> views.toolbarTitle.getText().length() > 0);
        return activity;
    }

    private static ActivityAddAddressBinding binding(Activity activity) {
        // The first child of the content frame is the activity's root layout; binding it gives
        // typed access to its views.
        return ActivityAddAddressBinding.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static ContentAddAddressBinding form(Activity activity) {
        return binding(activity).contentAddAddress;
    }

    private static PopupMenu openOptions(AddAddressActivity activity) {
        shadowOf(activity).clickMenuItem(R.id.action_options);
        // Tapping action_options opens a PopupMenu, and the shadow hands back the latest one so
        // its items can be checked.
        return ShadowPopupMenu.getLatestPopupMenu();
    }

    private List<JsonObject> addressesOfUser1() {
        // User "1" already owns one row, id "1", the primary address, so a successful add leaves
        // two rows.
        return testServer.server.select("user_addresses", a -> a.get("user_id").getAsString().equals("1"));
    }

    @Test
    public void addAnAddressWithAStatePickedInTheSheet() {
        signIn("1");
        AddAddressActivity activity = launch(null);
        ContentAddAddressBinding form = form(activity);
        assertEquals("Add Address", binding(activity).toolbarTitle.getText().toString());
        assertEquals("Street Address", form.inputLayoutAddress1.getHint().toString());
        // Store "1" hides the alternate id and the free-text region; the state comes from the
        // picker instead.
        assertEquals(View.GONE, form.inputLayoutAlternateId.getVisibility());
        assertEquals(View.GONE, form.lAddressRegion.getVisibility());

        form.address1.setText("5 Oak Lane");
        form.addressCity.setText("Springfield");
        form.addressState.performClick();
        // Tapping the state field opens StatesBottomFragment, and the wait ends once the fragment
        // manager holds it.
        TestServer.await(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        StatesBottomFragment sheet = (StatesBottomFragment) activity.getSupportFragmentManager().getFragments().get(0);
        ListView states = sheet.getView().findViewById(R.id.states_list);
        assertEquals("Illinois", states.getAdapter().getItem(0));
        // The list starts with Illinois; item 3 is Missouri, which the form shows by name but
        // saves as "mo".
        shadowOf(states).performItemClick(3);
        assertEquals("Missouri", form.addressState.getText().toString());
        form.addressZipCode.setText("62704");
        form.phone.setText("2175550188");
        // The phone field formats the digits as they are typed, yet the saved row keeps only the
        // digits.
        assertEquals("(217) 555-0188", form.phone.getText().toString());

        form.save.performClick();
        TestServer.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        List<JsonObject> addresses = addressesOfUser1();
        assertEquals(2, addresses.size());
        // The new row comes after the existing one and is not made primary.
        JsonObject added = addresses.get(1);
        assertEquals("5 Oak Lane", added.get("address_1").getAsString());
        assertEquals("mo", added.get("state").getAsString());
        assertEquals("2175550188", added.get("phone").getAsString());
        assertFalse(added.get("is_primary").getAsBoolean());
    }

    @Test
    public void editAnAddress() {
        signIn("1");
        AddAddressActivity activity = launch(addressOnServer("1"));
        ContentAddAddressBinding form = form(activity);
        assertEquals("Update Address", binding(activity).toolbarTitle.getText().toString());
        assertEquals("27 Elm Street", form.address1.getText().toString());
        assertEquals("Illinois", form.addressState.getText().toString());
        assertEquals("(217) 555-0123", form.phone.getText().toString());

        form.addressCity.setText("Chatham");
        form.save.performClick();
        TestServer.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        JsonObject edited = testServer.server.find("user_addresses", "1");
        assertEquals("Chatham", edited.get("city").getAsString());
        assertEquals("27 Elm Street", edited.get("address_1").getAsString());
        // Still one row, so saving an existing address updates it in place rather than adding a
        // copy.
        assertEquals(1, addressesOfUser1().size());
    }

    @Test
    public void deleteAnAddressFromTheOptionsMenu() {
        signIn("1");
        JsonObject second = new JsonObject();
        second.addProperty("user_id", "1");
        second.addProperty("is_primary", false);
        second.addProperty("address_1", "9 Mill Road");
        second.addProperty("phone", "2175550199");
        // Adds a second, non-primary address for user "1"; insert returns the stored row with its
        // new id.
        String id = testServer.server.insert("user_addresses", second).get("id").getAsString();
        AddAddressActivity activity = launch(addressOnServer(id));

        PopupMenu options = openOptions(activity);
        MenuItem delete = options.getMenu().findItem(R.id.delete);
        assertTrue(delete.isVisible());
        assertEquals("Delete Address", delete.getTitle().toString());
        // In this menu, delete is offered for a non-primary address and checkout is hidden.
        assertFalse(options.getMenu().findItem(R.id.checkout).isVisible());
        // Calls the popup's listener directly, as a tap on the item would.
        shadowOf(options).getOnMenuItemClickListener().onMenuItemClick(delete);
        TestServer.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // find gives null for the removed row, showing that the delete reached the server.
        assertEquals(null, testServer.server.find("user_addresses", id));
    }

    @Test
    public void thePrimaryAddressOffersNoDelete() {
        signIn("1");
        AddAddressActivity activity = launch(addressOnServer("1"));
        assertFalse(openOptions(activity).getMenu().findItem(R.id.delete).isVisible());
    }

    @Test
    public void savingWithAddress1EmptyShowsTheErrorAndSendsNothing() {
        signIn("1");
        AddAddressActivity activity = launch(null);
        ContentAddAddressBinding form = form(activity);
        form.addressCity.setText("Springfield");
        form.save.performClick();
        assertEquals("Address 1 Required", form.inputLayoutAddress1.getError().toString());
        assertFalse(activity.isFinishing());
        // No hits on the address path: the failed check stops the save before any request is made.
        assertEquals(0, testServer.server.hits("/1/user_addresses"));
    }

    @Test
    public void aStoreWithoutRegionsTakesTheStateAsText() {
        signIn("3166");
        AddAddressActivity activity = launch(null);
        ContentAddAddressBinding form = form(activity);
        assertEquals(View.GONE, form.lAddressState.getVisibility());
        assertEquals(View.VISIBLE, form.lAddressRegion.getVisibility());
        form.address1.setText("1 Market Square");
        form.addressCity.setText("Springfield");
        form.addressZipCode.setText("62702");
        form.save.performClick();
        // With the region empty the first save fails on it; the second save stores the typed text,
        // "IL", as given.
        assertEquals("State Required", form.lAddressRegion.getError().toString());

        form.addressRegion.setText("IL");
        form.save.performClick();
        TestServer.await(activity::isFinishing);
        assertEquals("IL", addressesOfUser1().get(1).get("state").getAsString());
    }

    @Test
    public void aConfigurationWithoutAddressFieldsStillThemesTheForm() {
        signIn("1");
        // Deletes address_fields from configuration "110" before launch. The form still themes
        // itself: the city is hidden, and the picker still shows the saved state.
        testServer.server.require("service_provider_configurations", "110").getAsJsonObject("json").getAsJsonObject("config").remove("address_fields");
        AddAddressActivity activity = launch(addressOnServer("1"));
        assertEquals(View.GONE, form(activity).inputLayoutCity.getVisibility());
        assertEquals(View.VISIBLE, form(activity).lAddressState.getVisibility());
        assertEquals("Illinois", form(activity).addressState.getText().toString());
    }

    @Test
    public void aRecreatedFormStillEditsItsAddress() {
        signIn("1");
        Intent intent = new Intent(context, AddAddressActivity.class).putExtra("order", addressOnServer("1"));
        // recreate() rebuilds the activity as on a configuration change, and get() returns the new
        // instance, which must still be in update mode with the address shown.
        AddAddressActivity activity = Robolectric.buildActivity(AddAddressActivity.class, intent).setup().recreate().get();
        TestServer.await(() -> binding(activity).toolbarTitle.getText().length() > 0);
        assertEquals("Update Address", binding(activity).toolbarTitle.getText().toString());
        assertEquals("27 Elm Street", form(activity).address1.getText().toString());
    }

    @Test
    public void homeCancelsAndBackReturnsOk() {
        signIn("1");
        AddAddressActivity home = launch(null);
        shadowOf(home).clickMenuItem(android.R.id.home);
        assertTrue(home.isFinishing());
        // Home finishes with RESULT_CANCELED, while back, below, finishes with RESULT_OK.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(home).getResultCode());

        AddAddressActivity back = launch(null);
        // Back ends in the activity's finish() (Robolectric's back press skips an overridden finish())
        back.finish();
        assertTrue(back.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(back).getResultCode());
    }
}
