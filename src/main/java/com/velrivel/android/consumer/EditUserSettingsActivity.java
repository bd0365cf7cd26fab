/*
 * Lets the user edit one account setting, chosen by the "settings_tag" extra: name with address
 * phone numbers, email, password, mailing-list subscriptions or one custom attribute. onCreate
 * reads the tag, store id, session user, store configuration and the address (saved state first,
 * then intent), then starts a configuration request. After that, prepareViewTheme reveals the
 * fields for the tag and initToolbar sets the title. The configuration response later decides
 * which phone fields appear and how they are limited and formatted. Save branches on the same tag
 * to one update request, and each success path ends in finish, which reports RESULT_OK.
 */
package com.velrivel.android.consumer;

import android.app.ActivityManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.telephony.PhoneNumberUtils;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import com.velrivel.android.consumer.api.NetworkRequest;
import com.velrivel.android.consumer.api.services.VelrivelService;
import com.velrivel.android.consumer.api.services.VelrivelServiceAddress;
import com.velrivel.android.consumer.api.services.VelrivelServiceProviderConfigurations;
import com.velrivel.android.consumer.api.services.VelrivelServiceStores;
import com.velrivel.android.consumer.api.services.VelrivelServiceUsers;
import com.velrivel.android.consumer.databinding.ActivityEditUserSettingsBinding;
import com.velrivel.android.consumer.databinding.ContentEditUserSettingsBinding;
import com.velrivel.android.consumer.helper.AlertDialogs;
import com.velrivel.android.consumer.helper.DataHelper;
import com.velrivel.android.consumer.helper.fragments.UserCustomAttributesBottomFragment;
import com.velrivel.android.consumer.model.serviceproviderconfigurations.ServiceProviderConfigurations;
import com.velrivel.android.consumer.model.store.configuration.Configuration;
import com.velrivel.android.consumer.model.store.configuration.StoreCard;
import com.velrivel.android.consumer.model.subscription.list.SubscriptionList;
import com.velrivel.android.consumer.model.subscription.list.SubscriptionLists;
import com.velrivel.android.consumer.model.user.me.Me;
import com.velrivel.android.consumer.model.useraddress.UserAddress;
import com.velrivel.android.consumer.model.usercustomattributes.Option;
import com.velrivel.android.consumer.model.usercustomattributes.UserCustomAttribute;
import com.velrivel.android.consumer.model.usersubscriptions.UserSubscription;
import com.velrivel.android.consumer.model.usersubscriptions.UserSubscriptionStatus;
import com.velrivel.android.consumer.model.usersubscriptions.UserSubscriptionStatuses;
import com.velrivel.android.consumer.model.usersubscriptions.UserSubscriptions;
import com.velrivel.android.consumer.utils.Params;
import com.velrivel.android.consumer.utils.Preferences;
import com.velrivel.android.consumer.utils.Theme;
import com.velrivel.android.consumer.utils.Validation;
import com.velrivel.android.consumer.utils.ViewTheme;
import com.velrivel.android.consumer.utils.color.AssetColorDrawable;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscription;

/**
 * Implements ViewTheme through prepareViewTheme and hideSoftKeyboard. All network work is held in
 * Subscription fields so onDestroy can release it.
 */
public class EditUserSettingsActivity extends BaseActivity implements ViewTheme {

    
    /**
     * Shown only for the custom_attributes tag. Tapping it opens the option bottom sheet, and its
     * text becomes the label of the option whose value matches customAttributeValue.
     */
    TextView customAttributeSelector;
    private Intent intent;
    /**
     * Decides which fields are shown, which title is used and which request runs on save. It is ""
     * when the extra is absent, so no tag branch matches and save does nothing.
     */
    private String tag;
    /**
     * Sent as selected_store_id on a name save and used as the store for the store_locale
     * configuration request; "" when the extra is absent.
     */
    private String storeId;
    private String customAttributeTitle;
    /**
     * Filled from the intent in prepareViewTheme and replaced by setUserCustomAttribute. It is
     * sent under customAttributeIdentifier on save.
     */
    private String customAttributeValue;
    private String customAttributeIdentifier;
    /**
     * Session user read in onCreate and used for user_id on a mailing-list save. The success
     * lambdas whose parameter is also named me shadow this field, so they store the response, not
     * this value.
     */
    private Me me;
    private ActionBar actionBar = null;
    /**
     * subscriptionUpdateUser tracks the save request, subscriptionCall the configuration request
     * and subscriptionSubscriptions the mailing-list load. All three are released in onDestroy.
     */
    private Subscription subscriptionUpdateUser, subscriptionCall, subscriptionSubscriptions;
    /**
     * Parcelable kept under the "order" key. A non-empty id makes a name save also update this
     * address's phone numbers.
     */
    private UserAddress userAddressDetails;
    /**
     * Stays empty until the configuration arrives. With no "phone" or "phone_alt" entries, neither
     * phone field is made visible.
     */
    private JsonArray userAddressFields = new JsonArray();
    /**
     * Derived from the store locale configuration. True formats phone input for countryCode; false
     * formats with an empty country.
     */
    private Boolean formatPhoneNumber = true;
    /**
     * Upper-cased default_country_code, or "" when the configuration has none.
     */
    private String countryCode = "";
    /**
     * Null unless the configuration sets phone_max_length. Only the value 10 leads to a length
     * filter.
     */
    private Integer phoneNumberLength;
    private SubscriptionLists subscriptionLists;
    private UserSubscriptions userSubscriptions;
    /**
     * Ids of the currently checked mailing lists, kept in sync by each checkbox listener. They are
     * joined with commas on save.
     */
    private ArrayList<String> subscriptionListIds = new ArrayList<>();
    private Configuration storeConfiguration;
    private UserSubscriptionStatuses userSubscriptionStatuses;
    
