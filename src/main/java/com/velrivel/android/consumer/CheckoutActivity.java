/*
 * Runs the checkout of one order as four panels shown one at a time, with step holding the index
 * of the visible panel. onCreate fetches the order and the store's reference lists in one zipped
 * request, and fillSteps then builds the fulfillment choices from them. Each later choice goes
 * through changeOrder, which posts the value, replaces order with the server's answer and redraws
 * the totals before the screen's label for that choice changes. onContinueClick checks the visible
 * panel and moves on; the shopper's information is saved before the payment types are loaded.
 * Every network call is held in subscriptions until onDestroy.
 */
package com.velrivel.android.consumer;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivel.android.consumer.api.NetworkRequest;
import com.velrivel.android.consumer.api.services.VelrivelService;
import com.velrivel.android.consumer.api.services.VelrivelServiceAddress;
import com.velrivel.android.consumer.api.services.VelrivelServiceOrders;
import com.velrivel.android.consumer.api.services.VelrivelServiceReference;
import com.velrivel.android.consumer.api.services.VelrivelServiceStores;
import com.velrivel.android.consumer.helper.AlertDialogs;
import com.velrivel.android.consumer.helper.DataHelper;
import com.velrivel.android.consumer.model.NamedRecord;
import com.velrivel.android.consumer.model.baggingtypes.BaggingTypes;
import com.velrivel.android.consumer.model.deliveryareas.DeliveryArea;
import com.velrivel.android.consumer.model.deliveryareas.DeliveryAreas;
import com.velrivel.android.consumer.model.fulfillmenttypes.FulfillmentType;
import com.velrivel.android.consumer.model.fulfillmenttypes.FulfillmentTypes;
import com.velrivel.android.consumer.model.locations.Locations;
import com.velrivel.android.consumer.model.orders.Fee;
import com.velrivel.android.consumer.model.orders.Order;
import com.velrivel.android.consumer.model.orders.OrderItem;
import com.velrivel.android.consumer.model.orders.Slot;
import com.velrivel.android.consumer.model.paymenttypes.PaymentType;
import com.velrivel.android.consumer.model.paymenttypes.PaymentTypes;
import com.velrivel.android.consumer.model.shopping.ShoppingList;
import com.velrivel.android.consumer.model.store.Store;
import com.velrivel.android.consumer.model.useraddress.UserAddress;
import com.velrivel.android.consumer.model.useraddress.UserAddresses;
import com.velrivel.android.consumer.utils.AppConstants;
import com.velrivel.android.consumer.utils.Params;
import com.velrivel.android.consumer.utils.Preferences;
import com.velrivel.android.consumer.utils.Theme;
import com.google.android.material.button.MaterialButton;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import butterknife.ButterKnife;
import payment.CardScanner;
import payment.GiftCardServices;
import rx.Observable;
import rx.subscriptions.CompositeSubscription;

/**
 * Checks the order being edited (the Scan & Go cart's order, Preferences' edit order) out, step
 * by step: how the order is fulfilled (type, time slot where the type has them, drop-off
 * location), the shopper's information and address, payment, and a review with promotions, tip
 * and totals. Every choice is kept on the order; placing it opens the order confirmation, and its
 * return ends this screen with RESULT_OK.
 */
public class CheckoutActivity extends BaseActivity {

    /**
     * onActivityResult tells the two started screens apart by these codes.
     */
    private static final int CONFIRMATION_REQUEST_CODE = 1;
    private static final int ADDRESS_REQUEST_CODE = 2;

    /**
     * Every request is added here, so that onDestroy can drop all callbacks still pending.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Only passed on to the order confirmation; nothing here reads it.
     */
    private ShoppingList list;
    /**
     * The identifier of the fulfillment type that fillSteps preselects; when it is null, nothing
     * is preselected.
     */
    private String editOrderType;
    private boolean guestCheckoutEnabled;
    private Store store;
    /**
     * Null until onCreate's request returns. After that, every changeOrder answer replaces it.
     */
    private Order order;
    private BaggingTypes bagging;
    private Locations locations;
    private PaymentTypes paymentTypes;
    private FulfillmentType fulfillmentType;
    private PaymentType paymentType;
    private UserAddress selectedAddress;
    private String billingCountry;
    /**
     * Indices 0 to 3 are fulfillment, information, payment and review, in the order onCreate lists
     * them.
     */
    private List<LinearLayout> steps;
    /**
     * The index into steps of the visible panel. It starts at 0 and only openStep changes it.
     */
    private int step;

