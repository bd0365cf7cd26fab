/*
 * Builds a store's sign-up form from a configuration that is fetched together with the store list,
 * checks the required fields and posts the filled fields to create the user. onCreate fills config
 * and stores, and prepareViewTheme then turns config into visible fields and the requiredFields
 * list. selectStore loads the store's regions, and showStateField uses them to decide whether the
 * state is picked or typed. signUp reads the same field map as prepareViewTheme, so a field is
 * sent only when the configuration made it visible. createUser then stores the returned session
 * and user.
 */
package com.velrivel.android.consumer;

import android.app.DatePickerDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.velrivel.android.consumer.api.NetworkRequest;
import com.velrivel.android.consumer.api.services.VelrivelService;
import com.velrivel.android.consumer.api.services.VelrivelServiceProviderConfigurations;
import com.velrivel.android.consumer.api.services.VelrivelServiceRegions;
import com.velrivel.android.consumer.api.services.VelrivelServiceStores;
import com.velrivel.android.consumer.api.services.VelrivelServiceUsers;
import com.velrivel.android.consumer.helper.AlertDialogs;
import com.velrivel.android.consumer.helper.DataHelper;
import com.velrivel.android.consumer.helper.fragments.StatesBottomFragment;
import com.velrivel.android.consumer.model.regions.Regions;
import com.velrivel.android.consumer.model.serviceproviderconfigurations.ServiceProviderConfigurations;
import com.velrivel.android.consumer.model.session.Session;
import com.velrivel.android.consumer.model.store.Store;
import com.velrivel.android.consumer.model.store.Stores;
import com.velrivel.android.consumer.model.user.me.Me;
import com.velrivel.android.consumer.model.usercustomattributes.Option;
import com.velrivel.android.consumer.model.usercustomattributes.UserCustomAttribute;
import com.velrivel.android.consumer.utils.Params;
import com.velrivel.android.consumer.utils.Preferences;
import com.velrivel.android.consumer.utils.Theme;
import com.velrivel.android.consumer.utils.Validation;
import com.velrivel.android.consumer.utils.ViewTheme;
import com.velrivel.android.consumer.utils.color.AssetColorDrawable;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import butterknife.ButterKnife;
import rx.Subscription;
import signin.SignInServices;

/**
 * Creates a shopper's account for a store. The sign-up configuration (user_configuration/sign_up)
 * decides which fields the form shows and which are required; the created user's session and user
 * are stored and the screen returns RESULT_OK.
 */
public class SignUpActivity extends BaseActivity implements ViewTheme {

    /**
     * Holds the latest request: selectStore and createUser replace it, and onDestroy unsubscribes
     * it.
     */
    private Subscription subscriptionCall;
    private Stores stores;
    /**
     * The selected store's regions; until selectStore's request answers it is null, which makes
     * the state field typed.
     */
    private Regions regions;
    /**
     * The configuration's "config" object; it is null until the first answer arrives and never
     * null after it.
     */
    private JsonObject config;
    /**
     * The value sent as "state" when the picker is used; setSelectedState sets it and selectStore
     * clears it.
     */
    private String addressStateAbbreviation;
    /**
     * The layouts that signUp checks, in the configuration's field order, filled by
     * prepareViewTheme; a required state adds both the picker layout and the typed layout.
     */
    private final List<TextInputLayout> requiredFields = new ArrayList<>();