    private ActivityEditUserSettingsBinding binding;
    private ContentEditUserSettingsBinding contentEditUserSettingsBinding;
    Toolbar toolbar;
    
    TextView toolbar_title;
    
    Button save;

    
    EditText firstName;
    
    TextInputLayout il_first_name;

    
    EditText lastName;
    
    TextInputLayout il_last_name;

    
    EditText phoneNumber;
    
    TextInputLayout il_phone_number;

    
    EditText alternateId;
    
    TextInputLayout il_alternate_id;

    
    EditText militaryId;
    
    TextInputLayout il_military_id;

    
    EditText email;
    
    EditText reenterEmail;
    
    TextInputLayout il_email;
    
    TextInputLayout il_re_enter_email;

    
    EditText oldPassword;
    
    TextInputLayout il_old_password;

    
    EditText newPassword;
    
    TextInputLayout il_new_password;

    
    EditText reenterPassword;
    
    TextInputLayout il_re_enter_password;

    
    LinearLayout layout_mailing_list_edit;
    
    TextView mailing_list_edit_copy;
    /**
     * Inflates the binding before bindViews, because bindViews reads every view from it.
     * prepareViewTheme must run before initToolbar, since initToolbar reads the
     * customAttributeTitle that prepareViewTheme sets.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditUserSettingsBinding.inflate(getLayoutInflater());
        contentEditUserSettingsBinding = binding.contentEditUserSettings;
        setContentView(binding.getRoot());
        bindViews();


        intent = getIntent();
        // hasExtra guards keep tag and storeId non-null, so the later equals calls on tag work
        // when the extra is missing.
        tag = intent.hasExtra("settings_tag") ? intent.getStringExtra("settings_tag") : "";
        storeId = intent.hasExtra("selectedstoreid") ? intent.getStringExtra("selectedstoreid") : "";

        me = Preferences.getUserMeSessions(this);
        storeConfiguration = Preferences.getStoreConfiguration(this);
        // Saved state takes priority, so after the activity is recreated the address comes from
        // onSaveInstanceState rather than the launching intent.
        if (savedInstanceState != null) {
            userAddressDetails = savedInstanceState.getParcelable("order");
        } else {
            userAddressDetails = intent.getParcelableExtra("order");
        }
        //Services call

        userAddressApiCall();
        //ViewTheme
        prepareViewTheme();
        //Setting toolbar title from tag
        initToolbar();
    }

    /**
     * Copies views from the bindings into fields and wires two clicks: save runs
     * saveSettingsUpdate, and the custom attribute selector opens the bottom sheet.
     */
    private void bindViews() {
        toolbar = binding.toolbar;
        toolbar_title = binding.toolbarTitle;
        save = contentEditUserSettingsBinding.save;
        save.setOnClickListener(view -> {
            saveSettingsUpdate();
        });
        firstName = contentEditUserSettingsBinding.firstName;
        il_first_name = contentEditUserSettingsBinding.inputLayoutFirstName;
        lastName = contentEditUserSettingsBinding.lastName;
        il_last_name = contentEditUserSettingsBinding.inputLayoutLastName;
        phoneNumber = contentEditUserSettingsBinding.phoneNumber;
        il_phone_number = contentEditUserSettingsBinding.inputLayoutPhoneNumber;
        alternateId = contentEditUserSettingsBinding.alternateId;
        il_alternate_id = contentEditUserSettingsBinding.inputLayoutAlternateId;
        militaryId = contentEditUserSettingsBinding.militaryId;
        il_military_id = contentEditUserSettingsBinding.inputLayoutMilitaryId;
        email = contentEditUserSettingsBinding.email;
        reenterEmail = contentEditUserSettingsBinding.reEnterEmail;
        il_email = contentEditUserSettingsBinding.inputLayoutEmail;
        il_re_enter_email = contentEditUserSettingsBinding.inputLayoutReEnterEmail;
        oldPassword = contentEditUserSettingsBinding.oldPassword;
        il_old_password = contentEditUserSettingsBinding.inputLayoutOldPassword;
        newPassword = contentEditUserSettingsBinding.newPassword;
        il_new_password = contentEditUserSettingsBinding.inputLayoutNewPassword;
        reenterPassword = contentEditUserSettingsBinding.reEnterPassword;
        il_re_enter_password = contentEditUserSettingsBinding.inputLayoutReEnterPassword;
        layout_mailing_list_edit = contentEditUserSettingsBinding.layoutMailingListEdit;
        mailing_list_edit_copy = contentEditUserSettingsBinding.mailingListEditCopy;
        customAttributeSelector = contentEditUserSettingsBinding.customAttr;
        customAttributeSelector.setOnClickListener(view -> customAttributeSelection());
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Only calls through. The address is saved in the single-argument overload below.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    /**
     * Stores the address under "order", the same key onCreate reads back from savedInstanceState.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("order", userAddressDetails);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Dismisses the HUD and unsubscribes from whichever requests were started, so no callback
     * touches views or finishes the activity after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Theme.hudDismiss(hud);
        if (subscriptionUpdateUser != null && !subscriptionUpdateUser.isUnsubscribed()) {
            subscriptionUpdateUser.unsubscribe();
        }
        if (subscriptionSubscriptions != null) {
            subscriptionSubscriptions.unsubscribe();
        }
        if (subscriptionCall != null) {
            subscriptionCall.unsubscribe();
        }
    }

    /**
     * The home button shows the close icon set in initToolbar and just finishes, which still
     * reports RESULT_OK through the finish override.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Zips two configuration requests: user_configuration/user_address with no store, and
     * store_setting/store_locale for storeId. The success lambda runs once both return and reads
     * the address fields, phone length and country code from the first response. The phone format
     * flag comes from the second. It then applies all of them in setInputLayoutVisibility. An
     * error from either request dismisses the HUD and shows an alert.
     */
    private void userAddressApiCall() {
        subscriptionCall = NetworkRequest.asyncZipTaskForTwo(VelrivelServiceProviderConfigurations.getServiceProviderConfigurations(this, "user_configuration", "user_address", null, ""),
                VelrivelServiceProviderConfigurations.getServiceProviderConfigurations(this, "store_setting", "store_locale", null, storeId),
                response -> {
                    ServiceProviderConfigurations serviceProviderConfigurations = response.object1;
                    ServiceProviderConfigurations countryConfig = response.object2;

                    // Only the first configuration item is read. Each key is optional, and a
                    // missing one keeps the field's default (empty array, null length, ""
                    // country).
                    if (serviceProviderConfigurations != null && serviceProviderConfigurations.getItems() != null && serviceProviderConfigurations.getItems().size() > 0) {
                        JsonObject allData = serviceProviderConfigurations.getItems().get(0).getJson();
                        if (allData != null && allData.has("config")) {
                            JsonObject config = allData.getAsJsonObject("config");
                            if (config != null && config.has("address_fields")) {
                                userAddressFields = config.get("address_fields").getAsJsonArray();
                            }
                            if (config != null && config.has("phone_max_length")) {
                                phoneNumberLength = config.get("phone_max_length").getAsInt();
                            }
                            if (config != null && config.has("default_country_code")) {
                                // Upper-cased here, so the "US" comparison in
                                // setInputLayoutVisibility matches whatever case the configuration
                                // used.
                                countryCode = config.get("default_country_code").getAsString().toUpperCase();
                            }
                        }
                    }
                    formatPhoneNumber = DataHelper.formatsPhoneNumberAsPerUSStyle(countryConfig);
                    setInputLayoutVisibility();
                },
                error -> {
                    Theme.hudDismiss(hud);
                    handleAlertDialog(AlertDialogs.throwableToResponseError(error));
                });
    }

    /**
     * show/hide views based on the user address configuration
     */
    public void setInputLayoutVisibility() {
        // Called from the configuration success callback, so the phone fields only appear after
        // the network round trip.
        hideSoftKeyboard();

        /*
         * Setting user details for address.
         */
        if (userAddressDetails != null && (!DataHelper.isNullOrEmpty(userAddressDetails.getPhone()) || !DataHelper.isNullOrEmpty(userAddressDetails.getPhone_alt()))) {
            // Both fields are filled when either number exists, with separators stripped. The text
            // is set before the formatting watchers are attached below, so the prefilled digits
            // stay unformatted until edited.
            phoneNumber.setText(PhoneNumberUtils.stripSeparators(userAddressDetails.getPhone()));
            alternateId.setText(PhoneNumberUtils.stripSeparators(userAddressDetails.getPhone_alt()));
        }

        // Entries without an identifier and identifiers other than "phone" and "phone_alt" are
        // skipped. Each matching entry reveals its field and takes its hint from "label", falling
        // back to a string resource.
        for (int k = 0; k < userAddressFields.size(); k++) {
            JsonObject fieldJson = userAddressFields.get(k).getAsJsonObject();
            if (fieldJson.has("identifier")) {

                if (fieldJson.get("identifier").getAsString().equals("phone")) {
                    il_phone_number.setVisibility(View.VISIBLE);
                    il_phone_number.setHint(fieldJson.has("label") ? fieldJson.get("label").getAsString() : getResources().getString(R.string.hint_phone));
                    // With phone_max_length 10 and country US, the limit is 14, enough for a
                    // formatted "(201) 555-0123", which has 10 digits plus 4 separator characters.
                    // Any other country gets exactly 10. A null or different length applies no
                    // filter.
                    if (phoneNumberLength != null && phoneNumberLength == 10) {
                        if (countryCode.equals("US") || countryCode.equals("us")) {
                            phoneNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(phoneNumberLength + 4)});
                        } else {
                            phoneNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(phoneNumberLength)});
                        }
                    }
                    // When formatPhoneNumber is false, the watcher gets an empty country. When
                    // countryCode is "", both branches create the same watcher.
                    if (!formatPhoneNumber) {
                        phoneNumber.addTextChangedListener(new PhoneNumberFormattingTextWatcher(""));
                    } else {
                        phoneNumber.addTextChangedListener(new PhoneNumberFormattingTextWatcher(countryCode));
                    }
                }
                // The alternate number follows the same hint, length and formatting rules as the
                // primary phone above.
                if (fieldJson.get("identifier").getAsString().equals("phone_alt")) {
                    il_alternate_id.setVisibility(View.VISIBLE);
                    il_alternate_id.setHint(fieldJson.has("label") ? fieldJson.get("label").getAsString() : getResources().getString(R.string.hint_alternate_id));
                    if (phoneNumberLength != null && phoneNumberLength == 10) {
                        if (countryCode.equals("US") || countryCode.equals("us")) {
                            alternateId.setFilters(new InputFilter[]{new InputFilter.LengthFilter(phoneNumberLength + 4)});
                        } else {
                            alternateId.setFilters(new InputFilter[]{new InputFilter.LengthFilter(phoneNumberLength)});
                        }
                    }
                    if (!formatPhoneNumber) {
                        alternateId.addTextChangedListener(new PhoneNumberFormattingTextWatcher(""));
                    } else {
                        alternateId.addTextChangedListener(new PhoneNumberFormattingTextWatcher(countryCode));
                    }
                }
            }
        }
    }

    /**
     * Methods will be called when user click save button
     *
     */

    public void saveSettingsUpdate() {
        // Tags not handled here, such as card_edit or card_add, leave the save button with no
        // effect.
        if (tag.equals("name")) {
            hud.setLabel(getResources().getString(R.string.hud_updating_name));
            // The HUD is shown only while the activity is not finishing.
            if (!isFinishing()) {
                hud.show();
            }

            // Cancels any save still in flight, so only the latest request can store the user and
            // finish.
            if (subscriptionUpdateUser != null && !subscriptionUpdateUser.isUnsubscribed()) {
                subscriptionUpdateUser.unsubscribe();
            }

            Params<String, String> params = new Params<>(this);

            // military_id is sent from the field's current text, which is "" when no military id
            // extra filled it.
            params.put("first_name", firstName.getText().toString());
            params.put("last_name", lastName.getText().toString());
            params.put("military_id", militaryId.getText().toString());
            params.put("selected_store_id", storeId);

            // Clears earlier errors on both phone layouts before the new request.
            il_phone_number.setError(null);
            il_alternate_id.setError(null);

            Params<String, String> address_params = new Params<>(this);
            // Phone values are added only for an address with an id and only when non-empty.
            // stripSeparators turns "(201) 555-0123" into "2015550123".
            if (userAddressDetails != null && !DataHelper.isNullOrEmpty(userAddressDetails.getId())) {
                if (phoneNumber != null && phoneNumber.getText() != null && !phoneNumber.getText().toString().isEmpty()) {
                    address_params.put("phone", PhoneNumberUtils.stripSeparators(phoneNumber.getText().toString()));
                }
                if (alternateId != null && alternateId.getText() != null && !alternateId.getText().toString().isEmpty()) {
                    address_params.put("phone_alt", PhoneNumberUtils.stripSeparators(alternateId.getText().toString()));
                }
            }

            // The user update and the address update are zipped, so success runs only once both
            // have returned. Only the user from the first response is stored in the session. An
            // error from either request dismisses the HUD and shows the alert. Without an address
            // id only the user is updated.
            subscriptionUpdateUser = NetworkRequest.asyncZipTaskForTwo(VelrivelServiceUsers.updateUserMe(this, params),
                    userAddressDetails != null && !DataHelper.isNullOrEmpty(userAddressDetails.getId()) ? VelrivelServiceAddress.updateAddress(this, userAddressDetails.getId(), address_params) : Observable.<UserAddress>just(null),
                    response -> {
                        Theme.hudDismiss(hud);
                        Preferences.setUserMeSessions(EditUserSettingsActivity.this, response.object1);
                        finish();
                    }, error -> {
                        Theme.hudDismiss(hud);
                        handleAlertDialog(AlertDialogs.throwableToResponseError(error));
                    });

        } else if (tag.equals("email")) {

            // Each validation stops the save when it returns true. Checks run in order (both
            // fields present, both valid addresses, then equal), so the first failure is the one
            // reported.
            if (Validation.isEmptyWithMsg(this, email, getResources().getString(R.string.msg_field_empty)))
                return;

            if (Validation.isEmptyWithMsg(this, reenterEmail, getResources().getString(R.string.msg_field_empty)))
                return;

            if (Validation.isNotValidEmail(this, email.getText(), getString(R.string.validation_new_email_address)))
                return;

            if (Validation.isNotValidEmail(this, reenterEmail.getText(), getString(R.string.validation_new_email_address)))
                return;

            if (Validation.isNotEqual(this, "Email", email, reenterEmail))
                return;

            // Any visible HUD is dismissed before it is relabelled and shown again.
            Theme.hudDismiss(hud);
            hud.setLabel(getResources().getString(R.string.hud_updating_email));
            if (!isFinishing()) {
                hud.show();
            }

            if (subscriptionUpdateUser != null && !subscriptionUpdateUser.isUnsubscribed()) {
                subscriptionUpdateUser.unsubscribe();
            }

            Params<String, String> params = new Params<>(this);
            // Only new_email is sent; the re-entered address serves only the equality check.
            params.put("new_email", email.getText().toString());

            // On success the returned user replaces the session user before the screen closes.
            subscriptionUpdateUser = VelrivelService.service(VelrivelServiceUsers.updateUserMe(this, params), me -> {
                Theme.hudDismiss(hud);
                Preferences.setUserMeSessions(EditUserSettingsActivity.this, me);
                finish();
            }, error -> {
                Theme.hudDismiss(hud);
                handleAlertDialog(error);
            });


        } else if (tag.equals("password")) {

            // All three password fields must be non-empty, and the new password must match its
            // re-entry, before anything is sent.
            if (Validation.isEmptyWithMsg(this, oldPassword, getResources().getString(R.string.msg_field_empty)))
                return;

            if (Validation.isEmptyWithMsg(this, newPassword, getResources().getString(R.string.msg_field_empty)))
                return;

            if (Validation.isEmptyWithMsg(this, reenterPassword, getResources().getString(R.string.msg_field_empty)))
                return;

            if (Validation.isNotEqual(this, "Password", newPassword, reenterPassword))
                return;

            Theme.hudDismiss(hud);
            hud.setLabel(getResources().getString(R.string.hud_updating_pass));
            if (!isFinishing()) {
                hud.show();
            }

            Params<String, String> params = new Params<>(this);

            // The current password goes under "password" alongside "new_password".
            params.put("password", oldPassword.getText().toString());
            params.put("new_password", newPassword.getText().toString());


            subscriptionUpdateUser = VelrivelService.service(VelrivelServiceUsers.updateUserMe(this, params), me -> {
                Theme.hudDismiss(hud);
                Preferences.setUserMeSessions(EditUserSettingsActivity.this, me);
                finish();
            }, error -> {
                Theme.hudDismiss(hud);
                handleAlertDialog(error);
            });

        } else if (tag.equals("mailing_list")) {
            hud.setLabel(getResources().getString(R.string.hud_updating_mailing_list));
            if (!isFinishing()) {
                hud.show();
            }

            Params<String, String> params = new Params<>(this);
            // The checked ids are joined, for example ["a","b"] becomes "a,b". With none checked
            // the value is "" and subscription_list_id_clear is set to "true".
            params.put("subscription_list_id", TextUtils.join(",", subscriptionListIds));
            if (subscriptionListIds.size() == 0) {
                params.put("subscription_list_id_clear", "true");
            }
            // store_id is added only when a user store with a non-empty id is saved in
            // preferences.
            if (Preferences.getUserStore(this) != null && !DataHelper.isNullOrEmpty(Preferences.getUserStore(this).getId())) {
                params.put("store_id", Preferences.getUserStore(this).getId());
            }
            // me must be non-null here, because its id is read without a null check.
            if (!DataHelper.isNullOrEmpty(me.getId())) {
                params.put("user_id", me.getId());
            }

            // A successful subscription post does not touch the stored session user; it only
            // closes the screen.
            subscriptionUpdateUser = VelrivelService.service(VelrivelServiceUsers.postUserSubscriptions(this, params), subscriptions -> {
                Theme.hudDismiss(hud);
                finish();

            }, error -> {
                Theme.hudDismiss(hud);
                handleAlertDialog(error);
            });

        } else if (tag.equals("custom_attributes")) {

            // The label becomes the updating string plus the attribute title when one is known,
            // otherwise just the updating string.
            String updateHudLabel =  getResources().getString(R.string.updating);
            if(!DataHelper.isNullOrEmpty(customAttributeTitle)){
                updateHudLabel = getResources().getString(R.string.updating) + " " + customAttributeTitle;
            }



            hud.setLabel(updateHudLabel);
            if (!isFinishing()) {
                hud.show();
            }

            if (subscriptionUpdateUser != null && !subscriptionUpdateUser.isUnsubscribed()) {
                subscriptionUpdateUser.unsubscribe();
            }

            Params<String, String> params = new Params<>(this);
            // The key comes from the intent's attribute identifier and the value from the intent
            // or the bottom sheet selection.
            params.put(customAttributeIdentifier, customAttributeValue);

            subscriptionUpdateUser = VelrivelService.service(VelrivelServiceUsers.updateUserMe(this, params), me -> {
                Theme.hudDismiss(hud);
                Preferences.setUserMeSessions(EditUserSettingsActivity.this, me);
                finish();
            }, error -> {
                Theme.hudDismiss(hud);
                handleAlertDialog(error);
            });
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates menu_ph and always shows it.
        getMenuInflater().inflate(R.menu.menu_ph, menu);
        return true;
    }

    /**
     * Sets the toolbar as the action bar, paints it navBarColor, and installs a white-tinted close
     * icon as the home indicator. It then titles the screen by tag. The icon resource must be a
     * layer-list, since it is cast to LayerDrawable.
     */
    public void initToolbar() {
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setBackgroundDrawable(new ColorDrawable(Theme.navBarColor));
            LayerDrawable icon = (LayerDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.ic_menu_close, null);
            icon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
            actionBar.setHomeAsUpIndicator(icon);
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The card title defaults to a string resource, replaced by the store card's profile
            // card title when the configuration has a non-empty one.
            String storeCardDefaultName = getResources().getString(R.string.store_card_number);
            StoreCard storeCard = storeConfiguration != null ? storeConfiguration.getStoreCard() : null;
            if (storeCard != null && !DataHelper.isNullOrEmpty(storeCard.getProfileCardTitle())) {
                storeCardDefaultName = storeCard.getProfileCardTitle();
            }
            if (tag.equals("card_edit") || tag.equals("card_add")) {
                toolbar_title.setText(getResources().getString(R.string.cap_update) + " " + storeCardDefaultName);

            } else if (tag.equals("mailing_list")) {
                String sub_line = getResources().getString(R.string.lbl_mailing_lists);
                if (!DataHelper.isNullOrEmpty(storeConfiguration.getMailingList().getTitle())) {
                    sub_line = storeConfiguration.getMailingList().getTitle();
                }
                toolbar_title.setText(sub_line);
            } else if (tag.equals("custom_attributes")) {
                String lbl_edit =  getResources().getString(R.string.edit_settings_custom_attribute);
                // prepareViewTheme has already titled the screen with the attribute's label.
                if (DataHelper.isNullOrEmpty(customAttributeTitle)) {
                    // Without a known attribute title, the title is cleared instead of keeping any
                    // default text.
                    toolbar_title.setText("");
                }
            } else {
                String lbl_edit =  getResources().getString(R.string.cap_update);
                DataHelper.capitalizeFirstLetter(tag);
                // Other tags, such as name, email or password, are titled with the update string
                // followed by the tag passed through DataHelper.capitalizeFirstLetter.
                toolbar_title.setText(getResources().getString(R.string.cap_update) + " " + DataHelper.capitalizeFirstLetter(tag));
            }
        }
    }

    /**
     * Every finish, including the home button and each successful save, sets RESULT_OK with an
     * empty data intent. The caller cannot tell a close from a save by the result code.
     */
    @Override
    public void finish() {
        Intent data = new Intent();
        setResult(RESULT_OK, data);
        super.finish();
    }

    @Override
    public void prepareViewTheme() {
        // From Lollipop up, the save button gets a state drawable and the status bar is coloured
        // navBarColor; older versions get a flat primary colour. The tag branches below then
        // reveal that setting's inputs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setTaskDescription(new ActivityManager.TaskDescription(null, null, Color.WHITE));

            AssetColorDrawable.setButtonBackgroundDrawable(save, Theme.primaryColor, Theme.primaryDarkColor);

            final View contentView = findViewById(android.R.id.content);
            if (contentView != null) {
                final Window window = getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Theme.navBarColor);
            }
        } else {
            save.setBackgroundColor(Theme.primaryColor);
        }

        if (tag.equals("name")) {
            il_first_name.setVisibility(View.VISIBLE);
            il_last_name.setVisibility(View.VISIBLE);

            // First and last name are prefilled from extras, or "" when absent. The military id
            // field appears only when its extra exists.
            firstName.setText(intent.hasExtra("settings_first_name") ? intent.getStringExtra("settings_first_name") : "");
            lastName.setText(intent.hasExtra("settings_last_name") ? intent.getStringExtra("settings_last_name") : "");
            firstName.clearFocus();
            setMilitaryIdFromIntent();
        } else if (tag.equals("email")) {

            // The email fields start empty; nothing from the current user is prefilled.
            il_email.setVisibility(View.VISIBLE);
            il_re_enter_email.setVisibility(View.VISIBLE);

            email.clearFocus();

        } else if (tag.equals("password")) {


            // Each password layout gets a visibility toggle, and all three inputs are set to the
            // default typeface.
            il_old_password.setVisibility(View.VISIBLE);
            il_old_password.setPasswordVisibilityToggleEnabled(true);

            il_new_password.setVisibility(View.VISIBLE);
            il_new_password.setPasswordVisibilityToggleEnabled(true);

            il_re_enter_password.setVisibility(View.VISIBLE);
            il_re_enter_password.setPasswordVisibilityToggleEnabled(true);

            oldPassword.clearFocus();

            oldPassword.setTypeface(Typeface.DEFAULT);
            newPassword.setTypeface(Typeface.DEFAULT);
            reenterPassword.setTypeface(Typeface.DEFAULT);


        } else if (tag.equals("mailing_list")) {

            // The copy text appears only when the mailing list configuration provides it.
            layout_mailing_list_edit.setVisibility(View.VISIBLE);

            if (!DataHelper.isNullOrEmpty(storeConfiguration.getMailingList().getCopy())) {
                mailing_list_edit_copy.setVisibility(View.VISIBLE);
                mailing_list_edit_copy.setText(storeConfiguration.getMailingList().getCopy());
            }
            // The store for the list request comes from the saved user store, else from the
            // session's store id, else "".
            String selectedStoreId = "";
            if(Preferences.getUserStore(this) != null){
                selectedStoreId = Preferences.getUserStore(this).getId();
            }else{
                if(Preferences.getSession(this) != null){
                    selectedStoreId = Preferences.getSession(this).getStoreId();
                }
            }

            // Loads the store's lists, the user's subscriptions and the subscription statuses in
            // one zip, then adds one checkbox per list. An error shows an alert, and no checkboxes
            // are added.
            subscriptionSubscriptions = NetworkRequest.asyncZipTaskForThree(
                    VelrivelServiceStores.getSubscriptionLists(this, selectedStoreId),
                    VelrivelServiceUsers.getUserSubscriptions(EditUserSettingsActivity.this),
                    VelrivelServiceUsers.getUserSubscriptionStatuses(EditUserSettingsActivity.this),
                    response -> {
                        subscriptionLists = response.object1;
                        userSubscriptions = response.object2;
                        userSubscriptionStatuses = response.object3;
                        // userSubscriptionStatuses must be non-null. Both "subscribe_pending" and
                        // "subscribed" count as checked.
                        UserSubscriptionStatus subscriptionStatusPending = userSubscriptionStatuses.findByIdentifier("subscribe_pending");
                        UserSubscriptionStatus subscriptionStatusSubscribed = userSubscriptionStatuses.findByIdentifier("subscribed");
                        if (null != subscriptionLists && subscriptionLists.getItems() != null && subscriptionLists.getItems().size() > 0) {
                            for (SubscriptionList subscriptionList : subscriptionLists.getItems()) {
                                CheckBox checkBox = new CheckBox(this);
                                String checkBoxText = subscriptionList.getName();
                                //Render MD for sub-lines
                                if (subscriptionList.getConfig() != null) {
                                    JsonObject config = subscriptionList.getConfig();
                                    if (config != null && config.has("sub_line_md")) {
                                        // The markdown sub-line is appended directly after the
                                        // name, and the target marker is removed before conversion
                                        // to HTML. LinkMovementMethod makes the resulting links
                                        // clickable.
                                        checkBoxText += config.get("sub_line_md").getAsString().replace("{:target=\"_blank\"}", "");
                                    }
                                }
                                checkBox.setText(DataHelper.markdownToHtml(checkBoxText));
                                checkBox.setMovementMethod(LinkMovementMethod.getInstance());
                                // The listener is attached before setChecked below, so pre-checked
                                // lists are added to subscriptionListIds. Saving without changes
                                // therefore resends the current subscriptions.
                                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                    @Override
                                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                        if (isChecked) {
                                            subscriptionListIds.add(subscriptionList.getId());
                                        } else {
                                            subscriptionListIds.remove(subscriptionList.getId());
                                        }
                                    }
                                });
                                // userSubscriptions must be non-null. A list without a user
                                // subscription, or with any other status, stays unchecked.
                                UserSubscription userSubscription = userSubscriptions.findBySubscriptionListId(subscriptionList.getId());
                                if(userSubscription != null){
                                    if(subscriptionStatusPending != null && userSubscription.getStatusId().equals(subscriptionStatusPending.getId())){
                                        checkBox.setChecked(true);
                                    }else if(subscriptionStatusSubscribed != null && userSubscription.getStatusId().equals(subscriptionStatusSubscribed.getId())){
                                        checkBox.setChecked(true);
                                    }
                                }
                                layout_mailing_list_edit.addView(checkBox);
                            }
                        }
                    },
                    error -> handleAlertDialog(AlertDialogs.throwableToResponseError(error)));

        } else if (tag.equals("custom_attributes")) {
            // Reads the attribute and its current value from the intent, then sets the save label
            // source, the request key and the toolbar title. The selector shows the label of the
            // option whose value equals the current value. With no match, the selector text is
            // left unchanged.
            customAttributeSelector.setVisibility(View.VISIBLE);
            UserCustomAttribute userCustomAttribute;
            if (intent.hasExtra("custom_attribute")) {
                userCustomAttribute = intent.getParcelableExtra("custom_attribute");

                if (intent.hasExtra("user_custom_attribute_value")) {
                    customAttributeValue = intent.getStringExtra("user_custom_attribute_value");
                }

                if (userCustomAttribute != null) {
                    customAttributeTitle = userCustomAttribute.getLabel();
                    customAttributeIdentifier = userCustomAttribute.getIdentifier();
                    if (toolbar_title != null){
                        toolbar_title.setText(getResources().getString(R.string.cap_update) + " " + userCustomAttribute.getLabel());
                    }
                    for (Option option : userCustomAttribute.getOptions()){
                        if (!DataHelper.isNullOrEmpty(customAttributeValue) && customAttributeValue.equals(option.getValue())){
                            customAttributeSelector.setText(option.getLabel());
                            break;
                        }
                    }
                }

            }

        }
    }

    /**
     * The military id field is revealed and filled only when the extra is present and non-null.
     */
    private void setMilitaryIdFromIntent() {
        String militaryIdExtra = intent.getStringExtra("settings_military_id");
        if (null != militaryIdExtra) {
            il_military_id.setVisibility(View.VISIBLE);
            militaryId.setText(intent.hasExtra("settings_military_id") ? intent.getStringExtra("settings_military_id") : "");

        }
    }

    /**
     * Opens the bottom sheet only when the intent carries a non-null custom attribute; otherwise
     * the tap does nothing.
     */
    public void customAttributeSelection() {
        hideSoftKeyboard();

        UserCustomAttribute userCustomAttribute;
        if (intent.hasExtra("custom_attribute")) {
            userCustomAttribute = intent.getParcelableExtra("custom_attribute");
            if (userCustomAttribute != null) {
                UserCustomAttributesBottomFragment customAttributesBottomFragment = new UserCustomAttributesBottomFragment();
                customAttributesBottomFragment = UserCustomAttributesBottomFragment.newInstance(this, userCustomAttribute);
                customAttributesBottomFragment.show(getSupportFragmentManager(), customAttributesBottomFragment.getTag());
            }
        }
    }

    /**
     * Stores the chosen value unconditionally, so it is sent on save even if the label cannot be
     * updated. The selector label changes only when the intent has an attribute and one of its
     * options matches the value.
     */
    public void setUserCustomAttribute(UserCustomAttribute userCustomAttribute, String customAttributeValue) {
        this.customAttributeValue = customAttributeValue;
        if (intent.hasExtra("custom_attribute") && userCustomAttribute != null) {

            for (Option option : userCustomAttribute.getOptions()){
                if (!DataHelper.isNullOrEmpty(this.customAttributeValue) && this.customAttributeValue.equals(option.getValue())){
                    customAttributeSelector.setText(option.getLabel());
                    break;
                }
            }
        }
    }

    /**
     * Only acts when some view has focus, since the window token is taken from that view.
     */
    @Override
    public void hideSoftKeyboard() {
        if (getCurrentFocus() != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

}
