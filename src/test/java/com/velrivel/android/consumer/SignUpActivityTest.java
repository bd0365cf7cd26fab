/*
 * Robolectric tests for SignUpActivity against a TestServer: a full sign-up that creates a user
 * and session, an email the server already has, a required field left empty, a cancelled Google
 * sign-in, and the terms and sign-in links. launch waits until the form is showing, and fill picks
 * a store from a dialog and a state from a bottom sheet before typing every required field. The
 * assertions read both the server's users table and the sessions saved in Preferences.
 */
package com.velrivel.android.consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.velrivel.android.consumer.helper.fragments.StatesBottomFragment;
import com.velrivel.android.consumer.utils.Preferences;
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
public class SignUpActivityTest {

    @Rule
    public TestServer testServer = new TestServer();

    private final Context context = RuntimeEnvironment.getApplication();

    private SignUpActivity launch() {
        SignUpActivity activity = Robolectric.buildActivity(SignUpActivity.class, new Intent(context, SignUpActivity.class)).setup().get();
        // The email field turns visible only once the form is ready, so tests start after that.
        TestServer.await(() -> activity.input_layout_email.getVisibility() == View.VISIBLE);
        return activity;
    }

    /** A tap; the bound listeners take the next one only after the main thread has run. */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Store "Velrivel Riverside" (the stores come by name) and every required field filled. */
    private static void fill(SignUpActivity activity, String email) {
        // Picking the store is what reveals the state field, hence the wait before tapping it.
        tap(activity.storeSelection);
        AlertDialog stores = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(stores.getListView()).performItemClick(2);
        TestServer.await(() -> activity.l_address_state.getVisibility() == View.VISIBLE);
        tap(activity.addressState);
        StatesBottomFragment sheet = (StatesBottomFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Row 3 of the states sheet is Missouri, which the first test checks by name.
        shadowOf((ListView) sheet.getView().findViewById(R.id.states_list)).performItemClick(3);
        activity.firstname.setText("Ada");
        activity.lastname.setText("Lovell");
        activity.email.setText(email);
        activity.password.setText("secret-42");
        activity.address1.setText("5 Oak Lane");
        activity.addressCity.setText("Springfield");
        activity.addressZipCode.setText("62704");
        activity.requestNewCard.setChecked(true);
    }

    private static String latestMessage() {
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // Returns "" when the latest dialog has no message view, so a wait on it keeps polling
        // instead of failing.
        return message == null ? "" : message.getText().toString();
    }

    private List<JsonObject> usersWithEmail(String email) {
        // Matches the email exactly, with case counted.
        return testServer.server.select("users", u -> u.get("email").getAsString().equals(email));
    }

    @Test
    public void signUpWithANewEmailCreatesTheUserAndReturnsOk() {
        SignUpActivity activity = launch();
        assertEquals("Birthday", activity.input_layout_date_of_birth.getHint().toString());
        assertEquals("Use at least 8 characters.", activity.pass_instructions.getText().toString());
        assertEquals(View.GONE, activity.input_alternate_id.getVisibility());
        // Three child views in the title group.
        assertEquals(3, activity.userTitles.getChildCount());
        fill(activity, "ada@example.com");
        assertEquals("Missouri", activity.addressState.getText().toString());
        tap(activity.dateOfBirth);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, so 4 is May and the field reads 05/17/1990.
        date.updateDate(1990, 4, 17);
        tap(date.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("05/17/1990", activity.dateOfBirth.getText().toString());
        ((RadioGroup) activity.l_user_custom_attributes.getChildAt(1)).getChildAt(1).performClick();

        tap(activity.signUp);
        // The activity finishes only after the server has answered the sign-up.
        TestServer.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        JsonObject user = usersWithEmail("ada@example.com").get(0);
        assertEquals("secret-42", user.get("password").getAsString());
        // The field shows "Missouri" but the user row stores "mo".
        assertEquals("mo", user.get("state").getAsString());
        assertEquals("05/17/1990", user.get("date_of_birth").getAsString());
        // The second option of the second custom attribute group is stored as "2-3" under this
        // key.
        assertEquals("2-3", user.get("custom_attributes[household_size]").getAsString());
        // Picking "Velrivel Riverside" sets the user's store to 1.
        assertEquals("1", user.get("selected_store_id").getAsString());
        String token = Preferences.getToken(context);
        // The saved token maps to a server session of the new user, and the cached user and
        // session agree with it.
        assertEquals(user.get("id").getAsString(), testServer.server.sessionFor(token).get("user_id").getAsString());
        assertEquals(user.get("id").getAsString(), Preferences.getUserMeSessions(context).getId());
        assertEquals(token, Preferences.getSession(context).getToken());
    }

    @Test
    public void anEmailTakenAlreadyShowsTheServersMessage() {
        SignUpActivity activity = launch();
        fill(activity, "sam.rivers@example.com");
        tap(activity.signUp);
        // Waits for a dialog that carries a message, which is the server's refusal.
        TestServer.await(() -> !latestMessage().isEmpty());
        assertEquals("An account with sam.rivers@example.com exists already", latestMessage());
        assertFalse(activity.isFinishing());
        // The refused sign-up adds no second user with that email.
        assertEquals(1, usersWithEmail("sam.rivers@example.com").size());
    }

    @Test
    public void anEmptyRequiredFieldStopsTheSignUp() {
        SignUpActivity activity = launch();
        fill(activity, "ada@example.com");
        activity.lastname.setText("");
        tap(activity.signUp);
        // Validation stops the sign-up locally; the zero hit count shows no request reached the
        // users path.
        assertEquals("Last Name Required", activity.input_layout_lastname.getError().toString());
        assertFalse(activity.isFinishing());
        assertEquals(0, testServer.server.hits("/1/users"));
    }

    @Test
    public void aSignInServiceSaysItWasCancelled() {
        SignUpActivity activity = launch();
        tap(activity.signupGoogle);
        // A cancelled Google sign-in shows a toast and saves no token.
        assertEquals("Google sign-in cancelled", ShadowToast.getTextOfLatestToast());
        assertNull(Preferences.getToken(context));
    }

    @Test
    public void termsShowTheStoresTextAndSignInReturns() {
        SignUpActivity activity = launch();
        tap(activity.terms);
        // The terms come from a dialog message; signing in instead closes this screen with
        // RESULT_CANCELED.
        assertEquals("Orders are charged at the shelf price on the day of pickup or delivery.", latestMessage());
        tap(activity.sign_in);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