    Toolbar toolbar;
    TextView toolbar_title;
    Button signUp;
    ImageView logo;
    TextView name;
    TextView terms;
    TextView prePrivacy;
    TextView privacy;
    TextView sign_in;
    TextInputEditText storeSelection;
    TextInputEditText firstname;
    TextInputLayout input_layout_firstname;
    TextInputEditText lastname;
    TextInputLayout input_layout_lastname;
    TextInputEditText email;
    TextInputLayout input_layout_email;
    TextInputEditText password;
    TextInputLayout input_layout_password;
    TextInputLayout input_alternate_id;
    TextInputEditText header_alternate_id;
    TextInputLayout input_layout_date_of_birth;
    TextInputEditText dateOfBirth;
    LinearLayout l_address;
    TextInputEditText address1;
    TextInputLayout input_layout_address_1;
    TextInputEditText address2;
    TextInputLayout input_layout_address_2;
    TextInputEditText addressCity;
    TextInputLayout input_layout_city;
    TextInputEditText addressState;
    TextInputEditText addressRegion;
    TextInputEditText addressZipCode;
    TextInputLayout input_layout_zip_code;
    TextInputLayout l_address_state;
    TextInputLayout l_address_region;
    TextInputLayout l_phone;
    TextInputEditText phone;
    MaterialTextView disclaimer;
    TextInputEditText storeCard;
    TextInputLayout inputLayoutStoreCard;
    TextInputEditText storeCardPin;
    TextInputLayout l_store_card_pin;
    TextView cardInstructions;
    TextView cardCopy;
    LinearLayout l_request_new_card;
    CheckBox requestNewCard;
    LinearLayout layoutStoreCard;
    TextView storeId;
    TextView pass_instructions;
    LinearLayout l_user_custom_attributes;
    TextInputLayout l_store_selection;
    LinearLayout oauth_layout;
    Button signup_level_up;
    Button signupGoogle;
    Button signupFacebook;
    Button signupSmRetail;
    TextInputLayout inputLayoutReferralCode;
    TextView referralCode;
    RadioGroup userTitles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);
        // ButterKnife fills the view fields here, so initToolbar and every later step must come
        // after this call.
        ButterKnife.bind(this);
        initToolbar();

        // The shopper's store, when one is known, is chosen at once. Its sign-up configuration
        // shapes the form; without a store the general one does.
        Store store = Preferences.getUserStore(this);
        // Both requests run together and the callback runs once both have answered; an empty store
        // id asks for the configuration without a store.
        subscriptionCall = NetworkRequest.asyncZipTaskForTwo(VelrivelServiceStores.getStores(this),
                VelrivelServiceProviderConfigurations.getServiceProviderConfigurations(this,
                        "user_configuration", "sign_up", null, store != null ? store.getId() : ""),
                result -> {
                    stores = result.object1;
                    ServiceProviderConfigurations configs = result.object2;
                    // Only the first record's "config" object is read; every key of it is optional.
                    JsonObject json = configs != null && configs.getItems() != null && !configs.getItems().isEmpty() ?
                            configs.getItems().get(0).getJson() : null;
                    config = json != null && json.has("config") ? json.getAsJsonObject("config") : new JsonObject();
                    // The form is built before the store is chosen, so showStateField, called
                    // through selectStore, finds the state field already made visible by the
                    // configuration.
                    prepareViewTheme();
                    if (store != null) {
                        selectStore(store);
                    }
                }, throwable -> handleAlertDialog(AlertDialogs.throwableToResponseError(throwable)));
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(new ColorDrawable(Theme.navBarColor));
            actionBar.setHomeAsUpIndicator(R.drawable.ic_menu_close);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar_title.setText(R.string.signup_title);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the pending request so its callback no longer updates this finished screen.
        if (subscriptionCall != null) {
            subscriptionCall.unsubscribe();
        }
        Theme.hudDismiss(hud);
    }

    /** The form's text fields by the identifier the configuration names them with and the server takes. */
    private Map<String, TextInputLayout> fieldLayouts() {
        // The LinkedHashMap keeps this order, which is also the order in which signUp puts the
        // values into the request.
        Map<String, TextInputLayout> layouts = new LinkedHashMap<>();
        layouts.put("first_name", input_layout_firstname);
        layouts.put("last_name", input_layout_lastname);
        layouts.put("email", input_layout_email);
        layouts.put("password", input_layout_password);
        layouts.put("alternate_id", input_alternate_id);
        layouts.put("date_of_birth", input_layout_date_of_birth);
        layouts.put("address_1", input_layout_address_1);
        layouts.put("address_2", input_layout_address_2);
        layouts.put("city", input_layout_city);
        layouts.put("state", l_address_state);
        layouts.put("postal_code", input_layout_zip_code);
        layouts.put("phone", l_phone);
        layouts.put("store_card", inputLayoutStoreCard);
        layouts.put("store_card_pin", l_store_card_pin);
        layouts.put("referral_code", inputLayoutReferralCode);
        return layouts;
    }

    @Override
    public void prepareViewTheme() {
        AssetColorDrawable.setButtonBackgroundDrawable(signUp, Theme.primaryColor, Theme.primaryDarkColor);
        Map<String, TextInputLayout> layouts = fieldLayouts();
        if (config.has("fields")) {
            // Each entry needs an "identifier"; one that names none of these fields is skipped,
            // and a field listed twice is added to requiredFields twice, which only repeats the
            // same check.
            for (JsonElement element : config.getAsJsonArray("fields")) {
                JsonObject field = element.getAsJsonObject();
                TextInputLayout layout = layouts.get(field.get("identifier").getAsString());
                if (layout == null) {
                    continue;
                }
                // A field inside a block (the address, the store card) shows its block as well.
                layout.setVisibility(View.VISIBLE);
                ((View) layout.getParent()).setVisibility(View.VISIBLE);
                if (field.has("label")) {
                    layout.setHint(field.get("label").getAsString());
                }
                // A missing is_required means the field is optional.
                boolean required = field.has("is_required") && field.get("is_required").getAsBoolean();
                if (required) {
                    requiredFields.add(layout);
                }
                // Only one of the two state layouts is shown at a time, so both take the label
                // and, when required, both are listed; signUp skips whichever one is hidden.
                if (layout == l_address_state) {
                    // The state is typed instead when the store has no regions to pick from.
                    l_address_region.setHint(layout.getHint());
                    if (required) {
                        requiredFields.add(l_address_region);
                    }
                } else if (layout == input_layout_password) {
                    setOptionalText(pass_instructions, field, "instructions");
                } else if (layout == inputLayoutStoreCard) {
                    setOptionalText(cardInstructions, field, "instructions");
                    setOptionalText(cardCopy, field, "copy");
                }
            }
        }
        // Runs after the loop so that a configured state field is already visible; regions is
        // still null at this point, so the typed field shows until selectStore loads regions.
        showStateField();

        if (config.has("user_titles")) {
            for (JsonElement title : config.getAsJsonArray("user_titles")) {
                // Title buttons carry no tag; signUp sends the text of the checked button.
                RadioButton button = new RadioButton(this);
                button.setText(title.getAsString());
                userTitles.addView(button);
            }
            userTitles.setVisibility(View.VISIBLE);
        }
        // Each custom attribute is a label over one choice of its options.
        if (config.has("custom_attributes")) {
            // Each option's value rides on its button as a tag and the attribute's identifier on
            // its group, and signUp reads both back.
            for (UserCustomAttribute attribute : new Gson().fromJson(config.get("custom_attributes"), UserCustomAttribute[].class)) {
                TextView label = new TextView(this);
                label.setText(attribute.getLabel());
                RadioGroup options = new RadioGroup(this);
                options.setOrientation(LinearLayout.HORIZONTAL);
                options.setTag(attribute.getIdentifier());
                for (Option option : attribute.getOptions()) {
                    RadioButton button = new RadioButton(this);
                    button.setText(option.getLabel());
                    button.setTag(option.getValue());
                    options.addView(button);
                }
                // Labels and groups are added in pairs; signUp finds the groups by their type and
                // passes over the labels.
                l_user_custom_attributes.addView(label);
                l_user_custom_attributes.addView(options);
            }
        }
        setOptionalText(disclaimer, config, "disclaimer_md");
    }

    /**
     * Reads the key as markdown and shows it; when the key is missing the view is left untouched.
     */
    private static void setOptionalText(TextView view, JsonObject json, String key) {
        if (json.has(key)) {
            view.setText(DataHelper.markdownToHtml(json.get(key).getAsString()));
            view.setVisibility(View.VISIBLE);
        }
    }

    /** A configured state is picked from the store's regions, or typed when there are none. */
    private void showStateField() {
        // When neither layout is visible the configuration has no state field, so nothing is
        // shown. After one run exactly one of the two is visible, so later calls pass this check.
        if (l_address_state.getVisibility() == View.GONE && l_address_region.getVisibility() == View.GONE) {
            return;
        }
        // Example: a store with three regions shows the picker and hides the typed field, while
        // null or empty regions do the opposite.
        boolean pick = regions != null && regions.getRegions() != null && !regions.getRegions().isEmpty();
        l_address_state.setVisibility(pick ? View.VISIBLE : View.GONE);
        l_address_region.setVisibility(pick ? View.GONE : View.VISIBLE);
    }

    private void selectStore(Store store) {
        // storeId keeps the id that signUp sends as selected_store_id.
        storeSelection.setText(store.getName());
        storeId.setText(store.getId());
        // A state picked for another store no longer counts.
        addressState.setText(null);
        addressStateAbbreviation = null;
        // When the regions arrive, showStateField switches between the picker and the typed field.
        subscriptionCall = VelrivelService.service(VelrivelServiceRegions.getRegions(this, store.getId()), result -> {
            regions = result;
            showStateField();
        }, this::handleAlertDialog);
    }

    void storeSelection() {
        l_store_selection.setError(null);
        hideSoftKeyboard();
        // The stores come with the form; until then there is nothing to pick from.
        if (stores == null || stores.getItems() == null) {
            return;
        }
        // The names follow the order of getItems, so the tapped index picks the matching store.
        String[] names = new String[stores.getItems().size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = stores.getItems().get(i).getName();
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.signup_choose_store)
                .setItems(names, (dialog, which) -> selectStore(stores.getItems().get(which)))
                .show();
    }

    void setDateOfBirth() {
        input_layout_date_of_birth.setError(null);
        hideSoftKeyboard();
        Calendar today = Calendar.getInstance();
        // DatePickerDialog counts months from 0, hence month + 1: picking 5 March 1990 gives year
        // 1990, month 2, day 5 and the text 03/05/1990. The dialog opens on today's date.
        new DatePickerDialog(this, (view, year, month, day) ->
                dateOfBirth.setText(String.format(Locale.US, "%02d/%02d/%04d", month + 1, day, year)),
                today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }

    void stateSelection() {
        l_address_state.setError(null);
        hideSoftKeyboard();
        // The sheet lists the store's regions; the chosen one comes back through setSelectedState.
        StatesBottomFragment statesBottomFragment = StatesBottomFragment.newInstance(this, regions);
        statesBottomFragment.show(getSupportFragmentManager(), statesBottomFragment.getTag());
    }

    public void setSelectedState(String name, String abbreviation) {
        // The name is shown, the abbreviation is sent as "state".
        addressState.setText(name);
        addressStateAbbreviation = abbreviation;
    }

    void signUp() {
        hideSoftKeyboard();
        l_store_selection.setError(null);
        // Old errors are cleared first so that only the field that stops this attempt shows one.
        for (TextInputLayout layout : requiredFields) {
            layout.setError(null);
        }
        // The store and then the required fields, in the configuration's order: the first empty
        // one shows its error and nothing is sent.
        if (Validation.isEmpty(this, storeSelection)) {
            l_store_selection.setError(l_store_selection.getHint() + " " + getString(R.string.cap_required));
            return;
        }
        for (TextInputLayout layout : requiredFields) {
            // Asking for a new store card leaves the card's own fields empty.
            boolean newCard = requestNewCard.isChecked() && layout.getParent() == layoutStoreCard;
            // Hidden layouts, such as the state layout that showStateField hid, are not checked.
            if (layout.getVisibility() == View.VISIBLE && !newCard && Validation.isEmpty(this, layout.getEditText())) {
                layout.setError(layout.getHint() + " " + getString(R.string.cap_required));
                return;
            }
        }

        // Only visible fields with text are sent, under their configuration identifiers.
        Params<String, String> params = new Params<>(this);
        params.put("selected_store_id", storeId.getText().toString());
        for (Map.Entry<String, TextInputLayout> field : fieldLayouts().entrySet()) {
            TextInputLayout layout = field.getValue();
            if (layout.getVisibility() == View.VISIBLE && !Validation.isEmpty(this, layout.getEditText())) {
                // The picker puts the state's name in the field, so its abbreviation is sent
                // instead.
                params.put(field.getKey(), layout == l_address_state ? addressStateAbbreviation : layout.getEditText().getText().toString());
            }
        }
        // A typed state goes out as "state"; only one of the two state layouts is visible, so only
        // one of them puts this key.
        if (l_address_region.getVisibility() == View.VISIBLE && !Validation.isEmpty(this, addressRegion)) {
            params.put("state", addressRegion.getText().toString());
        }
        if (layoutStoreCard.getVisibility() == View.VISIBLE) {
            // Sent as the text "true" or "false", and only when the card block is shown.
            params.put("request_new_card", String.valueOf(requestNewCard.isChecked()));
        }
        // With nothing checked the id is View.NO_ID, findViewById returns null, and no title is
        // sent.
        RadioButton title = userTitles.findViewById(userTitles.getCheckedRadioButtonId());
        if (title != null) {
            params.put("title", title.getText().toString());
        }
        for (int i = 0; i < l_user_custom_attributes.getChildCount(); i++) {
            View child = l_user_custom_attributes.getChildAt(i);
            if (child instanceof RadioGroup) {
                View option = child.findViewById(((RadioGroup) child).getCheckedRadioButtonId());
                if (option != null) {
                    // Example: a group tagged size whose checked button is tagged m adds
                    // custom_attributes[size]=m.
                    params.put("custom_attributes[" + child.getTag() + "]", (String) option.getTag());
                }
            }
        }
        createUser(params);
    }

    private void createUser(Params<String, String> params) {
        // The hud stays up until either the answer or the error dismisses it.
        hud.setLabel(getString(R.string.signup_hud_creating)).show();
        if (subscriptionCall != null) {
            // Drops any request still pending, such as the selected store's regions, so that only
            // this one can answer.
            subscriptionCall.unsubscribe();
        }
        // The answer holds the new session, whose token signs the next requests, and the user.
        subscriptionCall = VelrivelService.service(VelrivelServiceUsers.createUser(this, params), response -> {
            Theme.hudDismiss(hud);
            Gson gson = new Gson();
            Session session = gson.fromJson(response.get("session"), Session.class);
            Preferences.setToken(this, session.getToken());
            Preferences.setSession(this, session);
            Preferences.setUserMeSessions(this, gson.fromJson(response.get("user"), Me.class));
            // The result is set before finish so that the caller receives RESULT_OK.
            setResult(RESULT_OK);
            finish();
        }, error -> {
            Theme.hudDismiss(hud);
            // The form stays as it was filled, so the user can correct it and send it again.
            handleAlertDialog(error);
        });
    }

    void showTerms() {
        showConfiguredText(R.string.signup_terms, "terms_md");
    }

    void showPrivacy() {
        showConfiguredText(R.string.signup_privacy, "privacy_md");
    }

    /** The store's text of the given key, in a dialog. */
    private void showConfiguredText(int title, String key) {
        // Before the configuration arrives config is null and these links do nothing; a
        // configuration without the key does the same.
        if (config == null || !config.has(key)) {
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(DataHelper.markdownToHtml(config.get(key).getAsString()))
                .setPositiveButton(R.string.lbl_ok, null)
                .show();
    }

    /**
     * Ends without setting a result, so the caller receives RESULT_CANCELED.
     */
    void signIn() {
        // The shopper has an account: the caller goes on to sign in.
        finish();
    }

    void hideKeyboardOnLogoClick() {
        hideSoftKeyboard();
    }

    /**
     * Each of these four buttons passes itself, so its visible text becomes the name of the
     * service.
     */
    void signupLevelUp() {
        signInWith(signup_level_up);
    }

    void signupGoogle() {
        signInWith(signupGoogle);
    }

    void signupFacebook() {
        signInWith(signupFacebook);
    }

    void signinSmRetail() {
        signInWith(signupSmRetail);
    }

    /** Signs in through the outside service the button names, and shows how that ended. */
    private void signInWith(Button button) {
        // The button's text is passed to SignInServices as the service name, and it is shown in
        // the toast together with the result.
        String service = button.getText().toString();
        SignInServices.signIn(service, result -> AlertDialogs.showToast(this, getString(R.string.signup_service_result, service, result)));
    }
}