    ScrollView rootView;
    Toolbar toolbar;
    TextView toolbar_title;
    TextView store_name;
    LinearLayout l_banner;
    LinearLayout l_fulfillment_type;
    TextView step_one;
    RadioGroup radio_fulfillment_types;
    TextView fulfillment_directions;
    RadioGroup radio_slot_selection;
    TextView slot_selection_instructions;
    LinearLayout l_information;
    TextView step_information;
    LinearLayout l_full_name;
    EditText full_name;
    LinearLayout l_phone;
    EditText phone;
    LinearLayout l_email;
    TextView email_required;
    EditText email;
    LinearLayout l_address;
    LinearLayout l_address1;
    TextView address1_label;
    EditText address1;
    LinearLayout l_address2;
    TextView address2_label;
    EditText address2;
    LinearLayout l_state;
    TextView state_label;
    EditText state;
    LinearLayout l_city;
    TextView city_label;
    EditText city;
    LinearLayout l_zipcode;
    TextView zipcode_label;
    TextView zipcode_required;
    EditText zipcode;
    LinearLayout l_country;
    TextView country_label;
    EditText country;
    Switch safe_place;
    LinearLayout l_instructions;
    LinearLayout l_order_notes;
    LinearLayout l_bagging_types;
    TextView baggingTypesSelect;
    TextView instructions;
    LinearLayout l_location;
    TextView titleDropOffLocation;
    TextView drop_off_location;
    LinearLayout l_slots;
    LinearLayout warnings;
    LinearLayout order_warnings;
    TextView slots;
    TextView labelDeliveryAreas;
    TextView textDeliveryAreas;
    LinearLayout l_shipping_rates;
    TextView step_shipments;
    RadioGroup radio_shipments_rates;
    TextView shipping_rates_error;
    LinearLayout l_payment;
    TextView step_payment;
    Button btn_continue;
    LinearLayout l_payment_types;
    TextView remaining_balance;
    LinearLayout l_authorized;
    LinearLayout l_authorized_payments;
    RadioGroup radio_payment_types;
    TextView paymentCheckout;
    TextView paymentIntro;
    TextView billingAddressIntro;
    TextView paymentSummary;
    TextView disclaimer;
    TextView provisionalHoldLabel;
    TextView provisionalHoldText;
    LinearLayout l_payment_method;
    TextView payment_message;
    LinearLayout layoutPaymentFields;
    LinearLayout l_payment_type_fields;
    LinearLayout l_billing_address;
    LinearLayout l_billing_first_name;
    EditText billing_first_name;
    LinearLayout l_billing_last_name;
    EditText billing_last_name;
    LinearLayout l_billing_cardholder_name;
    TextView billing_cardholder_name_label;
    TextView billing_cardholder_name_required;
    EditText billing_cardholder_name;
    LinearLayout l_billing_cardholder_first_name;
    TextView billing_cardholder_first_name_label;
    TextView billing_cardholder_first_name_required;
    EditText billing_cardholder_first_name;
    LinearLayout l_billing_cardholder_last_name;
    TextView billing_cardholder_last_name_label;
    TextView billing_cardholder_last_name_required;
    EditText billing_cardholder_last_name;
    LinearLayout l_billing_address_1;
    TextView billing_address_1_label;
    TextView billing_address_1_required;
    EditText billing_address_1;
    LinearLayout l_billing_address_2;
    TextView billing_address_2_label;
    TextView billing_address_2_required;
    EditText billing_address_2;
    LinearLayout l_billing_city;
    TextView billing_city_label;
    TextView billing_city_required;
    EditText billing_city;
    LinearLayout l_billing_state;
    TextView billing_state_label;
    TextView billing_state_required;
    EditText billing_state;
    LinearLayout l_billing_postal_code;
    TextView billing_postal_code_label;
    TextView billing_postal_code_required;
    EditText billing_postal_code;
    LinearLayout l_billing_country;
    TextView billing_country_label;
    TextView billing_country_required;
    TextView country_type;
    LinearLayout l_billing_phone;
    TextView billing_phone_label;
    TextView billing_phone_required;
    EditText billing_phone;
    LinearLayout l_gift_card;
    EditText gift_card_card_number;
    LinearLayout l_gift_card_scv;
    EditText gift_card_scv;
    LinearLayout l_gift_card_ean;
    EditText gift_card_ean;
    EditText gift_card_card_holder_name;
    LinearLayout l_card;
    RelativeLayout l_gift_card_card_holder_name;
    EditText cardNumber;
    EditText cvv;
    TextView month;
    TextView year;
    LinearLayout l_cardholder_name;
    EditText cardHolderName;
    LinearLayout l_cc_zipcode;
    EditText cc_zipcode;
    LinearLayout l_save_payment_method;
    Switch savePayment;
    LinearLayout l_reward_redemption;
    RecyclerView rewardsRecyclerView;
    TextView order_notes;
    Button btn_apply_promotion;
    LinearLayout l_applied_promotions;
    EditText promoCode;
    LinearLayout l_promo;
    LinearLayout l_gratuity;
    TextView gratuityLabel;
    TextView gratuity;
    LinearLayout l_tax_exempt;
    TextView labelTaxExempt;
    TextView taxExemptId;
    TextView taxes_not_included;
    LinearLayout l_tax_itemization;
    Button btn_apply_referral;
    LinearLayout l_referral_code;
    EditText referralCode;
    TextView paymentMethod;
    LinearLayout l_gift_card_balance;
    Button btn_view_balance_gift_card;
    TextView txt_remaining_balance;
    LinearLayout l_amount;
    EditText amount;
    TextView amount_remaining_balance;
    Button btn_apply_payment;
    LinearLayout l_acculynk;
    EditText acculynk_card_number;
    Button btn_view_balance;
    LinearLayout l_review;
    TextView step_review_order;
    TextView order_details;
    TextView step_summary;
    TextView estimatedTotalLabel;
    TextView estimatedTotal;
    TextView itemTotal;
    LinearLayout l_fee;
    LinearLayout l_discount;
    RelativeLayout l_authorized_amount;
    TextView authorized_amount;
    Button btn_place_order;
    MaterialButton address_book;
    TextView selected_lbl_address_1;
    TextView selected_lbl_address_2;
    TextView selected_lbl_state;
    TextView selected_lbl_city;
    TextView selected_lbl_zipcode;
    TextView selected_lbl_phone;
    CardView selected_address_book;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkout);
        ButterKnife.bind(this);
        initToolbar();

        Intent intent = getIntent();
        list = intent.getParcelableExtra(AppConstants.LIST);
        editOrderType = intent.getStringExtra(AppConstants.EDITORDERTYPE);
        guestCheckoutEnabled = intent.getBooleanExtra(AppConstants.GUEST_CHECKOUT_ENABLED, false);
        // Falls back to the guest's selected store when no user store is kept.
        store = Preferences.getUserStore(this) != null ? Preferences.getUserStore(this) : Preferences.getGuestSelectedStore(this);
        steps = java.util.Arrays.asList(l_fulfillment_type, l_information, l_payment, l_review);
        store_name.setText(store.getName());
        step_one.setText("1");
        step_information.setText("2");
        step_payment.setText("3");
        step_review_order.setText("4");
        step_summary.setText("5");
        rewardsRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        hud.setLabel(getString(R.string.checkout_hud_starting)).show();
        // The five results come back as object1 to object5 in argument order. The hud is dismissed
        // on success and on failure alike.
        subscriptions.add(NetworkRequest.asyncZipTaskForFive(VelrivelServiceOrders.getOrderById(this, Preferences.getEditOrder(this).getId()),
                VelrivelServiceReference.getFulfillmentTypes(this),
                VelrivelServiceReference.getBaggingTypes(this, store.getId()),
                VelrivelServiceReference.getLocations(this, store.getId()),
                VelrivelServiceReference.getDeliveryAreas(this, store.getId()),
                result -> {
                    Theme.hudDismiss(hud);
                    // order and bagging must be set before fillSteps runs. It reads bagging, its
                    // preselection posts through changeOrder with order's id, and showTotals reads
                    // order.
                    order = result.object1;
                    bagging = result.object3;
                    locations = result.object4;
                    fillSteps(result.object2, result.object5);
                }, throwable -> {
                    Theme.hudDismiss(hud);
                    handleAlertDialog(AlertDialogs.throwableToResponseError(throwable));
                }));
    }

    private void initToolbar() {
        // Must come before getSupportActionBar, which would otherwise return no bar. The close
        // icon acts as up, which BaseActivity answers by finishing the screen.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(new ColorDrawable(Theme.navBarColor));
            actionBar.setHomeAsUpIndicator(R.drawable.ic_menu_close);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar_title.setText(R.string.checkout_title);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing keeps late answers from touching this finished screen's views, and
        // dismissing the hud keeps its dialog from outliving the screen.
        subscriptions.unsubscribe();
        Theme.hudDismiss(hud);
    }

    /** One radio button a fulfillment type; the type of the order being edited is chosen at once. */
    private void fillSteps(FulfillmentTypes fulfillmentTypes, DeliveryAreas deliveryAreas) {
        for (FulfillmentType type : fulfillmentTypes.getItems()) {
            RadioButton button = new RadioButton(this);
            button.setText(type.getName());
            // Tapping a button calls chooseFulfillmentType, which posts the type at once.
            button.setOnClickListener(v -> chooseFulfillmentType(type));
            radio_fulfillment_types.addView(button);
            if (type.getIdentifier().equals(editOrderType)) {
                // performClick both checks the button within the group and runs its listener, so
                // the edited order's type is posted and its panels shown as though the user had
                // tapped it.
                button.performClick();
            }
        }
        StringBuilder areas = new StringBuilder();
        for (DeliveryArea area : deliveryAreas.getItems()) {
            // Each area becomes one line of name and postal code, e.g. two areas give "North
            // 12345" and "South 67890" on separate lines.
            areas.append(areas.length() > 0 ? "\n" : "").append(area.getName()).append(" ").append(area.getPostalCode());
        }
        textDeliveryAreas.setText(areas);
        // The bagging choice is hidden when the store has no bagging types.
        l_bagging_types.setVisibility(bagging.getItems().isEmpty() ? View.GONE : View.VISIBLE);
        showTotals();
    }

    private void chooseFulfillmentType(FulfillmentType type) {
        fulfillmentType = type;
        String identifier = type.getIdentifier();
        boolean delivery = identifier.equals(getString(R.string.actual_delivery_identifier));
        // Delivery shows both the delivery areas and the address form. Drop ship shows only the
        // address form.
        boolean address = delivery || identifier.equals(getString(R.string.actual_drop_ship_identifier));
        // Unlike the checks above, the drop-off location is chosen by comparing the type's id, not
        // its identifier.
        l_location.setVisibility(type.getId().equals(getString(R.string.drop_off_id)) ? View.VISIBLE : View.GONE);
        labelDeliveryAreas.setVisibility(delivery ? View.VISIBLE : View.GONE);
        textDeliveryAreas.setVisibility(delivery ? View.VISIBLE : View.GONE);
        l_address.setVisibility(address ? View.VISIBLE : View.GONE);
        l_slots.setVisibility(identifier.equals("mobile_shopper") ? View.GONE : View.VISIBLE);
        // The slot label is cleared because onContinueClick treats an empty label as no slot
        // chosen, so a new type needs a new slot.
        slots.setText(null);
        changeOrder("fulfillment_type_id", type.getId(), null);
    }

    /** Keeps a value on the order; the server's answer (its totals) replaces the order shown. */
    private void changeOrder(String key, String value, Runnable done) {
        // Wraps the single key and value for the map overload.
        Map<String, String> params = new Params<>(this);
        params.put(key, value);
        changeOrder(params, done);
    }

    private void changeOrder(Map<String, String> params, Runnable done) {
        // done runs only after the server has kept the change and the totals are redrawn. On
        // failure, the error dialog shows, done never runs, and the label it would set stays as it
        // was.
        subscriptions.add(VelrivelService.service(VelrivelServiceOrders.updatePostOrder(this, order.getId(), params), result -> {
            order = result;
            showTotals();
            if (done != null) {
                done.run();
            }
        }, this::handleAlertDialog));
    }

    private void showTotals() {
        itemTotal.setText(order.getItemTotal());
        estimatedTotal.setText(order.getEstimatedTotal());
        showRows(l_fee, order.getFees());
        showRows(l_discount, order.getDiscounts());
    }

    private void showRows(LinearLayout rows, Fee[] fees) {
        // Clearing first keeps repeated calls from stacking duplicate rows; null fees count as
        // none.
        rows.removeAllViews();
        for (Fee fee : fees != null ? fees : new Fee[0]) {
            LinearLayout row = new LinearLayout(this);
            TextView label = new TextView(this);
            label.setText(fee.getLabel());
            // Width 0 with weight 1 gives the label all spare width, which pushes the amount to
            // the row's end.
            row.addView(label, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            TextView amount = new TextView(this);
            amount.setText(fee.getFee());
            row.addView(amount);
            rows.addView(row);
        }
    }

    /** Offers the names to choose from; the chosen index goes to chosen. */
    private void choose(int title, List<String> names, java.util.function.IntConsumer chosen) {
        // which is the index into names, so callers must build names in the same order as the list
        // they index with it.
        hideSoftKeyboard();
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setItems(names.toArray(new String[0]), (dialog, which) -> chosen.accept(which))
                .show();
    }

    /**
     * Keeps the records' order, which is what choose's index relies on.
     */
    private static List<String> names(List<? extends NamedRecord> records) {
        List<String> names = new ArrayList<>();
        for (NamedRecord record : records) {
            names.add(record.getName());
        }
        return names;
    }

    void storeDetails() {
        // The message is three lines: the street address, then city, state and postal code, then
        // the phone.
        subscriptions.add(VelrivelService.service(VelrivelServiceStores.getStore(this, store.getId()), result -> new AlertDialog.Builder(this)
                .setTitle(result.getName())
                .setMessage(String.format("%s\n%s, %s %s\n%s", result.getAddress0(), result.getCity(), result.getState(),
                        result.getPostalCode(), result.getPhone()))
                .setPositiveButton(android.R.string.ok, null)
                .show(), this::handleAlertDialog));
    }

    void baggingTypes() {
        // The label changes only after the server has kept the chosen bagging type.
        choose(R.string.checkout_bagging_type_title, names(bagging.getItems()), which ->
                changeOrder("bagging_type_id", bagging.getItems().get(which).getId(),
                        () -> baggingTypesSelect.setText(bagging.getItems().get(which).getName())));
    }

    void dropOffLocation() {
        choose(R.string.checkout_titledropofflocation, names(locations.getItems()), which ->
                changeOrder("drop_off_location_id", locations.getItems().get(which).getId(),
                        () -> drop_off_location.setText(locations.getItems().get(which).getName())));
    }

    void slots() {
        // Slots are fetched afresh on every call, for the store and the current fulfillmentType,
        // which must already be set.
        subscriptions.add(VelrivelService.service(VelrivelServiceStores.getSlots(this, store.getId(), fulfillmentType.getId()), result -> {
            List<String> times = new ArrayList<>();
            for (Slot slot : result.getItems()) {
                times.add(slotText(slot));
            }
            choose(R.string.checkout_label_slot, times, which -> {
                Slot slot = result.getItems().get(which);
                changeOrder("slot_id", slot.getId(), () -> slots.setText(slotText(slot)));
            });
        }, this::handleAlertDialog));
    }

    private static String slotText(Slot slot) {
        // The start shows weekday, month, day and time; the end shows only its time.
        return DataHelper.serverDateToDisplay(slot.getSlotStart(), "EEEE, MMMM d h:mma") + " - " + DataHelper.serverDateToDisplay(slot.getSlotEnd(), "h:mma");
    }

    /** The visible step's required fields (those whose required marker shows) are filled, then the next step opens. */
    void onContinueClick() {
        hideSoftKeyboard();
        // && binds tighter than ||. Step 0 fails when no type is chosen, or when the slot choice
        // is visible and still empty; the toast names whichever is missing.
        if (step == 0 && (fulfillmentType == null || l_slots.getVisibility() == View.VISIBLE && slots.getText().length() == 0)) {
            AlertDialogs.showToast(this, getString(fulfillmentType == null ? R.string.checkout_choose_fulfillment : R.string.checkout_choose_slot));
            return;
        }
        if (step == 2 && paymentType == null) {
            AlertDialogs.showToast(this, getString(R.string.checkout_choose_payment));
            return;
        }
        // Each pair is a required marker and its field. Billing country pairs with country_type,
        // because the country is picked from a list rather than typed.
        TextView[][] required = {{email_required, email}, {zipcode_required, zipcode},
                {billing_cardholder_name_required, billing_cardholder_name}, {billing_cardholder_first_name_required, billing_cardholder_first_name},
                {billing_cardholder_last_name_required, billing_cardholder_last_name}, {billing_address_1_required, billing_address_1},
                {billing_address_2_required, billing_address_2}, {billing_city_required, billing_city}, {billing_state_required, billing_state},
                {billing_postal_code_required, billing_postal_code}, {billing_country_required, country_type}, {billing_phone_required, billing_phone}};
        for (TextView[] field : required) {
            // isShown is false when the marker or any of its parents is hidden, so fields on
            // hidden panels or sections are never demanded. Only the first empty field is flagged.
            if (field[0].isShown() && field[1].getText().toString().trim().isEmpty()) {
                field[1].setError(getString(R.string.cap_required));
                field[1].requestFocus();
                return;
            }
        }
        if (step == 1) {
            Map<String, String> params = new Params<>(this);
            params.put("fulfillment_name", full_name.getText().toString());
            params.put("fulfillment_phone", phone.getText().toString());
            params.put("fulfillment_email", email.getText().toString());
            // Address fields are sent only when the fulfillment type shows the address form.
            if (l_address.getVisibility() == View.VISIBLE) {
                params.put("delivery_address_1", address1.getText().toString());
                params.put("delivery_address_2", address2.getText().toString());
                params.put("delivery_city", city.getText().toString());
                params.put("delivery_state", state.getText().toString());
                params.put("delivery_postal_code", zipcode.getText().toString());
                params.put("delivery_country", country.getText().toString());
                params.put("safe_place", String.valueOf(safe_place.isChecked()));
            }
            // From the information step, the next panel opens only after the server keeps these
            // values and the payment types arrive.
            changeOrder(params, this::openPayment);
        } else {
            // Continue is hidden on the last panel, so step + 1 never goes past index 3.
            openStep(step + 1);
        }
    }

    private void openStep(int next) {
        // The current panel is hidden before step changes, so that exactly one panel stays
        // visible.
        steps.get(step).setVisibility(View.GONE);
        step = next;
        steps.get(step).setVisibility(View.VISIBLE);
        btn_continue.setVisibility(step == steps.size() - 1 ? View.GONE : View.VISIBLE);
        rootView.scrollTo(0, 0);
    }

    /** The payment types the store offers for the chosen fulfillment type. */
    private void openPayment() {
        // The fulfillment type's id must parse as an int. Step 2 opens only once paymentTypes is
        // set, which onPaymentMethodClick needs.
        subscriptions.add(VelrivelService.service(VelrivelServiceReference.getPaymentTypes(this, store.getId(), Integer.parseInt(fulfillmentType.getId())), result -> {
            paymentTypes = result;
            openStep(2);
        }, this::handleAlertDialog));
    }

    void onClickCountryTypes() {
        subscriptions.add(VelrivelService.service(VelrivelServiceReference.getCountries(this), result -> {
            List<String> names = new ArrayList<>();
            // The response's items each carry a name, which is shown, and an identifier, which is
            // kept in billingCountry and sent at checkout.
            for (JsonElement country : result.getAsJsonArray("items")) {
                names.add(country.getAsJsonObject().get("name").getAsString());
            }
            choose(R.string.checkout_billing_country_label, names, which -> {
                billingCountry = result.getAsJsonArray("items").get(which).getAsJsonObject().get("identifier").getAsString();
                country_type.setText(names.get(which));
                // Clears the error that the required check may have put on the field.
                country_type.setError(null);
            });
        }, this::handleAlertDialog));
    }

    /** A card pays with its card and billing fields, a gift card or an EBT card with theirs. */
    void onPaymentMethodClick() {
        choose(R.string.checkout_label_payment_method, names(paymentTypes.getItems()), which -> {
            PaymentType type = paymentTypes.getItems().get(which);
            // paymentType, and the fields shown for it, change only after the server accepts the
            // type. Until then, the check at step 2 still stops the user.
            changeOrder("payment_type_identifier", type.getIdentifier(), () -> {
                paymentType = type;
                paymentMethod.setText(type.getName());
                String identifier = type.getIdentifier();
                // Hiding the billing section also hides its required markers, so onContinueClick
                // stops asking for billing fields once the payment is not by card.
                layoutPaymentFields.setVisibility(identifier.equals("credit_card") ? View.VISIBLE : View.GONE);
                l_card.setVisibility(layoutPaymentFields.getVisibility());
                l_billing_address.setVisibility(layoutPaymentFields.getVisibility());
                l_gift_card.setVisibility(identifier.equals("gift_card") ? View.VISIBLE : View.GONE);
                l_gift_card_balance.setVisibility(l_gift_card.getVisibility());
                l_acculynk.setVisibility(identifier.equals("ebt") ? View.VISIBLE : View.GONE);
                // The amount field serves both gift cards and EBT cards, and is hidden for every
                // other type.
                l_amount.setVisibility(l_gift_card.getVisibility() == View.VISIBLE || l_acculynk.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
            });
        });
    }

    /** The month, then the year of the card's expiry. */
    void setCardExpDate() {
        List<String> months = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            // Locale.US keeps the digits ASCII, giving "01" to "12".
            months.add(String.format(Locale.US, "%02d", i));
        }
        List<String> years = new ArrayList<>();
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        // Offers the current year and the eleven after it.
        for (int i = 0; i < 12; i++) {
            years.add(String.valueOf(thisYear + i));
        }
        choose(R.string.checkout_hint_month, months, m -> {
            month.setText(months.get(m));
            // The year dialog opens only after a month is picked. Dismissing it leaves the month
            // set and the year as it was.
            choose(R.string.checkout_hint_year, years, y -> year.setText(years.get(y)));
        });
    }

    void getCardScanInfo() {
        CardScanner.scan(result -> AlertDialogs.showToast(this, getString(R.string.checkout_card_scan_result, result)));
    }

    void viewPayeezyGiftCardBalance() {
        GiftCardServices.balance("payeezy", gift_card_card_number.getText().toString(), result -> {
            txt_remaining_balance.setText(getString(R.string.checkout_balance_result, result));
            AlertDialogs.showToast(this, txt_remaining_balance.getText().toString());
        });
    }

    void onViewBalanceClick() {
        GiftCardServices.balance("acculynk", acculynk_card_number.getText().toString(),
                result -> AlertDialogs.showToast(this, getString(R.string.checkout_balance_result, result)));
    }

    void onApplyPaymentClick() {
        // The EBT card number is used when its section shows, otherwise the gift card's, and the
        // same test picks the service.
        String card = l_acculynk.getVisibility() == View.VISIBLE ? acculynk_card_number.getText().toString() : gift_card_card_number.getText().toString();
        GiftCardServices.applyPayment(l_acculynk.getVisibility() == View.VISIBLE ? "acculynk" : "payeezy", card, amount.getText().toString(), result -> {
            amount_remaining_balance.setText(getString(R.string.checkout_payment_result, result));
            AlertDialogs.showToast(this, amount_remaining_balance.getText().toString());
        });
    }

    void applyPromotion() {
        applyCode("promo_code", promoCode);
    }

    void applyReferral() {
        applyCode("referral_code", referralCode);
    }

    /** Sends a code; once the server takes it the totals follow and the code is listed as applied. */
    private void applyCode(String key, EditText field) {
        String code = field.getText().toString().trim();
        // A blank or all-space code is ignored without a request.
        if (code.isEmpty()) {
            return;
        }
        hideSoftKeyboard();
        changeOrder(key, code, () -> {
            TextView applied = new TextView(this);
            applied.setText(getString(R.string.checkout_code_applied, code));
            // Each accepted code adds one more line to the applied list.
            l_applied_promotions.addView(applied);
            field.setText(null);
        });
    }

    void addInstructions() {
        editValue(R.string.checkout_label_instructions, instructions, "fulfillment_note", InputType.TYPE_CLASS_TEXT);
    }

    void editOrderNotes() {
        editValue(R.string.checkout_label_order_notes, order_notes, "order_notes", InputType.TYPE_CLASS_TEXT);
    }

    void editGratuity() {
        editValue(R.string.checkout_gratuity_label, gratuity, "gratuity", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    void editTaxExempt() {
        editValue(R.string.checkout_label_tax_exempt, taxExemptId, "tax_exempt_id", InputType.TYPE_CLASS_TEXT);
    }

    /** The reward points redeemed on the order, listed in the rewards list once kept. */
    void editRewardRedemption() {
        editValue(R.string.checkout_label_reward_redemption, null, "reward_redemption", InputType.TYPE_CLASS_NUMBER);
    }

    /** Edits one value of the order; once kept it shows in shown (the rewards list when null). */
    private void editValue(int title, TextView shown, String key, int inputType) {
        EditText input = new EditText(this);
        input.setInputType(inputType);
        if (shown != null) {
            // The dialog opens with the current value so it can be edited; the rewards case starts
            // empty.
            input.setText(shown.getText());
        }
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // Trimmed input is sent even when empty.
                    String value = input.getText().toString().trim();
                    changeOrder(key, value, () -> {
                        if (shown != null) {
                            shown.setText(value);
                        } else {
                            // The rewards list is replaced with one line, not appended to.
                            rewardsRecyclerView.setAdapter(new LinesAdapter(getString(R.string.checkout_points_redeemed, value)));
                        }
                    });
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** The user's addresses to deliver to, and a last choice to add one. */
    void viewAddressBook() {
        subscriptions.add(VelrivelService.service(VelrivelServiceAddress.getAddresses(this), (UserAddresses result) -> {
            List<String> names = new ArrayList<>();
            for (UserAddress address : result.getItems()) {
                names.add(address.getAddress1() + ", " + address.getCity());
            }
            // The add choice goes last, so its index equals the number of addresses.
            names.add(getString(R.string.checkout_add_address));
            choose(R.string.checkout_address_book, names, which -> {
                if (which == result.getItems().size()) {
                    startActivityForResult(new Intent(this, AddAddressActivity.class), ADDRESS_REQUEST_CODE);
                } else {
                    selectAddress(result.getItems().get(which));
                }
            });
        }, this::handleAlertDialog));
    }

    private void selectAddress(UserAddress address) {
        selectedAddress = address;
        selected_lbl_address_1.setText(address.getAddress1());
        selected_lbl_address_2.setText(address.getAddress2());
        selected_lbl_city.setText(address.getCity());
        selected_lbl_state.setText(address.getState());
        selected_lbl_zipcode.setText(address.getPostalCode());
        selected_lbl_phone.setText(address.getPhone());
        selected_address_book.setVisibility(View.VISIBLE);
        // Copies the address into the delivery form, which onContinueClick sends. Phone is shown
        // on the card only.
        address1.setText(address.getAddress1());
        address2.setText(address.getAddress2());
        city.setText(address.getCity());
        state.setText(address.getState());
        zipcode.setText(address.getPostalCode());
    }

    /** Edits the chosen address. */
    void viewAddressSelectedBook() {
        // selectedAddress is null when no address has been chosen yet.
        startActivityForResult(new Intent(this, AddAddressActivity.class).putExtra("order", selectedAddress), ADDRESS_REQUEST_CODE);
    }

    void orderDetails() {
        subscriptions.add(VelrivelService.service(VelrivelServiceOrders.getOrderItems(this, order.getId()), result -> {
            StringBuilder items = new StringBuilder();
            for (OrderItem item : result.getItems()) {
                // Each line reads quantity, ×, product name, then price; trim drops the last
                // newline.
                items.append(String.format(Locale.US, "%s × %s  %s\n", DataHelper.formatDouble(item.getQuantity()), item.getProductName(), item.getProduct().getPrice()));
            }
            new AlertDialog.Builder(this)
                    .setTitle(R.string.checkout_order_details)
                    .setMessage(items.toString().trim())
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }, this::handleAlertDialog));
    }

    /** Pays the order as chosen, which places it, and opens its confirmation. */
    void onCheckoutClick() {
        Map<String, String> params = new Params<>(this);
        // Card and billing fields are sent only when the card section shows, which
        // onPaymentMethodClick sets for credit_card alone.
        if (l_card.getVisibility() == View.VISIBLE) {
            String number = cardNumber.getText().toString();
            // Only the last four characters are sent, e.g. "12345678" gives "5678"; a number of
            // four characters or fewer is sent whole.
            params.put("card_last_four", number.length() > 4 ? number.substring(number.length() - 4) : number);
            params.put("card_exp_month", month.getText().toString());
            params.put("card_exp_year", year.getText().toString());
            params.put("billing_cardholder_name", billing_cardholder_name.getText().toString());
            params.put("billing_address_1", billing_address_1.getText().toString());
            params.put("billing_address_2", billing_address_2.getText().toString());
            params.put("billing_city", billing_city.getText().toString());
            params.put("billing_state", billing_state.getText().toString());
            params.put("billing_postal_code", billing_postal_code.getText().toString());
            params.put("billing_country", billingCountry);
            params.put("billing_phone", billing_phone.getText().toString());
            params.put("save_payment_method", String.valueOf(savePayment.isChecked()));
        }
        hud.setLabel(getString(R.string.checkout_hud_placing)).show();
        // paymentType is set by this point, since step 2 cannot be passed without it. The answer's
        // order replaces the one held here before it is passed on.
        subscriptions.add(VelrivelService.service(VelrivelServiceOrders.postOrderPayment(this, order.getId(), paymentType.getIdentifier(), params), result -> {
            Theme.hudDismiss(hud);
            order = result.getOrder();
            Intent intent = new Intent(this, OrderConfirmationActivity.class);
            intent.putExtra(AppConstants.ORDER, order);
            intent.putExtra(AppConstants.LIST, list);
            intent.putExtra(AppConstants.GUEST_CHECKOUT_ENABLED, guestCheckoutEnabled);
            startActivityForResult(intent, CONFIRMATION_REQUEST_CODE);
        }, error -> {
            Theme.hudDismiss(hud);
            handleAlertDialog(error);
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CONFIRMATION_REQUEST_CODE) {
            // Any return from the confirmation ends this screen with RESULT_OK, whatever its
            // result code.
            setResult(RESULT_OK);
            finish();
        } else if (requestCode == ADDRESS_REQUEST_CODE && resultCode == RESULT_OK) {
            // A saved or edited address reopens the address book, so that the new list is offered.
            viewAddressBook();
        }
    }

    /** One line of text a row. */
    private static class LinesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final String[] lines;

        LinesAdapter(String... lines) {
            this.lines = lines;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass around the
            // TextView.
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(lines[position]);
        }

        @Override
        public int getItemCount() {
            return lines.length;
        }
    }
}
