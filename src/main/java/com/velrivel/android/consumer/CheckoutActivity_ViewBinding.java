/*
 * Connects a CheckoutActivity to its inflated layout using the ButterKnife library. The
 * constructor looks up each required view by resource id, casts it to the declared widget type and
 * stores it in a matching field on the activity. It also attaches debounced click listeners that
 * forward taps to no-argument methods on the activity. The activity and every clickable view are
 * kept in private fields so that unbind can later null the activity's view fields and detach each
 * listener. Binding must happen after the layout is in place, since a missing or wrongly typed
 * view throws IllegalStateException, and unbind may run once only, because a second call throws.
 */
package com.velrivel.android.consumer;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

/**
 * Implements ButterKnife's Unbinder so the owner can release the bindings through that interface
 * without knowing this concrete type. The constructor writes activity fields directly
 * (target.rootView and so on), so those fields on CheckoutActivity must stay non-private, and
 * their names and types must stay in step with the casts here.
 */
public class CheckoutActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and stays non-null until unbind clears
   * it, which uses that null as the sign that bindings were already cleared.
   */
  private CheckoutActivity target;

  /**
   * Holds the untyped reference to a view that was given a click listener, with one field per
   * listener. These are kept apart from the activity's typed fields because unbind needs them to
   * detach listeners. Some of them (add_instructions, edit_order_notes, the card-scan button and
   * the edit_* views) have no activity field at all.
   */
  private View storeNameView;

  private View baggingTypesView;

  private View dropOffLocationView;

  private View slotsView;

  private View continueView;

  private View countryTypeView;

  /**
   * month and year are separate views but both forward to setCardExpDate, so each needs its own
   * field for its own listener to be removed in unbind.
   */
  private View monthView;

  private View yearView;

  private View applyPromotionView;

  private View applyReferralView;

  private View paymentMethodView;

  private View viewGiftCardBalanceView;

  private View applyPaymentView;

  private View viewBalanceView;

  private View orderDetailsView;

  private View placeOrderView;

  private View addressBookView;

  private View selectedAddressBookView;

  private View addInstructionsView;

  private View editOrderNotesView;

  /**
   * Holds the cardscannerbtnpay view. Its id doesn't match the handler name getCardScanInfo, so
   * search by the R.id reference rather than by the field or method name when tracing it.
   */
  private View cardScanView;

  private View editGratuityView;

  private View editTaxExemptView;

  private View editRewardRedemptionView;

  /**
   * Convenience constructor for the usual case: it binds against the activity's whole window
   * rather than a chosen subtree.
   */
  public CheckoutActivity_ViewBinding(CheckoutActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity's
    // content, toolbar included. If the activity hasn't set its content view yet, the ids are
    // absent and the very first lookup (rootView) throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs every lookup against source in the order written and assigns each result straight
   * onto target. If a lookup throws part way, the exception leaves the constructor, fields and
   * listeners assigned before that point stay on the activity, and no binding object is returned
   * on which unbind could be called.
   */
  public CheckoutActivity_ViewBinding(final CheckoutActivity target, View source) {
    // Stored before any lookup so that unbind can reach the activity. The anonymous listeners
    // below capture the final parameter target, not this field, which is why that parameter is
    // declared final.
    this.target = target;

    // Scratch variable reused for each view that is both stored on the activity and given a
    // listener. The view is fetched untyped once, cast for the activity field, then kept untyped
    // in a private field for later listener removal.
    View view;
    // findRequiredViewAsType combines lookup and cast; the quoted text only feeds the exception
    // message. A layout with no R.id.rootView fails with a message naming field 'rootView', and a
    // non-ScrollView under that id fails the cast the same way.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ScrollView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // store_name serves two roles: a TextView field and the click source for storeDetails. Its
    // description names both, so a missing id reports both bindings in one message.
    view = Utils.findRequiredView(source, R.id.store_name, "field 'store_name' and method 'storeDetails'");
    // castView takes the id only so it can put the resource name into the failure message when the
    // view isn't a TextView.
    target.store_name = Utils.castView(view, R.id.store_name, "field 'store_name'", TextView.class);
    storeNameView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances.
    // After a click, the flag stays off until a re-enable posted to the main thread runs, so a
    // second tap on this or any other bound view in that gap is dropped. For example, a quick
    // double tap calls storeDetails once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is discarded; each handler on the activity is called with no
        // arguments. Giving one of those methods a parameter means changing its call here as well.
        target.storeDetails();
      }
    });
    // l_banner is bound to id banner, not l_banner. Several fields differ from their ids like
    // this, including step_shipments, l_tax_itemization, layoutPaymentFields, provisionalHoldLabel
    // and savePayment, so follow the R.id reference, not the field name, when renaming either
    // side.
    target.l_banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'l_banner'", LinearLayout.class);
    target.l_fulfillment_type = Utils.findRequiredViewAsType(source, R.id.l_fulfillment_type, "field 'l_fulfillment_type'", LinearLayout.class);
    target.step_one = Utils.findRequiredViewAsType(source, R.id.step_one, "field 'step_one'", TextView.class);
    target.radio_fulfillment_types = Utils.findRequiredViewAsType(source, R.id.radio_fulfillment_types, "field 'radio_fulfillment_types'", RadioGroup.class);
    target.fulfillment_directions = Utils.findRequiredViewAsType(source, R.id.fulfillment_directions, "field 'fulfillment_directions'", TextView.class);
    target.radio_slot_selection = Utils.findRequiredViewAsType(source, R.id.radio_slot_selection, "field 'radio_slot_selection'", RadioGroup.class);
    target.slot_selection_instructions = Utils.findRequiredViewAsType(source, R.id.slot_selection_instructions, "field 'slot_selection_instructions'", TextView.class);
    target.l_information = Utils.findRequiredViewAsType(source, R.id.l_information, "field 'l_information'", LinearLayout.class);
    target.step_information = Utils.findRequiredViewAsType(source, R.id.step_information, "field 'step_information'", TextView.class);
    // The contact and address rows come in sets: an l_ LinearLayout wrapping the row, an optional
    // label and _required TextView, and the input EditText. The wrapper is bound separately from
    // the input, so the activity can work with the whole row as one view.
    target.l_full_name = Utils.findRequiredViewAsType(source, R.id.l_full_name, "field 'l_full_name'", LinearLayout.class);
    target.full_name = Utils.findRequiredViewAsType(source, R.id.full_name, "field 'full_name'", EditText.class);
    target.l_phone = Utils.findRequiredViewAsType(source, R.id.l_phone, "field 'l_phone'", LinearLayout.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.l_email = Utils.findRequiredViewAsType(source, R.id.l_email, "field 'l_email'", LinearLayout.class);
    target.email_required = Utils.findRequiredViewAsType(source, R.id.email_required, "field 'email_required'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.l_address = Utils.findRequiredViewAsType(source, R.id.l_address, "field 'l_address'", LinearLayout.class);
    target.l_address1 = Utils.findRequiredViewAsType(source, R.id.l_address1, "field 'l_address1'", LinearLayout.class);
    target.address1_label = Utils.findRequiredViewAsType(source, R.id.address1_label, "field 'address1_label'", TextView.class);
    target.address1 = Utils.findRequiredViewAsType(source, R.id.address1, "field 'address1'", EditText.class);
    target.l_address2 = Utils.findRequiredViewAsType(source, R.id.l_address2, "field 'l_address2'", LinearLayout.class);
    target.address2_label = Utils.findRequiredViewAsType(source, R.id.address2_label, "field 'address2_label'", TextView.class);
    target.address2 = Utils.findRequiredViewAsType(source, R.id.address2, "field 'address2'", EditText.class);
    target.l_state = Utils.findRequiredViewAsType(source, R.id.l_state, "field 'l_state'", LinearLayout.class);
    target.state_label = Utils.findRequiredViewAsType(source, R.id.state_label, "field 'state_label'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", EditText.class);
    target.l_city = Utils.findRequiredViewAsType(source, R.id.l_city, "field 'l_city'", LinearLayout.class);
    target.city_label = Utils.findRequiredViewAsType(source, R.id.city_label, "field 'city_label'", TextView.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", EditText.class);
    target.l_zipcode = Utils.findRequiredViewAsType(source, R.id.l_zipcode, "field 'l_zipcode'", LinearLayout.class);
    target.zipcode_label = Utils.findRequiredViewAsType(source, R.id.zipcode_label, "field 'zipcode_label'", TextView.class);
    target.zipcode_required = Utils.findRequiredViewAsType(source, R.id.zipcode_required, "field 'zipcode_required'", TextView.class);
    target.zipcode = Utils.findRequiredViewAsType(source, R.id.zipcode, "field 'zipcode'", EditText.class);
    target.l_country = Utils.findRequiredViewAsType(source, R.id.l_country, "field 'l_country'", LinearLayout.class);
    target.country_label = Utils.findRequiredViewAsType(source, R.id.country_label, "field 'country_label'", TextView.class);
    target.country = Utils.findRequiredViewAsType(source, R.id.country, "field 'country'", EditText.class);
    // safe_place must be an android.widget.Switch or a subclass in the layout. Any other widget
    // class under that id fails castView when the activity binds.
    target.safe_place = Utils.findRequiredViewAsType(source, R.id.safe_place, "field 'safe_place'", Switch.class);
    target.l_instructions = Utils.findRequiredViewAsType(source, R.id.l_instructions, "field 'l_instructions'", LinearLayout.class);
    target.l_order_notes = Utils.findRequiredViewAsType(source, R.id.l_order_notes, "field 'l_order_notes'", LinearLayout.class);
    target.l_bagging_types = Utils.findRequiredViewAsType(source, R.id.l_bagging_types, "field 'l_bagging_types'", LinearLayout.class);
    // The bagging_type id is stored as baggingTypesSelect, and its clicks go to baggingTypes. The
    // field name, handler name and id all differ, and the description string names the field and
    // the method, so a failure message shows which binding broke.
    view = Utils.findRequiredView(source, R.id.bagging_type, "field 'baggingTypesSelect' and method 'baggingTypes'");
    target.baggingTypesSelect = Utils.castView(view, R.id.bagging_type, "field 'baggingTypesSelect'", TextView.class);
    baggingTypesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.baggingTypes();
      }
    });
    target.instructions = Utils.findRequiredViewAsType(source, R.id.instructions, "field 'instructions'", TextView.class);
    target.l_location = Utils.findRequiredViewAsType(source, R.id.l_location, "field 'l_location'", LinearLayout.class);
    target.titleDropOffLocation = Utils.findRequiredViewAsType(source, R.id.titleDropOffLocation, "field 'titleDropOffLocation'", TextView.class);
    // drop_off_location goes through the same fetch, cast and listen steps. The TextView
    // titleDropOffLocation just above it is bound as a field only and gets no listener.
    view = Utils.findRequiredView(source, R.id.drop_off_location, "field 'drop_off_location' and method 'dropOffLocation'");
    target.drop_off_location = Utils.castView(view, R.id.drop_off_location, "field 'drop_off_location'", TextView.class);
    dropOffLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dropOffLocation();
      }
    });
    target.l_slots = Utils.findRequiredViewAsType(source, R.id.l_slots, "field 'l_slots'", LinearLayout.class);
    target.warnings = Utils.findRequiredViewAsType(source, R.id.warnings, "field 'warnings'", LinearLayout.class);
    target.order_warnings = Utils.findRequiredViewAsType(source, R.id.order_warnings, "field 'order_warnings'", LinearLayout.class);
    // The field and the handler share the name slots. Java keeps fields and methods in separate
    // namespaces, so target.slots is the TextView and target.slots() is the click handler.
    view = Utils.findRequiredView(source, R.id.slots, "field 'slots' and method 'slots'");
    target.slots = Utils.castView(view, R.id.slots, "field 'slots'", TextView.class);
    slotsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.slots();
      }
    });
    target.labelDeliveryAreas = Utils.findRequiredViewAsType(source, R.id.label_delivery_areas, "field 'labelDeliveryAreas'", TextView.class);
    target.textDeliveryAreas = Utils.findRequiredViewAsType(source, R.id.text_delivery_areas, "field 'textDeliveryAreas'", TextView.class);
    target.l_shipping_rates = Utils.findRequiredViewAsType(source, R.id.l_shipping_rates, "field 'l_shipping_rates'", LinearLayout.class);
    // step_shipments is bound to step_shipments_rates_number; a search of the layout for
    // step_shipments won't find it.
    target.step_shipments = Utils.findRequiredViewAsType(source, R.id.step_shipments_rates_number, "field 'step_shipments'", TextView.class);
    target.radio_shipments_rates = Utils.findRequiredViewAsType(source, R.id.radio_shipments_rates, "field 'radio_shipments_rates'", RadioGroup.class);
    target.shipping_rates_error = Utils.findRequiredViewAsType(source, R.id.shipping_rates_error, "field 'shipping_rates_error'", TextView.class);
    target.l_payment = Utils.findRequiredViewAsType(source, R.id.l_payment, "field 'l_payment'", LinearLayout.class);
    target.step_payment = Utils.findRequiredViewAsType(source, R.id.step_payment, "field 'step_payment'", TextView.class);
    // btn_continue is cast to android.widget.Button, so a MaterialButton in the layout still
    // passes because it extends that class. address_book further down is cast to MaterialButton
    // itself and needs that class or a subclass.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btn_continue' and method 'onContinueClick'");
    target.btn_continue = Utils.castView(view, R.id.btn_continue, "field 'btn_continue'", Button.class);
    continueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClick();
      }
    });
    target.l_payment_types = Utils.findRequiredViewAsType(source, R.id.l_payment_types, "field 'l_payment_types'", LinearLayout.class);
    target.remaining_balance = Utils.findRequiredViewAsType(source, R.id.remaining_balance, "field 'remaining_balance'", TextView.class);
    target.l_authorized = Utils.findRequiredViewAsType(source, R.id.l_authorized, "field 'l_authorized'", LinearLayout.class);
    target.l_authorized_payments = Utils.findRequiredViewAsType(source, R.id.l_authorized_payments, "field 'l_authorized_payments'", LinearLayout.class);
    // Four RadioGroups are bound: radio_fulfillment_types, radio_slot_selection,
    // radio_shipments_rates and radio_payment_types. This class attaches no change listeners to
    // any of them; it routes only plain clicks on the views bound with a method.
    target.radio_payment_types = Utils.findRequiredViewAsType(source, R.id.radio_payment_types, "field 'radio_payment_types'", RadioGroup.class);
    target.paymentCheckout = Utils.findRequiredViewAsType(source, R.id.payment_checkout, "field 'paymentCheckout'", TextView.class);
    target.paymentIntro = Utils.findRequiredViewAsType(source, R.id.payment_intro, "field 'paymentIntro'", TextView.class);
    target.billingAddressIntro = Utils.findRequiredViewAsType(source, R.id.billing_address_intro, "field 'billingAddressIntro'", TextView.class);
    target.paymentSummary = Utils.findRequiredViewAsType(source, R.id.payment_summary, "field 'paymentSummary'", TextView.class);
    target.disclaimer = Utils.findRequiredViewAsType(source, R.id.disclaimer, "field 'disclaimer'", TextView.class);
    // provisionalHoldLabel and provisionalHoldText are looked up under the short ids ph_label and
    // ph_text.
    target.provisionalHoldLabel = Utils.findRequiredViewAsType(source, R.id.ph_label, "field 'provisionalHoldLabel'", TextView.class);
    target.provisionalHoldText = Utils.findRequiredViewAsType(source, R.id.ph_text, "field 'provisionalHoldText'", TextView.class);
    target.l_payment_method = Utils.findRequiredViewAsType(source, R.id.l_payment_method, "field 'l_payment_method'", LinearLayout.class);
    target.payment_message = Utils.findRequiredViewAsType(source, R.id.payment_message, "field 'payment_message'", TextView.class);
    // layoutPaymentFields uses id l_payment_fields, while the next field, l_payment_type_fields,
    // keeps the same name as its id.
    target.layoutPaymentFields = Utils.findRequiredViewAsType(source, R.id.l_payment_fields, "field 'layoutPaymentFields'", LinearLayout.class);
    target.l_payment_type_fields = Utils.findRequiredViewAsType(source, R.id.l_payment_type_fields, "field 'l_payment_type_fields'", LinearLayout.class);
    target.l_billing_address = Utils.findRequiredViewAsType(source, R.id.l_billing_address, "field 'l_billing_address'", LinearLayout.class);
    target.l_billing_first_name = Utils.findRequiredViewAsType(source, R.id.l_billing_first_name, "field 'l_billing_first_name'", LinearLayout.class);
    target.billing_first_name = Utils.findRequiredViewAsType(source, R.id.billing_first_name, "field 'billing_first_name'", EditText.class);
    target.l_billing_last_name = Utils.findRequiredViewAsType(source, R.id.l_billing_last_name, "field 'l_billing_last_name'", LinearLayout.class);
    target.billing_last_name = Utils.findRequiredViewAsType(source, R.id.billing_last_name, "field 'billing_last_name'", EditText.class);
    target.l_billing_cardholder_name = Utils.findRequiredViewAsType(source, R.id.l_billing_cardholder_name, "field 'l_billing_cardholder_name'", LinearLayout.class);
    target.billing_cardholder_name_label = Utils.findRequiredViewAsType(source, R.id.billing_cardholder_name_label, "field 'billing_cardholder_name_label'", TextView.class);
    target.billing_cardholder_name_required = Utils.findRequiredViewAsType(source, R.id.billing_cardholder_name_required, "field 'billing_cardholder_name_required'", TextView.class);
    target.billing_cardholder_name = Utils.findRequiredViewAsType(source, R.id.billing_cardholder_name, "field 'billing_cardholder_name'", EditText.class);
    target.l_billing_cardholder_first_name = Utils.findRequiredViewAsType(source, R.id.l_billing_cardholder_first_name, "field 'l_billing_cardholder_first_name'", LinearLayout.class);
    target.billing_cardholder_first_name_label = Utils.findRequiredViewAsType(source, R.id.billing_cardholder_first_name_label, "field 'billing_cardholder_first_name_label'", TextView.class);
    target.billing_cardholder_first_name_required = Utils.findRequiredViewAsType(source, R.id.billing_cardholder_first_name_required, "field 'billing_cardholder_first_name_required'", TextView.class);
    target.billing_cardholder_first_name = Utils.findRequiredViewAsType(source, R.id.billing_cardholder_first_name, "field 'billing_cardholder_first_name'", EditText.class);
    target.l_billing_cardholder_last_name = Utils.findRequiredViewAsType(source, R.id.l_billing_cardholder_last_name, "field 'l_billing_cardholder_last_name'", LinearLayout.class);
    target.billing_cardholder_last_name_label = Utils.findRequiredViewAsType(source, R.id.billing_cardholder_last_name_label, "field 'billing_cardholder_last_name_label'", TextView.class);
    target.billing_cardholder_last_name_required = Utils.findRequiredViewAsType(source, R.id.billing_cardholder_last_name_required, "field 'billing_cardholder_last_name_required'", TextView.class);
    target.billing_cardholder_last_name = Utils.findRequiredViewAsType(source, R.id.billing_cardholder_last_name, "field 'billing_cardholder_last_name'", EditText.class);
    target.l_billing_address_1 = Utils.findRequiredViewAsType(source, R.id.l_billing_address_1, "field 'l_billing_address_1'", LinearLayout.class);
    target.billing_address_1_label = Utils.findRequiredViewAsType(source, R.id.billing_address_1_label, "field 'billing_address_1_label'", TextView.class);
    target.billing_address_1_required = Utils.findRequiredViewAsType(source, R.id.billing_address_1_required, "field 'billing_address_1_required'", TextView.class);
    target.billing_address_1 = Utils.findRequiredViewAsType(source, R.id.billing_address_1, "field 'billing_address_1'", EditText.class);
    target.l_billing_address_2 = Utils.findRequiredViewAsType(source, R.id.l_billing_address_2, "field 'l_billing_address_2'", LinearLayout.class);
    target.billing_address_2_label = Utils.findRequiredViewAsType(source, R.id.billing_address_2_label, "field 'billing_address_2_label'", TextView.class);
    target.billing_address_2_required = Utils.findRequiredViewAsType(source, R.id.billing_address_2_required, "field 'billing_address_2_required'", TextView.class);
    target.billing_address_2 = Utils.findRequiredViewAsType(source, R.id.billing_address_2, "field 'billing_address_2'", EditText.class);
    target.l_billing_city = Utils.findRequiredViewAsType(source, R.id.l_billing_city, "field 'l_billing_city'", LinearLayout.class);
    target.billing_city_label = Utils.findRequiredViewAsType(source, R.id.billing_city_label, "field 'billing_city_label'", TextView.class);
    target.billing_city_required = Utils.findRequiredViewAsType(source, R.id.billing_city_required, "field 'billing_city_required'", TextView.class);
    target.billing_city = Utils.findRequiredViewAsType(source, R.id.billing_city, "field 'billing_city'", EditText.class);
    target.l_billing_state = Utils.findRequiredViewAsType(source, R.id.l_billing_state, "field 'l_billing_state'", LinearLayout.class);
    target.billing_state_label = Utils.findRequiredViewAsType(source, R.id.billing_state_label, "field 'billing_state_label'", TextView.class);
    target.billing_state_required = Utils.findRequiredViewAsType(source, R.id.billing_state_required, "field 'billing_state_required'", TextView.class);
    target.billing_state = Utils.findRequiredViewAsType(source, R.id.billing_state, "field 'billing_state'", EditText.class);
    target.l_billing_postal_code = Utils.findRequiredViewAsType(source, R.id.l_billing_postal_code, "field 'l_billing_postal_code'", LinearLayout.class);
    target.billing_postal_code_label = Utils.findRequiredViewAsType(source, R.id.billing_postal_code_label, "field 'billing_postal_code_label'", TextView.class);
    target.billing_postal_code_required = Utils.findRequiredViewAsType(source, R.id.billing_postal_code_required, "field 'billing_postal_code_required'", TextView.class);
    target.billing_postal_code = Utils.findRequiredViewAsType(source, R.id.billing_postal_code, "field 'billing_postal_code'", EditText.class);
    target.l_billing_country = Utils.findRequiredViewAsType(source, R.id.l_billing_country, "field 'l_billing_country'", LinearLayout.class);
    target.billing_country_label = Utils.findRequiredViewAsType(source, R.id.billing_country_label, "field 'billing_country_label'", TextView.class);
    // The billing country row binds a label and a _required marker but no EditText. Its input is
    // the clickable country_type TextView bound next, which forwards to onClickCountryTypes. The
    // shipping country above is a plain EditText.
    target.billing_country_required = Utils.findRequiredViewAsType(source, R.id.billing_country_required, "field 'billing_country_required'", TextView.class);
    view = Utils.findRequiredView(source, R.id.country_type, "field 'country_type' and method 'onClickCountryTypes'");
    target.country_type = Utils.castView(view, R.id.country_type, "field 'country_type'", TextView.class);
    countryTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCountryTypes();
      }
    });
    target.l_billing_phone = Utils.findRequiredViewAsType(source, R.id.l_billing_phone, "field 'l_billing_phone'", LinearLayout.class);
    target.billing_phone_label = Utils.findRequiredViewAsType(source, R.id.billing_phone_label, "field 'billing_phone_label'", TextView.class);
    target.billing_phone_required = Utils.findRequiredViewAsType(source, R.id.billing_phone_required, "field 'billing_phone_required'", TextView.class);
    target.billing_phone = Utils.findRequiredViewAsType(source, R.id.billing_phone, "field 'billing_phone'", EditText.class);
    target.l_gift_card = Utils.findRequiredViewAsType(source, R.id.l_gift_card, "field 'l_gift_card'", LinearLayout.class);
    target.gift_card_card_number = Utils.findRequiredViewAsType(source, R.id.gift_card_card_number, "field 'gift_card_card_number'", EditText.class);
    target.l_gift_card_scv = Utils.findRequiredViewAsType(source, R.id.l_gift_card_scv, "field 'l_gift_card_scv'", LinearLayout.class);
    target.gift_card_scv = Utils.findRequiredViewAsType(source, R.id.gift_card_scv, "field 'gift_card_scv'", EditText.class);
    target.l_gift_card_ean = Utils.findRequiredViewAsType(source, R.id.l_gift_card_ean, "field 'l_gift_card_ean'", LinearLayout.class);
    target.gift_card_ean = Utils.findRequiredViewAsType(source, R.id.gift_card_ean, "field 'gift_card_ean'", EditText.class);
    target.gift_card_card_holder_name = Utils.findRequiredViewAsType(source, R.id.gift_card_card_holder_name, "field 'gift_card_card_holder_name'", EditText.class);
    target.l_card = Utils.findRequiredViewAsType(source, R.id.l_card, "field 'l_card'", LinearLayout.class);
    // l_gift_card_card_holder_name is a RelativeLayout, unlike the LinearLayout wrappers around
    // it. Changing its container type in the layout requires changing the class here too, or
    // castView throws.
    target.l_gift_card_card_holder_name = Utils.findRequiredViewAsType(source, R.id.l_gift_card_card_holder_name, "field 'l_gift_card_card_holder_name'", RelativeLayout.class);
    // cardNumber and cvv are plain EditTexts with no listener from this class; only the expiry
    // views and the scan button around them take clicks.
    target.cardNumber = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'cardNumber'", EditText.class);
    target.cvv = Utils.findRequiredViewAsType(source, R.id.cvv, "field 'cvv'", EditText.class);
    // month and year are TextViews rather than EditTexts, and taps on either call setCardExpDate.
    // Each is fetched and tracked on its own so that both listeners get removed in unbind.
    view = Utils.findRequiredView(source, R.id.month, "field 'month' and method 'setCardExpDate'");
    target.month = Utils.castView(view, R.id.month, "field 'month'", TextView.class);
    monthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setCardExpDate();
      }
    });
    // Second view bound to setCardExpDate. The description repeats the method name, so a missing
    // year id is reported against the same handler as month.
    view = Utils.findRequiredView(source, R.id.year, "field 'year' and method 'setCardExpDate'");
    target.year = Utils.castView(view, R.id.year, "field 'year'", TextView.class);
    yearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setCardExpDate();
      }
    });
    target.l_cardholder_name = Utils.findRequiredViewAsType(source, R.id.l_cardholder_name, "field 'l_cardholder_name'", LinearLayout.class);
    target.cardHolderName = Utils.findRequiredViewAsType(source, R.id.card_holder_name, "field 'cardHolderName'", EditText.class);
    target.l_cc_zipcode = Utils.findRequiredViewAsType(source, R.id.l_cc_zipcode, "field 'l_cc_zipcode'", LinearLayout.class);
    target.cc_zipcode = Utils.findRequiredViewAsType(source, R.id.cc_zipcode, "field 'cc_zipcode'", EditText.class);
    target.l_save_payment_method = Utils.findRequiredViewAsType(source, R.id.l_save_payment_method, "field 'l_save_payment_method'", LinearLayout.class);
    // savePayment comes from id switch_save_payment and, like safe_place, must be an
    // android.widget.Switch or a subclass.
    target.savePayment = Utils.findRequiredViewAsType(source, R.id.switch_save_payment, "field 'savePayment'", Switch.class);
    target.l_reward_redemption = Utils.findRequiredViewAsType(source, R.id.l_reward_redemption, "field 'l_reward_redemption'", LinearLayout.class);
    // Only the RecyclerView itself is bound; this class sets no adapter or layout manager on it.
    target.rewardsRecyclerView = Utils.findRequiredViewAsType(source, R.id.rewards_recycler_view, "field 'rewardsRecyclerView'", RecyclerView.class);
    target.order_notes = Utils.findRequiredViewAsType(source, R.id.order_notes, "field 'order_notes'", TextView.class);
    // btn_apply_promotion forwards to applyPromotion. The promoCode EditText bound a few lines
    // later is a separate lookup, and this class makes no link between the two.
    view = Utils.findRequiredView(source, R.id.btn_apply_promotion, "field 'btn_apply_promotion' and method 'applyPromotion'");
    target.btn_apply_promotion = Utils.castView(view, R.id.btn_apply_promotion, "field 'btn_apply_promotion'", Button.class);
    applyPromotionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applyPromotion();
      }
    });
    target.l_applied_promotions = Utils.findRequiredViewAsType(source, R.id.l_applied_promotions, "field 'l_applied_promotions'", LinearLayout.class);
    target.promoCode = Utils.findRequiredViewAsType(source, R.id.promo_code, "field 'promoCode'", EditText.class);
    target.l_promo = Utils.findRequiredViewAsType(source, R.id.l_promo, "field 'l_promo'", LinearLayout.class);
    target.l_gratuity = Utils.findRequiredViewAsType(source, R.id.l_gratuity, "field 'l_gratuity'", LinearLayout.class);
    target.gratuityLabel = Utils.findRequiredViewAsType(source, R.id.gratuity_label, "field 'gratuityLabel'", TextView.class);
    target.gratuity = Utils.findRequiredViewAsType(source, R.id.gratuity, "field 'gratuity'", TextView.class);
    target.l_tax_exempt = Utils.findRequiredViewAsType(source, R.id.l_tax_exempt, "field 'l_tax_exempt'", LinearLayout.class);
    target.labelTaxExempt = Utils.findRequiredViewAsType(source, R.id.label_tax_exempt, "field 'labelTaxExempt'", TextView.class);
    target.taxExemptId = Utils.findRequiredViewAsType(source, R.id.tax_exempt_id, "field 'taxExemptId'", TextView.class);
    target.taxes_not_included = Utils.findRequiredViewAsType(source, R.id.taxes_not_included, "field 'taxes_not_included'", TextView.class);
    // l_tax_itemization is bound to id tax_itemization, without the l_ prefix.
    target.l_tax_itemization = Utils.findRequiredViewAsType(source, R.id.tax_itemization, "field 'l_tax_itemization'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_apply_referral, "field 'btn_apply_referral' and method 'applyReferral'");
    target.btn_apply_referral = Utils.castView(view, R.id.btn_apply_referral, "field 'btn_apply_referral'", Button.class);
    applyReferralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applyReferral();
      }
    });
    target.l_referral_code = Utils.findRequiredViewAsType(source, R.id.l_referral_code, "field 'l_referral_code'", LinearLayout.class);
    target.referralCode = Utils.findRequiredViewAsType(source, R.id.referral_code, "field 'referralCode'", EditText.class);
    // paymentMethod is a TextView used as a click target for onPaymentMethodClick. By contrast,
    // radio_payment_types above gets no listener from this class.
    view = Utils.findRequiredView(source, R.id.payment_method, "field 'paymentMethod' and method 'onPaymentMethodClick'");
    target.paymentMethod = Utils.castView(view, R.id.payment_method, "field 'paymentMethod'", TextView.class);
    paymentMethodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaymentMethodClick();
      }
    });
    target.l_gift_card_balance = Utils.findRequiredViewAsType(source, R.id.l_gift_card_balance, "field 'l_gift_card_balance'", LinearLayout.class);
    // btn_view_balance_gift_card and btn_view_balance, bound below, are different ids with
    // different handlers. Keep viewGiftCardBalanceView and viewBalanceView paired with the right
    // view when editing, or unbind would detach the wrong listener.
    view = Utils.findRequiredView(source, R.id.btn_view_balance_gift_card, "field 'btn_view_balance_gift_card' and method 'viewPayeezyGiftCardBalance'");
    target.btn_view_balance_gift_card = Utils.castView(view, R.id.btn_view_balance_gift_card, "field 'btn_view_balance_gift_card'", Button.class);
    viewGiftCardBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewPayeezyGiftCardBalance();
      }
    });
    target.txt_remaining_balance = Utils.findRequiredViewAsType(source, R.id.txt_remaining_balance, "field 'txt_remaining_balance'", TextView.class);
    target.l_amount = Utils.findRequiredViewAsType(source, R.id.l_amount, "field 'l_amount'", LinearLayout.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", EditText.class);
    target.amount_remaining_balance = Utils.findRequiredViewAsType(source, R.id.amount_remaining_balance, "field 'amount_remaining_balance'", TextView.class);
    // btn_apply_payment forwards to onApplyPaymentClick. The amount EditText and
    // amount_remaining_balance above are bound as fields only.
    view = Utils.findRequiredView(source, R.id.btn_apply_payment, "field 'btn_apply_payment' and method 'onApplyPaymentClick'");
    target.btn_apply_payment = Utils.castView(view, R.id.btn_apply_payment, "field 'btn_apply_payment'", Button.class);
    applyPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyPaymentClick();
      }
    });
    target.l_acculynk = Utils.findRequiredViewAsType(source, R.id.l_acculynk, "field 'l_acculynk'", LinearLayout.class);
    target.acculynk_card_number = Utils.findRequiredViewAsType(source, R.id.acculynk_card_number, "field 'acculynk_card_number'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_view_balance, "field 'btn_view_balance' and method 'onViewBalanceClick'");
    target.btn_view_balance = Utils.castView(view, R.id.btn_view_balance, "field 'btn_view_balance'", Button.class);
    viewBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewBalanceClick();
      }
    });
    target.l_review = Utils.findRequiredViewAsType(source, R.id.l_review, "field 'l_review'", LinearLayout.class);
    target.step_review_order = Utils.findRequiredViewAsType(source, R.id.step_review_order, "field 'step_review_order'", TextView.class);
    // order_details is a TextView that is also a click target for orderDetails, so it uses the
    // combined fetch-and-cast form rather than findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.order_details, "field 'order_details' and method 'orderDetails'");
    target.order_details = Utils.castView(view, R.id.order_details, "field 'order_details'", TextView.class);
    orderDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderDetails();
      }
    });
    target.step_summary = Utils.findRequiredViewAsType(source, R.id.step_summary, "field 'step_summary'", TextView.class);
    target.estimatedTotalLabel = Utils.findRequiredViewAsType(source, R.id.estimated_total_label, "field 'estimatedTotalLabel'", TextView.class);
    target.estimatedTotal = Utils.findRequiredViewAsType(source, R.id.estimated_total, "field 'estimatedTotal'", TextView.class);
    target.itemTotal = Utils.findRequiredViewAsType(source, R.id.item_total, "field 'itemTotal'", TextView.class);
    target.l_fee = Utils.findRequiredViewAsType(source, R.id.l_fee, "field 'l_fee'", LinearLayout.class);
    target.l_discount = Utils.findRequiredViewAsType(source, R.id.l_discount, "field 'l_discount'", LinearLayout.class);
    // l_authorized_amount is another RelativeLayout among LinearLayout wrappers, and its cast must
    // match the layout's container class.
    target.l_authorized_amount = Utils.findRequiredViewAsType(source, R.id.l_authorized_amount, "field 'l_authorized_amount'", RelativeLayout.class);
    target.authorized_amount = Utils.findRequiredViewAsType(source, R.id.authorized_amount, "field 'authorized_amount'", TextView.class);
    // btn_place_order calls onCheckoutClick, a handler whose name doesn't match the id. The shared
    // debounce means a fast double tap reaches that handler once.
    view = Utils.findRequiredView(source, R.id.btn_place_order, "field 'btn_place_order' and method 'onCheckoutClick'");
    target.btn_place_order = Utils.castView(view, R.id.btn_place_order, "field 'btn_place_order'", Button.class);
    placeOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckoutClick();
      }
    });
    // address_book is cast to MaterialButton, so a plain Button under this id fails the cast with
    // an IllegalStateException naming field 'address_book'.
    view = Utils.findRequiredView(source, R.id.address_book, "field 'address_book' and method 'viewAddressBook'");
    target.address_book = Utils.castView(view, R.id.address_book, "field 'address_book'", MaterialButton.class);
    addressBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewAddressBook();
      }
    });
    target.selected_lbl_address_1 = Utils.findRequiredViewAsType(source, R.id.selected_lbl_address_1, "field 'selected_lbl_address_1'", TextView.class);
    target.selected_lbl_address_2 = Utils.findRequiredViewAsType(source, R.id.selected_lbl_address_2, "field 'selected_lbl_address_2'", TextView.class);
    target.selected_lbl_state = Utils.findRequiredViewAsType(source, R.id.selected_lbl_state, "field 'selected_lbl_state'", TextView.class);
    target.selected_lbl_city = Utils.findRequiredViewAsType(source, R.id.selected_lbl_city, "field 'selected_lbl_city'", TextView.class);
    target.selected_lbl_zipcode = Utils.findRequiredViewAsType(source, R.id.selected_lbl_zipcode, "field 'selected_lbl_zipcode'", TextView.class);
    target.selected_lbl_phone = Utils.findRequiredViewAsType(source, R.id.selected_lbl_phone, "field 'selected_lbl_phone'", TextView.class);
    // selected_address_book is a CardView used as a click target for viewAddressSelectedBook. The
    // selected_lbl_ TextViews bound just above get no listeners.
    view = Utils.findRequiredView(source, R.id.selected_address_book, "field 'selected_address_book' and method 'viewAddressSelectedBook'");
    target.selected_address_book = Utils.castView(view, R.id.selected_address_book, "field 'selected_address_book'", CardView.class);
    selectedAddressBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewAddressSelectedBook();
      }
    });
    // From here on, views are bound for clicks only. The description names just the method,
    // nothing is assigned on the activity, and the private field is the only reference this class
    // keeps, which is what lets unbind still remove the listener.
    view = Utils.findRequiredView(source, R.id.add_instructions, "method 'addInstructions'");
    addInstructionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addInstructions();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_order_notes, "method 'editOrderNotes'");
    editOrderNotesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editOrderNotes();
      }
    });
    // The card-scan trigger uses id cardscannerbtnpay and forwards to getCardScanInfo.
    view = Utils.findRequiredView(source, R.id.cardscannerbtnpay, "method 'getCardScanInfo'");
    cardScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCardScanInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_gratuity, "method 'editGratuity'");
    editGratuityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editGratuity();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_tax_exempt, "method 'editTaxExempt'");
    editTaxExemptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editTaxExempt();
      }
    });
    // Last binding. A binding added below needs a matching null assignment or listener removal in
    // unbind, or its listener keeps the captured activity reachable from the view.
    view = Utils.findRequiredView(source, R.id.edit_reward_redemption, "method 'editRewardRedemption'");
    editRewardRedemptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editRewardRedemption();
      }
    });
  }

  /**
   * Releases the bindings in three steps: it guards against a repeat call, clears the activity's
   * view fields, then detaches and forgets every tracked listener view.
   */
  @Override
  public void unbind() {
    // Copied into a local so the field can be cleared first while the rest of the method still
    // reaches the activity.
    CheckoutActivity target = this.target;
    // A second unbind finds null and throws IllegalStateException rather than doing nothing, so
    // callers must make sure they unbind only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step throws, a repeat call is still
    // reported as already cleared.
    this.target = null;

    // Nulls the activity's view fields set in the constructor, so the activity no longer holds the
    // view tree through them. Code that uses these fields after unbind gets a
    // NullPointerException.
    target.rootView = null;
    target.toolbar = null;
    target.toolbar_title = null;
    target.store_name = null;
    target.l_banner = null;
    target.l_fulfillment_type = null;
    target.step_one = null;
    target.radio_fulfillment_types = null;
    target.fulfillment_directions = null;
    target.radio_slot_selection = null;
    target.slot_selection_instructions = null;
    target.l_information = null;
    target.step_information = null;
    target.l_full_name = null;
    target.full_name = null;
    target.l_phone = null;
    target.phone = null;
    target.l_email = null;
    target.email_required = null;
    target.email = null;
    target.l_address = null;
    target.l_address1 = null;
    target.address1_label = null;
    target.address1 = null;
    target.l_address2 = null;
    target.address2_label = null;
    target.address2 = null;
    target.l_state = null;
    target.state_label = null;
    target.state = null;
    target.l_city = null;
    target.city_label = null;
    target.city = null;
    target.l_zipcode = null;
    target.zipcode_label = null;
    target.zipcode_required = null;
    target.zipcode = null;
    target.l_country = null;
    target.country_label = null;
    target.country = null;
    target.safe_place = null;
    target.l_instructions = null;
    target.l_order_notes = null;
    target.l_bagging_types = null;
    target.baggingTypesSelect = null;
    target.instructions = null;
    target.l_location = null;
    target.titleDropOffLocation = null;
    target.drop_off_location = null;
    target.l_slots = null;
    target.warnings = null;
    target.order_warnings = null;
    target.slots = null;
    target.labelDeliveryAreas = null;
    target.textDeliveryAreas = null;
    target.l_shipping_rates = null;
    target.step_shipments = null;
    target.radio_shipments_rates = null;
    target.shipping_rates_error = null;
    target.l_payment = null;
    target.step_payment = null;
    target.btn_continue = null;
    target.l_payment_types = null;
    target.remaining_balance = null;
    target.l_authorized = null;
    target.l_authorized_payments = null;
    target.radio_payment_types = null;
    target.paymentCheckout = null;
    target.paymentIntro = null;
    target.billingAddressIntro = null;
    target.paymentSummary = null;
    target.disclaimer = null;
    target.provisionalHoldLabel = null;
    target.provisionalHoldText = null;
    target.l_payment_method = null;
    target.payment_message = null;
    target.layoutPaymentFields = null;
    target.l_payment_type_fields = null;
    target.l_billing_address = null;
    target.l_billing_first_name = null;
    target.billing_first_name = null;
    target.l_billing_last_name = null;
    target.billing_last_name = null;
    target.l_billing_cardholder_name = null;
    target.billing_cardholder_name_label = null;
    target.billing_cardholder_name_required = null;
    target.billing_cardholder_name = null;
    target.l_billing_cardholder_first_name = null;
    target.billing_cardholder_first_name_label = null;
    target.billing_cardholder_first_name_required = null;
    target.billing_cardholder_first_name = null;
    target.l_billing_cardholder_last_name = null;
    target.billing_cardholder_last_name_label = null;
    target.billing_cardholder_last_name_required = null;
    target.billing_cardholder_last_name = null;
    target.l_billing_address_1 = null;
    target.billing_address_1_label = null;
    target.billing_address_1_required = null;
    target.billing_address_1 = null;
    target.l_billing_address_2 = null;
    target.billing_address_2_label = null;
    target.billing_address_2_required = null;
    target.billing_address_2 = null;
    target.l_billing_city = null;
    target.billing_city_label = null;
    target.billing_city_required = null;
    target.billing_city = null;
    target.l_billing_state = null;
    target.billing_state_label = null;
    target.billing_state_required = null;
    target.billing_state = null;
    target.l_billing_postal_code = null;
    target.billing_postal_code_label = null;
    target.billing_postal_code_required = null;
    target.billing_postal_code = null;
    target.l_billing_country = null;
    target.billing_country_label = null;
    target.billing_country_required = null;
    target.country_type = null;
    target.l_billing_phone = null;
    target.billing_phone_label = null;
    target.billing_phone_required = null;
    target.billing_phone = null;
    target.l_gift_card = null;
    target.gift_card_card_number = null;
    target.l_gift_card_scv = null;
    target.gift_card_scv = null;
    target.l_gift_card_ean = null;
    target.gift_card_ean = null;
    target.gift_card_card_holder_name = null;
    target.l_card = null;
    target.l_gift_card_card_holder_name = null;
    target.cardNumber = null;
    target.cvv = null;
    target.month = null;
    target.year = null;
    target.l_cardholder_name = null;
    target.cardHolderName = null;
    target.l_cc_zipcode = null;
    target.cc_zipcode = null;
    target.l_save_payment_method = null;
    target.savePayment = null;
    target.l_reward_redemption = null;
    target.rewardsRecyclerView = null;
    target.order_notes = null;
    target.btn_apply_promotion = null;
    target.l_applied_promotions = null;
    target.promoCode = null;
    target.l_promo = null;
    target.l_gratuity = null;
    target.gratuityLabel = null;
    target.gratuity = null;
    target.l_tax_exempt = null;
    target.labelTaxExempt = null;
    target.taxExemptId = null;
    target.taxes_not_included = null;
    target.l_tax_itemization = null;
    target.btn_apply_referral = null;
    target.l_referral_code = null;
    target.referralCode = null;
    target.paymentMethod = null;
    target.l_gift_card_balance = null;
    target.btn_view_balance_gift_card = null;
    target.txt_remaining_balance = null;
    target.l_amount = null;
    target.amount = null;
    target.amount_remaining_balance = null;
    target.btn_apply_payment = null;
    target.l_acculynk = null;
    target.acculynk_card_number = null;
    target.btn_view_balance = null;
    target.l_review = null;
    target.step_review_order = null;
    target.order_details = null;
    target.step_summary = null;
    target.estimatedTotalLabel = null;
    target.estimatedTotal = null;
    target.itemTotal = null;
    target.l_fee = null;
    target.l_discount = null;
    target.l_authorized_amount = null;
    target.authorized_amount = null;
    target.btn_place_order = null;
    target.address_book = null;
    target.selected_lbl_address_1 = null;
    target.selected_lbl_address_2 = null;
    target.selected_lbl_state = null;
    target.selected_lbl_city = null;
    target.selected_lbl_zipcode = null;
    target.selected_lbl_phone = null;
    // selected_address_book is the last activity field. Views bound only for clicks have no
    // activity field, so they appear only in the listener section below.
    target.selected_address_book = null;

    // For each tracked view, the listener is set to null, dropping the anonymous listener that
    // captured the activity, and then the tracked reference is cleared. The constructor set all of
    // these fields, so they are non-null on the first unbind.
    storeNameView.setOnClickListener(null);
    storeNameView = null;
    baggingTypesView.setOnClickListener(null);
    baggingTypesView = null;
    dropOffLocationView.setOnClickListener(null);
    dropOffLocationView = null;
    slotsView.setOnClickListener(null);
    slotsView = null;
    continueView.setOnClickListener(null);
    continueView = null;
    countryTypeView.setOnClickListener(null);
    countryTypeView = null;
    // month and year share one handler but hold separate listener instances, so both must be
    // detached.
    monthView.setOnClickListener(null);
    monthView = null;
    yearView.setOnClickListener(null);
    yearView = null;
    applyPromotionView.setOnClickListener(null);
    applyPromotionView = null;
    applyReferralView.setOnClickListener(null);
    applyReferralView = null;
    paymentMethodView.setOnClickListener(null);
    paymentMethodView = null;
    viewGiftCardBalanceView.setOnClickListener(null);
    viewGiftCardBalanceView = null;
    applyPaymentView.setOnClickListener(null);
    applyPaymentView = null;
    viewBalanceView.setOnClickListener(null);
    viewBalanceView = null;
    orderDetailsView.setOnClickListener(null);
    orderDetailsView = null;
    placeOrderView.setOnClickListener(null);
    placeOrderView = null;
    addressBookView.setOnClickListener(null);
    addressBookView = null;
    selectedAddressBookView.setOnClickListener(null);
    selectedAddressBookView = null;
    addInstructionsView.setOnClickListener(null);
    addInstructionsView = null;
    editOrderNotesView.setOnClickListener(null);
    editOrderNotesView = null;
    cardScanView.setOnClickListener(null);
    cardScanView = null;
    editGratuityView.setOnClickListener(null);
    editGratuityView = null;
    editTaxExemptView.setOnClickListener(null);
    editTaxExemptView = null;
    // Last listener removal. This block must list the same views as the constructor's listener
    // bindings, because a view left out keeps calling into the activity after unbind.
    editRewardRedemptionView.setOnClickListener(null);
    editRewardRedemptionView = null;
  }
}
