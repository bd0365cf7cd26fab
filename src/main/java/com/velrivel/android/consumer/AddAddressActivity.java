/*
 * Shows a form for creating or editing one saved user address, then creates, updates or deletes it
 * through the address service. onCreate reads an existing address from the saved state or the
 * launching intent and starts three requests together: the user address settings, the store locale
 * settings and the store's region list. Their combined result fills the configuration fields, and
 * only then does prepareViewTheme show the configured inputs, pick between the state picker and
 * the free-text region field, and attach the save handler. saveAddress validates the visible
 * fields and builds the request parameters. A successful create, update or delete ends in
 * finish(), which returns RESULT_OK.
 */
package com.velrivel.android.consumer;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.telephony.PhoneNumberUtils;
import android.text.InputFilter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import com.velrivel.android.consumer.api.NetworkRequest;
import com.velrivel.android.consumer.api.services.VelrivelService;
import com.velrivel.android.consumer.api.services.VelrivelServiceAddress;
import com.velrivel.android.consumer.api.services.VelrivelServiceProviderConfigurations;
import com.velrivel.android.consumer.api.services.VelrivelServiceRegions;
import com.velrivel.android.consumer.databinding.ActivityAddAddressBinding;
import com.velrivel.android.consumer.databinding.ContentAddAddressBinding;
import com.velrivel.android.consumer.helper.AlertDialogs;
import com.velrivel.android.consumer.helper.DataHelper;
import com.velrivel.android.consumer.helper.fragments.StatesBottomFragment;
import com.velrivel.android.consumer.model.regions.Region;
import com.velrivel.android.consumer.model.regions.Regions;
import com.velrivel.android.consumer.model.serviceproviderconfigurations.ServiceProviderConfigurations;
import com.velrivel.android.consumer.model.useraddress.UserAddress;
import com.velrivel.android.consumer.utils.Params;
import com.velrivel.android.consumer.utils.Preferences;
import com.velrivel.android.consumer.utils.Theme;
import com.velrivel.android.consumer.utils.Validation;
import com.velrivel.android.consumer.utils.ViewTheme;
import com.velrivel.android.consumer.utils.color.AssetColorDrawable;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.HashMap;

import rx.Subscription;

public class AddAddressActivity extends BaseActivity implements ViewTheme {
    /**
     * Address being edited, read under the "order" key from the saved state or the intent. It is
     * null or has an empty id when a new address is being added.
     */
    private UserAddress address;
    /**
     * Progress dialog for the running create, update or delete call. It is null until one of those
     * starts.
     */
    private KProgressHUD hud;
    /**
     * Holds only the newest request. Each mutation cancels the earlier one before it replaces it,
     * and onDestroy cancels whatever is still running.
     */
    private Subscription subscriptionCall;
    /**
     * Abbreviation of the region chosen in the state picker. The picker field shows the region's
     * name, and this value is what gets sent as "state".
     */
    private String addressStateAbbreviation;
    /**
     * Set when the user address config has user_state "hide". In that case prepareViewTheme leaves
     * the visibility of both state inputs as they are.
     */
    private Boolean stateHide = false;
    /**
     * Uppercased default_country_code from the config. It stays empty when the key is absent, and
     * it is passed to the phone formatters.
     */
    private String countryCode = "";
    /**
     * Comes from the store locale settings through DataHelper. It chooses between formatting phone
     * numbers for countryCode and stripping their separators.
     */
    private Boolean formatPhoneNumber = true;
    /**
     * Configured address fields, each an object with "identifier" and an optional "label". It
     * stays empty when the config has no address_fields, and then the loop in prepareViewTheme
     * changes nothing.
     */
    private JsonArray userAddressFields = new JsonArray();
    /**
     * phone_max_length from the config, or null when it is absent. Only the value 10 adds a length
     * filter.
     */
    private Integer phoneNumberLength;

    private Regions regions;
    TextInputEditText addressState;
    TextInputEditText phone;
    TextInputEditText alternateId;
    TextInputEditText addressRegion;
    TextInputEditText addressCity;
    TextInputEditText address1;
    TextInputEditText address2;
    TextInputEditText addressZipCode;
    TextInputLayout input_layout_address_1;
    TextInputLayout input_layout_address_2;
    TextInputLayout input_layout_city;
    TextInputLayout input_layout_zip_code;
    TextInputLayout l_address_state;
    TextInputLayout l_address_region;
    TextInputLayout l_phone;
    TextInputLayout l_alternate_id;

