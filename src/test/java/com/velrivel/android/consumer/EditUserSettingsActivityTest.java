/*
 * Robolectric tests that drive EditUserSettingsActivity for each settings tag against the
 * TestServer rule. Each test signs in, opens the editor with a tag and extras, edits the form
 * through view binding, then either saves and checks the server's records or checks the error that
 * blocked the save. launch builds the intent the way the account screen does and treats a visible
 * phone field as the sign that the form is ready. form and title rebind the activity's root view
 * on each call. Tests that expect a save to be refused click save directly instead of using
 * saveAndAwaitOk.
 */
package com.velrivel.android.consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.velrivel.android.consumer.databinding.ActivityEditUserSettingsBinding;
import com.velrivel.android.consumer.databinding.ContentEditUserSettingsBinding;
import com.velrivel.android.consumer.helper.fragments.UserCustomAttributesBottomFragment;
import com.velrivel.android.consumer.model.useraddress.UserAddress;
import com.velrivel.android.consumer.model.usercustomattributes.UserCustomAttribute;
import com.velrivel.android.consumer.utils.Preferences;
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

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EditUserSettingsActivityTest {

    /**
     * Holds the fake server; its server field is read after each action for stored records and
     * request counts.
     */
    @Rule
    public TestServer testServer = new TestServer();

    /**
     * Application context, used to build intents and to read and write Preferences.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Turns the server's JSON records into the model objects the editor receives as extras.
     */
    private final Gson gson = new Gson();

    /** User "1" signed in at store "1", whose configuration names its mailing lists. */
    private void signIn() {
        testServer.signIn("1", "1");
    }

    /** The editor as the account screen opens it: the tag, the store and the user's address. */
    private EditUserSettingsActivity launch(String tag, Intent extras) {
        // putExtras runs first, so the tag, store and order put after it replace any same keys in
        // extras. The order extra is user address 1 as the server holds it, and the phone field is
        // filled from it.
        Intent intent = new Intent(context, EditUserSettingsActivity.class).putExtras(extras)
                .putExtra("settings_tag", tag)
                .putExtra("selectedstoreid", "1")
                .putExtra("order", gson.fromJson(testServer.server.find("user_addresses", "1"), UserAddress.class));
        // setup() takes the activity through create, start and resume, but the form fills in
        // later, so launch waits before returning.
        EditUserSettingsActivity activity = Robolectric.buildActivity(EditUserSettingsActivity.class, intent).setup().get();
        // Assertions on prefilled fields depend on this wait. Without it they would read an empty
        // form.
        TestServer.await(() -> form(activity).inputLayoutPhoneNumber.getVisibility() == View.VISIBLE);
        return activity;
    }

    private static ActivityEditUserSettingsBinding binding(Activity activity) {
        // The content frame's first child is the inflated root of the activity's layout. bind()
        // maps its ids to typed fields and builds a new binding object over the same views each
        // time.
        return ActivityEditUserSettingsBinding.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static ContentEditUserSettingsBinding form(Activity activity) {
        return binding(activity).contentEditUserSettings;
    }

    private static String title(Activity activity) {
        return binding(activity).toolbarTitle.getText().toString();
    }

    /**
     * Looks the record up again on each call, so assertions made after a save see the updated
     * values.
     */
    private JsonObject user1() {
        return testServer.server.find("users", "1");
    }

    private static void saveAndAwaitOk(EditUserSettingsActivity activity) {
        form(activity).save.performClick();
        // The activity finishing is taken as the sign that the save round trip completed.
        TestServer.await(activity::isFinishing);
        // RESULT_OK is what the opening screen receives after a successful save.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void changeTheNameWithTheMilitaryIdAndThePhone() {
        signIn();
        EditUserSettingsActivity activity = launch("name", new Intent()
                .putExtra("settings_first_name", "Sam").putExtra("settings_last_name", "Rivers").putExtra("settings_military_id", ""));
        ContentEditUserSettingsBinding form = form(activity);
        assertEquals("Update Name", title(activity));
        assertEquals("Sam", form.firstName.getText().toString());
        assertEquals(View.VISIBLE, form.inputLayoutMilitaryId.getVisibility());
        // The phone comes from the address extra and is shown as bare digits before any edit.
        assertEquals("2175550123", form.phoneNumber.getText().toString());
        assertEquals(View.GONE, form.inputLayoutEmail.getVisibility());

        form.firstName.setText("Samuel");
        form.militaryId.setText("M-42");
        form.phoneNumber.setText("2175550177");
        // Typing ten digits reformats them as you type: 2175550177 becomes (217) 555-0177.
        assertEquals("(217) 555-0177", form.phoneNumber.getText().toString());
        saveAndAwaitOk(activity);
        // The last name was not edited but is still on the record after the save.
        assertEquals("Samuel", user1().get("first_name").getAsString());
        assertEquals("Rivers", user1().get("last_name").getAsString());
        assertEquals("M-42", user1().get("military_id").getAsString());
        // The phone is saved to the address record as digits only, without the formatting shown in
        // the field.
        assertEquals("2175550177", testServer.server.find("user_addresses", "1").get("phone").getAsString());
    }

    @Test
    public void aUserWithNoAddressChangesTheName() {
        signIn();
        // This intent has no order extra, so there is no address. The form still becomes ready and
        // the name still saves.
        EditUserSettingsActivity activity = Robolectric.buildActivity(EditUserSettingsActivity.class, new Intent(context, EditUserSettingsActivity.class)
                .putExtra("settings_tag", "name").putExtra("selectedstoreid", "1").putExtra("settings_first_name", "Sam")).setup().get();
        TestServer.await(() -> form(activity).inputLayoutPhoneNumber.getVisibility() == View.VISIBLE);
        form(activity).firstName.setText("Samuel");
        saveAndAwaitOk(activity);
        assertEquals("Samuel", user1().get("first_name").getAsString());
    }

    @Test
    public void theMilitaryIdStaysHiddenWhenNotHandedOne() {
        signIn();
        // With no settings_military_id extra at all, the military id field stays hidden.
        EditUserSettingsActivity activity = launch("name", new Intent().putExtra("settings_first_name", "Sam"));
        assertEquals(View.GONE, form(activity).inputLayoutMilitaryId.getVisibility());
    }

    @Test
    public void changeTheEmail() {
        signIn();
        EditUserSettingsActivity activity = launch("email", new Intent());
        ContentEditUserSettingsBinding form = form(activity);
        assertEquals("Update Email", title(activity));
        // The email tag also shows the repeat field that the save compares against.
        assertEquals(View.VISIBLE, form.inputLayoutReEnterEmail.getVisibility());
        form.email.setText("sam@example.org");
        form.reEnterEmail.setText("sam@example.org");
        saveAndAwaitOk(activity);
        assertEquals("sam@example.org", user1().get("email").getAsString());
    }

    @Test
    public void aMismatchedRepeatEmailShowsItsErrorAndSendsNothing() {
        signIn();
        EditUserSettingsActivity activity = launch("email", new Intent());
        ContentEditUserSettingsBinding form = form(activity);
        form.email.setText("sam@example.org");
        form.reEnterEmail.setText("sam@example.com");
        // Save is clicked directly because saveAndAwaitOk would wait for a finish that must not
        // happen.
        form.save.performClick();
        // A mismatch is reported as an error on the repeat field's layout, not as a toast.
        assertEquals("Email doesn't match", form.inputLayoutReEnterEmail.getError().toString());
        assertFalse(activity.isFinishing());
        // No hits on the user endpoint shows the check stops the save before any request is made.
        assertEquals(0, testServer.server.hits("/1/users/me"));
    }

    @Test
    public void anInvalidEmailIsToldAndNotSent() {
        signIn();
        EditUserSettingsActivity activity = launch("email", new Intent());
        ContentEditUserSettingsBinding form = form(activity);
        // Both entries match, so the mismatch check passes and the format check is what rejects
        // the address.
        form.email.setText("sam at example.org");
        form.reEnterEmail.setText("sam at example.org");
        form.save.performClick();
        // A bad format is reported by toast, unlike the mismatch case, which sets a field error.
        assertEquals("Enter a valid new e-mail address", ShadowToast.getTextOfLatestToast());
        assertEquals(0, testServer.server.hits("/1/users/me"));
    }

    @Test
    public void changeThePassword() {
        signIn();
        EditUserSettingsActivity activity = launch("password", new Intent());
        ContentEditUserSettingsBinding form = form(activity);
        assertEquals("Update Password", title(activity));
        // This is the password the seeded user record holds, which is also checked below after a
        // rejected change.
        form.oldPassword.setText("velrivel123");
        form.newPassword.setText("greengrocer7");
        form.reEnterPassword.setText("greengrocer7");
        saveAndAwaitOk(activity);
        // The fake server's user record now holds the new password.
        assertEquals("greengrocer7", user1().get("password").getAsString());
    }

    @Test
    public void aWrongCurrentPasswordShowsTheServersMessage() {
        signIn();
        EditUserSettingsActivity activity = launch("password", new Intent());
        ContentEditUserSettingsBinding form = form(activity);
        // A wrong current password passes the form's own checks, so the request goes out and the
        // server rejects it.
        form.oldPassword.setText("guess");
        form.newPassword.setText("greengrocer7");
        form.reEnterPassword.setText("greengrocer7");
        form.save.performClick();
        // the latest dialog is the progress hud until the error dialog opens
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("The current password is wrong", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertFalse(activity.isFinishing());
        // The rejected change leaves the stored password as seeded.
        assertEquals("velrivel123", user1().get("password").getAsString());
    }

    @Test
    public void changeTheMailingLists() {
        signIn();
        EditUserSettingsActivity activity = launch("mailing_list", new Intent());
        ContentEditUserSettingsBinding form = form(activity);
        assertEquals("Stay in touch", title(activity));
        assertEquals("Pick the e-mails you want.", form.mailingListEditCopy.getText().toString());
        // Waits for four children: the loop below reads children 1 to 3 as the list checkboxes and
        // skips child 0.
        TestServer.await(() -> form.layoutMailingListEdit.getChildCount() == 4);
        List<CheckBox> boxes = new ArrayList<>();
        for (int i = 1; i < 4; i++) boxes.add((CheckBox) form.layoutMailingListEdit.getChildAt(i));
        assertEquals("Weekly deals", boxes.get(0).getText().toString());
        // The first box starts checked, so the user already subscribes to that list, and the third
        // starts unchecked.
        assertTrue(boxes.get(0).isChecked());
        assertFalse(boxes.get(2).isChecked());

        // Unchecking the first box and checking the third leaves only one subscription on the
        // server, to list 3.
        boxes.get(0).performClick();
        boxes.get(2).performClick();
        saveAndAwaitOk(activity);
        List<JsonObject> subscriptions = testServer.server.select("user_subscriptions", s -> s.get("user_id").getAsString().equals("1"));
        assertEquals(1, subscriptions.size());
        assertEquals("3", subscriptions.get(0).get("subscription_list_id").getAsString());
    }

    @Test
    public void theMailingListsSaveWithNoSavedStoreNorAddressFields() {
        signIn();
        // Clears the saved store, so the editor has to work from the selectedstoreid extra.
        Preferences.setUserStore(context, null);
        // Removes address_fields from that configuration record before launch.
        testServer.server.require("service_provider_configurations", "110").getAsJsonObject("json").getAsJsonObject("config").remove("address_fields");
        EditUserSettingsActivity activity = Robolectric.buildActivity(EditUserSettingsActivity.class, new Intent(context, EditUserSettingsActivity.class)
                .putExtra("settings_tag", "mailing_list").putExtra("selectedstoreid", "1")
                .putExtra("order", gson.fromJson(testServer.server.find("user_addresses", "1"), UserAddress.class))).setup().get();
        ContentEditUserSettingsBinding form = form(activity);
        // the address's phone is filled in just before the address fields are read
        TestServer.await(() -> form.phoneNumber.getText().length() > 0);
        // No dialog has opened, so neither the missing store nor the missing fields led to an
        // error.
        assertNull(ShadowDialog.getLatestDialog());
        // With no address fields configured, the phone field is hidden, so launch's visibility
        // wait cannot be used here.
        assertEquals(View.GONE, form.inputLayoutPhoneNumber.getVisibility());
        // The mailing-list save still completes with RESULT_OK.
        saveAndAwaitOk(activity);
    }

    @Test
    public void pickACustomAttributeInTheSheet() {
        signIn();
        // An attribute with two options. The value passed in is "none", and the form shows the
        // label of the matching option.
        UserCustomAttribute diet = gson.fromJson("{\"identifier\":\"diet\",\"label\":\"Diet\",\"options\":["
                + "{\"value\":\"vegan\",\"label\":\"Vegan\"},{\"value\":\"none\",\"label\":\"No preference\"}]}", UserCustomAttribute.class);
        EditUserSettingsActivity activity = launch("custom_attributes", new Intent()
                .putExtra("custom_attribute", diet).putExtra("user_custom_attribute_value", "none"));
        ContentEditUserSettingsBinding form = form(activity);
        assertEquals("No preference", form.customAttr.getText().toString());

        form.customAttr.performClick();
        // Tapping the field opens a bottom sheet fragment. The test waits until the fragment
        // manager holds it.
        TestServer.await(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        UserCustomAttributesBottomFragment sheet = (UserCustomAttributesBottomFragment) activity.getSupportFragmentManager().getFragments().get(0);
        ListView options = sheet.getView().findViewById(R.id.custom_attribute_options);
        // The sheet's list shows option labels, not values.
        assertEquals("Vegan", options.getAdapter().getItem(0));
        shadowOf(options).performItemClick(0);
        assertEquals("Vegan", form.customAttr.getText().toString());
        saveAndAwaitOk(activity);
        // The server stores the option's value, not its label, under the attribute's identifier.
        assertEquals("vegan", user1().get("diet").getAsString());
    }

    @Test
    public void aCardTagShowsOnlyItsTitleAndCloseReturnsOk() {
        signIn();
        EditUserSettingsActivity activity = launch("card_add", new Intent());
        assertEquals("Update Riverside Rewards Card", title(activity));
        assertEquals(View.GONE, form(activity).inputLayoutFirstName.getVisibility());
        // For a card tag, save does nothing: the activity stays open.
        form(activity).save.performClick();
        assertFalse(activity.isFinishing());

        // Up is the only way out. It finishes with RESULT_OK and sends no request to the user
        // endpoint.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(0, testServer.server.hits("/1/users/me"));
    }

    @Test
    public void aRecreatedEditorKeepsTheAddressPhone() {
        signIn();
        Intent intent = new Intent(context, EditUserSettingsActivity.class).putExtra("settings_tag", "name").putExtra("selectedstoreid", "1")
                .putExtra("order", gson.fromJson(testServer.server.find("user_addresses", "1"), UserAddress.class));
        // recreate() destroys the activity and builds it again with its saved state, so the phone
        // must survive the rebuild.
        EditUserSettingsActivity activity = Robolectric.buildActivity(EditUserSettingsActivity.class, intent).setup().recreate().get();
        // Waits on the phone text itself, since it is filled in after the rebuild.
        TestServer.await(() -> form(activity).phoneNumber.getText().length() > 0);
        assertEquals("2175550123", form(activity).phoneNumber.getText().toString());
    }
}