    LinearLayout l_address;
    Toolbar toolbar;
    TextView toolbar_title;
    Button save;

    ActivityAddAddressBinding binding;
    ContentAddAddressBinding contentAddAddressBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddAddressBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        contentAddAddressBinding = ContentAddAddressBinding.bind(binding.contentAddAddress.scrollview);
        setContentView(view);

        bindViews();
        initToolbar();

        Intent intent = getIntent();
        if (savedInstanceState != null) {
            address = savedInstanceState.getParcelable("order");
        } else {
            address = intent.getParcelableExtra("order");
        }

        // Store id: the user's store id when one is saved, otherwise the session's store id,
        // otherwise an empty string. It scopes the store locale and region requests.
        String id = Preferences.getUserStore(this) != null ?
                Preferences.getUserStore(this).getId() : Preferences.getSession(this) != null ?
                Preferences.getSession(this).getStoreId() :
                "";

        // The three requests run together and the success callback fires with all three results.
        // The form is therefore themed and the save button is wired only after this call succeeds.
        subscriptionCall = NetworkRequest.asyncZipTaskForThree(VelrivelServiceProviderConfigurations.getServiceProviderConfigurations(
                this,
                "user_configuration",
                "user_address",
                null, ""),
                VelrivelServiceProviderConfigurations.getServiceProviderConfigurations(
                        this,
                        "store_setting",
                        "store_locale",
                        null, id),
                VelrivelServiceRegions.getRegions(
                        this, id
                ), result -> {
                    ServiceProviderConfigurations configs = result.object1;
                    // Only the first config item is read. A missing item or a missing "config"
                    // object leaves every field at its default.
                    if (configs != null && configs.getItems() != null && configs.getItems().size() > 0) {
                        JsonObject configObject = configs.getItems().get(0).getJson();
                        if (configObject != null && configObject.has("config")) {
                            JsonObject object = configObject.getAsJsonObject("config");
                            if (object != null && object.has("address_fields")) {
                                userAddressFields = object.get("address_fields").getAsJsonArray();
                                // The address container is made visible only when address fields
                                // are configured.
                                contentAddAddressBinding.lAddress.setVisibility(View.VISIBLE);
                            }
                            if (object != null && object.has("phone_max_length")) {
                                phoneNumberLength = object.get("phone_max_length").getAsInt();
                            }
                            if (object != null && object.has("default_country_code")) {
                                countryCode = object.get("default_country_code").getAsString().toUpperCase();
                            }
                            // The state inputs are hidden only for the exact value "hide". Any
                            // other value leaves stateHide false.
                            if (object != null && object.has("user_state") && object.get("user_state").getAsString().equals("hide")) {
                                stateHide = true;
                            }
                        }
                    }
                    formatPhoneNumber = DataHelper.formatsPhoneNumberAsPerUSStyle(result.object2);
                    // A null region list keeps regions null, and prepareViewTheme then falls back
                    // to the free-text region field.
                    if (result.object3 != null) {
                        regions = result.object3;
                    }
                    prepareViewTheme();
                }, throwable -> {
                    // On failure the form is not themed and no save listener is attached. The user
                    // sees only the error dialog.
                    Theme.hudDismiss(hud);
                    handleAlertDialog(AlertDialogs.throwableToResponseError(throwable));
                });

    }

    private void bindViews() {
        toolbar = binding.toolbar;
        toolbar_title = binding.toolbarTitle;

        save = contentAddAddressBinding.save;
        l_address = contentAddAddressBinding.lAddress;
        address1 = contentAddAddressBinding.address1;
        input_layout_address_1 = contentAddAddressBinding.inputLayoutAddress1;
        address2 = contentAddAddressBinding.address2;
        input_layout_address_2 = contentAddAddressBinding.inputLayoutAddress2;
        addressCity = contentAddAddressBinding.addressCity;
        input_layout_city = contentAddAddressBinding.inputLayoutCity;
        addressState = contentAddAddressBinding.addressState;
        addressRegion = contentAddAddressBinding.addressRegion;
        addressZipCode = contentAddAddressBinding.addressZipCode;
        input_layout_zip_code = contentAddAddressBinding.inputLayoutZipCode;
        l_address_state = contentAddAddressBinding.lAddressState;
        l_address_region = contentAddAddressBinding.lAddressRegion;
        l_phone = contentAddAddressBinding.inputLayoutPhone;
        phone = contentAddAddressBinding.phone;
        l_alternate_id = contentAddAddressBinding.inputLayoutAlternateId;
        alternateId = contentAddAddressBinding.alternateId;
    }

    private void initToolbar() {
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(new ColorDrawable(Theme.navBarColor));
            // The close icon is cast to LayerDrawable and tinted white before it is used as the up
            // indicator.
            LayerDrawable icon = (LayerDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.ic_menu_close, null);
            if (icon != null) {
                icon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
            }
            actionBar.setHomeAsUpIndicator(icon);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Colours the status bar with the theme's nav bar colour to match the action bar
        // background.
        setTaskDescription(new ActivityManager.TaskDescription(null, null, Color.WHITE));
        if (findViewById(android.R.id.content) != null) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Theme.navBarColor);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The options menu appears only when an address was passed in. It offers deletion for an
        // existing address.
        if (address != null ) {
            getMenuInflater().inflate(R.menu.menu_cart, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // Calls super.finish() directly so the overridden finish(), which sets RESULT_OK, is
            // skipped and the caller sees RESULT_CANCELED.
            setResult(RESULT_CANCELED);
            super.finish();
            return true;
        }

        if (id == R.id.action_options) {
            View menuItemView = findViewById(R.id.action_options);
            // Reuses the shared list options menu, hides every entry except delete, and renames
            // delete to fit this screen.
            PopupMenu optionMenu = new PopupMenu(this, menuItemView);
            optionMenu.getMenuInflater().inflate(R.menu.list_options_menu, optionMenu.getMenu());
            optionMenu.getMenu().findItem(R.id.add_all_favorites).setVisible(false);
            optionMenu.getMenu().findItem(R.id.checkout).setVisible(false);
            optionMenu.getMenu().findItem(R.id.rename).setVisible(false);
            optionMenu.getMenu().findItem(R.id.email_shopping_list).setVisible(false);
            optionMenu.getMenu().findItem(R.id.clear_list).setVisible(false);
            optionMenu.getMenu().findItem(R.id.active).setVisible(false);
            MenuItem deleteMenuItem = optionMenu.getMenu().findItem(R.id.delete);
            deleteMenuItem.setTitle("Delete Address");
            // A primary address cannot be deleted from here, so the delete entry is hidden when
            // getIsPrimary() is true.
            deleteMenuItem.setVisible(!address.getIsPrimary());

            optionMenu.setOnMenuItemClickListener((menuItem) -> {
                int menuId = menuItem.getItemId();
                if (menuId == R.id.delete) {
                    deleteAddress();
                }
                return true;
            });

            optionMenu.show();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void finish() {
        // Every successful create, update or delete ends here, so callers get RESULT_OK with an
        // empty intent and can reload their addresses.
        setResult(RESULT_OK, new Intent());
        super.finish();
    }

    @Override
    public void hideSoftKeyboard() {
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the address under the same "order" key that onCreate reads back.
        outState.putParcelable("order", address);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Runs once the configuration has arrived. It depends on userAddressFields, phoneNumberLength,
     * countryCode, formatPhoneNumber, stateHide and regions already being set by the callback in
     * onCreate.
     */
    @Override
    public void prepareViewTheme() {
        AssetColorDrawable.setButtonBackgroundDrawable(save, Theme.primaryColor, Theme.primaryDarkColor);
        hideSoftKeyboard();

        // An address with a non-empty id is treated as an edit: its values are loaded into the
        // form and the title reads "update". Otherwise the title reads "add".
        if (address != null && !DataHelper.isNullOrEmpty(address.getId())) {
            prepareViewifPresent();
            toolbar_title.setText(getResources().getString(R.string.lbl_update_address));
        } else {
            toolbar_title.setText(getResources().getString(R.string.lbl_add_address));
        }

        address1.requestFocus();

        // Each configured identifier shows its input and uses the configured label as the hint, or
        // the default string when there is no label. Inputs whose identifier is not listed keep
        // their layout visibility.
        for (int i = 0; i < userAddressFields.size(); i++) {
            JsonObject addressFieldObject = userAddressFields.get(i).getAsJsonObject();
            if (addressFieldObject.has("identifier")) {
                if (addressFieldObject.get("identifier").getAsString().equals("address_1")) {
                    input_layout_address_1.setVisibility(View.VISIBLE);
                    input_layout_address_1.setHint(addressFieldObject.has("label") ? addressFieldObject.get("label").getAsString() : getResources().getString(R.string.hint_address_1));
                }
                if (addressFieldObject.get("identifier").getAsString().equals("address_2")) {
                    input_layout_address_2.setVisibility(View.VISIBLE);
                    input_layout_address_2.setHint(addressFieldObject.has("label") ? addressFieldObject.get("label").getAsString() : getResources().getString(R.string.hint_address_2));
                }
                if (addressFieldObject.get("identifier").getAsString().equals("city")) {
                    input_layout_city.setVisibility(View.VISIBLE);
                    input_layout_city.setHint(addressFieldObject.has("label") ? addressFieldObject.get("label").getAsString() : getResources().getString(R.string.hint_address_city));
                }
                // The state entry only sets the hint, on both the picker and the region input.
                // Which of the two is visible is decided after the loop.
                if (addressFieldObject.get("identifier").getAsString().equals("state")) {
                    l_address_state.setHint(addressFieldObject.has("label") ? addressFieldObject.get("label").getAsString() : getResources().getString(R.string.hint_address_state));
                    l_address_region.setHint(addressFieldObject.has("label") ? addressFieldObject.get("label").getAsString() : getResources().getString(R.string.hint_address_state));
                }
                if (addressFieldObject.get("identifier").getAsString().equals("postal_code")) {
                    input_layout_zip_code.setVisibility(View.VISIBLE);
                    input_layout_zip_code.setHint(addressFieldObject.has("label") ? addressFieldObject.get("label").getAsString() : getResources().getString(R.string.hint_address_zip_code));
                }
                if (addressFieldObject.get("identifier").getAsString().equals("phone")) {
                    l_phone.setVisibility(View.VISIBLE);
                    l_phone.setHint(addressFieldObject.has("label") ? addressFieldObject.get("label").getAsString() : getResources().getString(R.string.hint_phone));
                    // With a maximum of 10 and country US, the limit is 14 characters so the
                    // formatted form fits, for example "(555) 123-4567": 10 digits plus two
                    // parentheses, a space and a hyphen. Other countries get exactly 10, and any
                    // other maximum adds no filter.
                    if (phoneNumberLength != null && phoneNumberLength == 10) {
                        if (countryCode.equals("US") || countryCode.equals("us")) {
                            phone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(phoneNumberLength + 4)});
                        } else {
                            phone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(phoneNumberLength)});
                        }
                    }
                    // When US-style formatting is off, the watcher gets an empty country code.
                    // Otherwise it formats for the configured country.
                    if (!formatPhoneNumber) {
                        phone.addTextChangedListener(new PhoneNumberFormattingTextWatcher(""));
                    } else {
                        phone.addTextChangedListener(new PhoneNumberFormattingTextWatcher(countryCode));
                    }
                }
                // The alternate phone field follows the same label, length and formatting rules as
                // the main phone field.
                if (addressFieldObject.get("identifier").getAsString().equals("phone_alt")) {
                    l_alternate_id.setVisibility(View.VISIBLE);
                    l_alternate_id.setHint(addressFieldObject.has("label") ? addressFieldObject.get("label").getAsString() : getResources().getString(R.string.hint_alternate_id));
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
        // A non-empty region list shows the picker and hides the free-text region. An empty list
        // does the reverse. A null list shows only the free-text region. When stateHide is set,
        // neither visibility is changed here.
        if (!stateHide) {
            if (regions != null) {
                l_address_state.setVisibility(regions.getRegions().isEmpty() ? View.GONE : View.VISIBLE);
                if (l_address_state.getVisibility() == View.VISIBLE) {
                    // The picker opens only from a visible state field, since the sheet needs a
                    // non-null regions list.
                    addressState.setOnClickListener(v -> stateSelection());
                }
                l_address_region.setVisibility(regions.getRegions().isEmpty() ? View.VISIBLE : View.GONE);
            } else {
                l_address_region.setVisibility(View.VISIBLE);
            }
        }

        // Attached last, so saving is possible only after configuration has been applied.
        save.setOnClickListener(v -> saveAddress());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending configuration or mutation request so its callback does not touch views
        // after destroy.
        if(subscriptionCall!=null){
            subscriptionCall.unsubscribe();
        }
        Theme.hudDismiss(hud);
        binding = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Clears any earlier "required" error on the state field and hides the keyboard before opening
     * the region sheet, which is built from the loaded regions.
     */
    public void stateSelection() {
        if (l_address_state != null) {
            l_address_state.setError(null);
        }
        hideSoftKeyboard();
        StatesBottomFragment statesBottomFragment = StatesBottomFragment.newInstance(this, regions);
        statesBottomFragment.show(getSupportFragmentManager(), statesBottomFragment.getTag());
    }

    /**
     * Shows the region's name in the picker field and keeps its abbreviation apart, because
     * saveAddress sends the abbreviation and not the shown text.
     */
    public void setSelectedState(String name, String abbreviation) {
        addressState.setText(name);
        addressStateAbbreviation = abbreviation;
    }

    /**
     * Preselects the picker region whose abbreviation equals the stored state in lowercase. For
     * example, a stored "CA" matches an abbreviation of "ca" but not "CA". The first match wins,
     * and if nothing matches the picker stays empty.
     */
    public void getSelectedState(UserAddress address) {
        if (regions == null) {
            return;
        }
        for (Region stateInfo : regions.getRegions()) {
            if (address.getState() != null && stateInfo.getAbbreviation() != null && stateInfo.getAbbreviation().equals(address.getState().toLowerCase())) {
                setSelectedState(stateInfo.getName(), stateInfo.getAbbreviation());
                break;
            }
        }
    }

    /**
     * Clears every error first so only the current problem is shown, then checks fields in order
     * and stops at the first failure.
     */
    public void saveAddress() {
        input_layout_address_1.setError(null);
        input_layout_city.setError(null);
        l_address_state.setError(null);
        l_address_region.setError(null);
        input_layout_zip_code.setError(null);
        l_phone.setError(null);
        l_alternate_id.setError(null);


        if (Validation.isEmpty(this, address1)) {
            input_layout_address_1.setError(getResources().getString(R.string.hint_address_1) + " " + getResources().getString(R.string.cap_required));
            return;
        }

        if (Validation.isEmpty(this, addressCity) && input_layout_city.getVisibility() == View.VISIBLE) {
            input_layout_city.setError(getResources().getString(R.string.hint_city) + " " + getResources().getString(R.string.cap_required));
            return;
        }

        if (Validation.isEmpty(this, addressState) && l_address_state.getVisibility() == View.VISIBLE) {
            l_address_state.setError(getResources().getString(R.string.state) + " " + getResources().getString(R.string.cap_required));
            return;
        }
        if(Validation.isEmpty(this, addressRegion) && l_address_region.getVisibility() == View.VISIBLE) {
            l_address_region.setError(getResources().getString(R.string.state) + " " + getResources().getString(R.string.cap_required));
            return;
        }
        if (Validation.isEmpty(this, addressZipCode) && input_layout_zip_code.getVisibility() == View.VISIBLE) {
            input_layout_zip_code.setError(getResources().getString(R.string.lbl_zip_code) + " " + getResources().getString(R.string.cap_required));
            return;
        }

        // Only non-empty fields are put into the map, so blank optional fields are left out of the
        // request entirely.
        HashMap<String, String> params = new Params<>(this);
        if (address1 != null && address1.getText() != null && !address1.getText().toString().isEmpty()) {
            params.put("address_1", address1.getText().toString());
        }
        if (address2 != null && address2.getText() != null && !address2.getText().toString().isEmpty()) {
            params.put("address_2", address2.getText().toString());
        }
        if (addressCity != null && addressCity.getText() != null && !addressCity.getText().toString().isEmpty()) {
            params.put("city", addressCity.getText().toString());
        }
        if (addressState != null && addressState.getText() != null && !addressState.getText().toString().isEmpty()) {
            // The picker sends the stored abbreviation, not the shown name.
            params.put("state", addressStateAbbreviation);
        }
        // When the region text is non-empty and either stateHide is set or the region input is
        // visible, it replaces any picker value, because both write the same "state" key.
        if (addressRegion != null && addressRegion.getText() != null && !addressRegion.getText().toString().isEmpty() && (stateHide || l_address_region.getVisibility() == View.VISIBLE)) {
            params.put("state", addressRegion.getText().toString());
        }
        if (addressZipCode != null && addressZipCode.getText() != null && !addressZipCode.getText().toString().isEmpty()) {
            params.put("postal_code", addressZipCode.getText().toString());
        }
        if (phone != null && phone.getText() != null && !phone.getText().toString().isEmpty()) {
            // Separators are stripped before sending, so "(555) 123-4567" is sent as "5551234567".
            // The alternate number gets the same treatment.
            params.put("phone", PhoneNumberUtils.stripSeparators(phone.getText().toString()));
        }
        if (alternateId != null && alternateId.getText() != null && !alternateId.getText().toString().isEmpty()) {
            params.put("phone_alt", PhoneNumberUtils.stripSeparators(alternateId.getText().toString()));
        }


        // An address with an id is updated in place; anything else is created.
        if (address != null && !DataHelper.isNullOrEmpty(address.getId())) {
            updateAddress(params);
        } else {
            createAddress(params);
        }
    }

    /**
     * Loads the stored address into the form. The raw state goes into the free-text region field,
     * and getSelectedState then tries to fill the picker from the same value.
     */
    private void prepareViewifPresent() {
        if (address != null) {
            address1.setText(address.getAddress1());
            address2.setText(address.getAddress2());
            addressCity.setText(address.getCity());
            addressRegion.setText(address.getState());
            addressZipCode.setText(address.getPostalCode());
            // Stored phone numbers are shown without separators when formatting is off, or
            // formatted for countryCode otherwise, matching the watcher attached in
            // prepareViewTheme.
            if (!formatPhoneNumber) {
                phone.setText(PhoneNumberUtils.stripSeparators(address.getPhone()));
            } else {
                phone.setText(PhoneNumberUtils.formatNumber(address.getPhone(), countryCode));
            }
            setTextToAlternateId();
            getSelectedState(address);
        }
    }

    private void setTextToAlternateId() {
        // The alternate number is set only when present, and it follows the same formatting choice
        // as the main phone.
        if (address.getPhone_alt() != null) {
            if (!formatPhoneNumber) {
                alternateId.setText(PhoneNumberUtils.stripSeparators(address.getPhone_alt()));
            } else {
                alternateId.setText(PhoneNumberUtils.formatNumber(address.getPhone_alt(), countryCode));
            }
        }
    }

    /**
     * Shows a non-cancellable progress dialog, cancels the previous request and posts the new
     * address. On success it closes with RESULT_OK. On failure it keeps the form open and shows
     * the error.
     */
    private void createAddress(HashMap<String, String> params) {
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(getResources().getString(R.string.hud_create_address))
                .setCancellable(false);
        hud.show();
        if (subscriptionCall != null) {
            subscriptionCall.unsubscribe();
        }
        subscriptionCall = VelrivelService.service(VelrivelServiceAddress.createAddress(this, params), address -> {
            Theme.hudDismiss(hud);
            finish();
        }, throwable -> {
            Theme.hudDismiss(hud);
            handleAlertDialog(throwable);
        });
    }

    /**
     * Works the same way as createAddress but updates the address whose id was passed in.
     */
    private void updateAddress(HashMap<String, String> params) {
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(getResources().getString(R.string.hud_update_address))
                .setCancellable(false);
        hud.show();
        if (subscriptionCall != null) {
            subscriptionCall.unsubscribe();
        }
        subscriptionCall = VelrivelService.service(VelrivelServiceAddress.updateAddress(this, address.getId(), params), address -> {
            Theme.hudDismiss(hud);
            finish();
        }, throwable -> {
            Theme.hudDismiss(hud);
            handleAlertDialog(throwable);
        });
    }

    /**
     * Works the same way as createAddress but deletes the current address. It is reached only from
     * the options menu, which exists only when address is not null.
     */
    private void deleteAddress() {
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(getResources().getString(R.string.hud_delete_address))
                .setCancellable(false);
        hud.show();
        if (subscriptionCall != null) {
            subscriptionCall.unsubscribe();
        }
        subscriptionCall = VelrivelService.service(VelrivelServiceAddress.deleteAddress(this, address.getId()), address -> {
            Theme.hudDismiss(hud);
            finish();
        }, throwable -> {
            Theme.hudDismiss(hud);
            handleAlertDialog(throwable);
        });
    }

}
