/*
 * Binds the checkout screen's scrolling layout to typed view references, so the rest of the app
 * can reach each input, label, button and container without repeated id lookups. A caller gets an
 * instance from one of the two inflate methods, which inflate the content_checkout layout and pass
 * the result to bind, or by calling bind directly on a view tree inflated elsewhere. bind searches
 * the tree for each expected id and casts each hit to its widget class. Only after every lookup
 * succeeds does it pass all views to the private constructor, which stores them in final fields. A
 * missing id stops construction with a NullPointerException naming the resource, so an instance
 * never holds a null view, and the object keeps no state beyond these references.
 */
package com.velrivel.android.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrivel.android.consumer.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Implements ViewBinding, whose contract is getRoot. Instances come only from bind because the
 * constructor is private, and both inflate overloads end by calling bind.
 */
public final class ContentCheckoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the very view it received, so it is that same
   * object, and the public rootView field holds the identical reference.
   */
  @NonNull
  private final ScrollView rootView_;

  /**
   * Set from the EditText with id acculynk_card_number, the first id bind looks up, so a layout
   * missing several ids reports this one ahead of all the others.
   */
  @NonNull
  public final EditText acculynkCardNumber;

  /**
   * ImageView under add_instructions; if that id names a view of another class, bind fails with a
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ImageView addInstructions;

  /**
   * EditText for id address1, matched by address1Label and the lAddress1 container; the three are
   * looked up independently, so each must exist in the layout for bind to succeed.
   */
  @NonNull
  public final EditText address1;

  /**
   * TextView for address1_label. bind searches the whole tree for it and does not check that it
   * sits inside lAddress1 or next to address1.
   */
  @NonNull
  public final TextView address1Label;

  /**
   * EditText for address2, following the same input, label and l_ container pattern as address1,
   * with address2_label and l_address2.
   */
  @NonNull
  public final EditText address2;

  @NonNull
  public final TextView address2Label;

  /**
   * Declared as a MaterialButton, so its Material setters are reachable without a cast; a plain
   * Button under address_book fails the cast in bind, because Button is not a MaterialButton.
   */
  @NonNull
  public final MaterialButton addressBook;

  /**
   * EditText bound to id amount; its l_amount container is bound separately as lAmount.
   */
  @NonNull
  public final EditText amount;

  /**
   * TextView for amount_remaining_balance, separate from remainingBalance and txtRemainingBalance,
   * which bind resolves from their own ids.
   */
  @NonNull
  public final TextView amountRemainingBalance;

  /**
   * TextView for authorized_amount; lAuthorizedAmount, which shares the name root, is a
   * RelativeLayout rather than a LinearLayout.
   */
  @NonNull
  public final TextView authorizedAmount;

  /**
   * TextView for bagging_type; the plural lBaggingTypes layout is looked up on its own, and bind
   * does not relate the two.
   */
  @NonNull
  public final TextView baggingType;

  /**
   * Typed as LinearLayout, so another ViewGroup class under the id banner would fail bind's cast
   * even though it could serve as a container.
   */
  @NonNull
  public final LinearLayout banner;

  /**
   * EditText for billing_address_1. Most billing inputs come as four views found separately: the
   * input, a _label TextView, a _required TextView and an l_ container.
   */
  @NonNull
  public final EditText billingAddress1;

  @NonNull
  public final TextView billingAddress1Label;

  /**
   * TextView for billing_address_1_required; because it is bound like any other view, removing it
   * from the layout makes bind throw even if billingAddress1 is present.
   */
  @NonNull
  public final TextView billingAddress1Required;

  /**
   * EditText for billing_address_2, with the same label, required and container set as
   * billingAddress1.
   */
  @NonNull
  public final EditText billingAddress2;

  @NonNull
  public final TextView billingAddress2Label;

  @NonNull
  public final TextView billingAddress2Required;

  /**
   * TextView for billing_address_intro; unlike the billing inputs, it has no label, required view
   * or container of its own.
   */
  @NonNull
  public final TextView billingAddressIntro;

  /**
   * Three separate name inputs are bound: this first-name field, billingCardholderLastName and the
   * single billingCardholderName, each with its own label, required view and l_ container.
   */
  @NonNull
  public final EditText billingCardholderFirstName;

  @NonNull
  public final TextView billingCardholderFirstNameLabel;

  @NonNull
  public final TextView billingCardholderFirstNameRequired;

  @NonNull
  public final EditText billingCardholderLastName;

  @NonNull
  public final TextView billingCardholderLastNameLabel;

  @NonNull
  public final TextView billingCardholderLastNameRequired;

  /**
   * EditText for billing_cardholder_name; it is bound alongside the first and last name inputs, so
   * the layout must contain all three.
   */
  @NonNull
  public final EditText billingCardholderName;

  @NonNull
  public final TextView billingCardholderNameLabel;

  @NonNull
  public final TextView billingCardholderNameRequired;

  /**
   * EditText for billing_city, with billingCityLabel, billingCityRequired and lBillingCity
   * completing its set of four.
   */
  @NonNull
  public final EditText billingCity;

  @NonNull
  public final TextView billingCityLabel;

  @NonNull
  public final TextView billingCityRequired;

  /**
   * No billing-country input is bound; only this label, billingCountryRequired and the
   * lBillingCountry container come from the layout.
   */
  @NonNull
  public final TextView billingCountryLabel;

  @NonNull
  public final TextView billingCountryRequired;

  /**
   * Unlike the cardholder name inputs, billingFirstName and billingLastName have no label or
   * required views bound, only the lBillingFirstName and lBillingLastName containers.
   */
  @NonNull
  public final EditText billingFirstName;

  @NonNull
  public final EditText billingLastName;

  /**
   * EditText for billing_phone, followed by its label and required TextViews, bound from
   * billing_phone_label and billing_phone_required.
   */
  @NonNull
  public final EditText billingPhone;

  @NonNull
  public final TextView billingPhoneLabel;

  @NonNull
  public final TextView billingPhoneRequired;

  /**
   * EditText for billing_postal_code; its label and required views follow the same _label and
   * _required id suffixes.
   */
  @NonNull
  public final EditText billingPostalCode;

  @NonNull
  public final TextView billingPostalCodeLabel;

  @NonNull
  public final TextView billingPostalCodeRequired;

  /**
   * EditText for billing_state, the last billing input in name order, with billingStateLabel and
   * billingStateRequired after it.
   */
  @NonNull
  public final EditText billingState;

  @NonNull
  public final TextView billingStateLabel;

  @NonNull
  public final TextView billingStateRequired;

  /**
   * Declared as android.widget.Button; a MaterialButton under btn_apply_payment still passes the
   * cast, because MaterialButton extends Button.
   */
  @NonNull
  public final Button btnApplyPayment;

  @NonNull
  public final Button btnApplyPromotion;

  @NonNull
  public final Button btnApplyReferral;

  /**
   * Button for btn_continue; like the other btn_ fields, bind attaches no click listener, so any
   * handler has to be set after binding.
   */
  @NonNull
  public final Button btnContinue;

  /**
   * Button for btn_place_order, bound by the same lookup and null check as every other button
   * here.
   */
  @NonNull
  public final Button btnPlaceOrder;

  @NonNull
  public final Button btnViewBalance;

  /**
   * Button for btn_view_balance_gift_card, resolved separately from btnViewBalance even though the
   * two names share a prefix.
   */
  @NonNull
  public final Button btnViewBalanceGiftCard;

  /**
   * EditText for card_holder_name, distinct from billingCardholderName and fullName, each of which
   * bind resolves from its own id.
   */
  @NonNull
  public final EditText cardHolderName;

  /**
   * EditText for card_number; cvv, month and year are bound separately, and month and year are
   * TextViews, not EditTexts.
   */
  @NonNull
  public final EditText cardNumber;

  /**
   * Field names follow their ids with underscores dropped and the next letter capitalized, as
   * card_holder_name gives cardHolderName; the id cardscannerbtnpay has no underscores and stays
   * as written.
   */
  @NonNull
  public final ImageView cardscannerbtnpay;

  /**
   * EditText for cc_zipcode, separate from zipcode, with its own lCcZipcode container.
   */
  @NonNull
  public final EditText ccZipcode;

  /**
   * EditText for city with cityLabel; no cityRequired view is bound, whereas zipcode has
   * zipcodeRequired.
   */
  @NonNull
  public final EditText city;

  @NonNull
  public final TextView cityLabel;

  /**
   * country is an EditText, while countryType, bound from country_type, is a TextView.
   */
  @NonNull
  public final EditText country;

  @NonNull
  public final TextView countryLabel;

  @NonNull
  public final TextView countryType;

  /**
   * EditText for cvv; as an EditText, its getText returns an Editable rather than the plain
   * CharSequence a TextView gives.
   */
  @NonNull
  public final EditText cvv;

  @NonNull
  public final TextView disclaimer;

  /**
   * TextView for drop_off_location; the matching titleDropOffLocation comes from an id written in
   * camelCase, not with underscores.
   */
  @NonNull
  public final TextView dropOffLocation;

  /**
   * ImageView for edit_gratuity, the first of four edit_ images; bind wires no click handling to
   * any of them.
   */
  @NonNull
  public final ImageView editGratuity;

  @NonNull
  public final ImageView editOrderNotes;

  @NonNull
  public final ImageView editRewardRedemption;

  @NonNull
  public final ImageView editTaxExempt;

  /**
   * EditText for email, with emailRequired bound from email_required and the lEmail container
   * bound on its own.
   */
  @NonNull
  public final EditText email;

  @NonNull
  public final TextView emailRequired;

  /**
   * TextView for estimated_total; estimatedTotalLabel is a separate view from
   * estimated_total_label.
   */
  @NonNull
  public final TextView estimatedTotal;

  @NonNull
  public final TextView estimatedTotalLabel;

  @NonNull
  public final TextView fulfillmentDirections;

  /**
   * EditText for full_name, with its lFullName container bound separately.
   */
  @NonNull
  public final EditText fullName;

  /**
   * gratuity and gratuityLabel are both TextViews, so neither accepts typed input; editGratuity
   * and lGratuity are bound alongside them.
   */
  @NonNull
  public final TextView gratuity;

  @NonNull
  public final TextView gratuityLabel;

  /**
   * TextView for instructions, separate from the addInstructions image and the lInstructions
   * container.
   */
  @NonNull
  public final TextView instructions;

  @NonNull
  public final TextView itemTotal;

  /**
   * lAcculynk is the first of the l_ containers. Nearly all of them are LinearLayouts, so code
   * that changes their orientation or layout params relies on that class.
   */
  @NonNull
  public final LinearLayout lAcculynk;

  @NonNull
  public final LinearLayout lAddress;

  @NonNull
  public final LinearLayout lAddress1;

  @NonNull
  public final LinearLayout lAddress2;

  @NonNull
  public final LinearLayout lAmount;

  @NonNull
  public final LinearLayout lAppliedPromotions;

  @NonNull
  public final LinearLayout lAuthorized;

  /**
   * The one RelativeLayout among the l_ fields; swapping it for a LinearLayout in the layout makes
   * bind fail its cast for l_authorized_amount.
   */
  @NonNull
  public final RelativeLayout lAuthorizedAmount;

  @NonNull
  public final LinearLayout lAuthorizedPayments;

  @NonNull
  public final LinearLayout lBaggingTypes;

  /**
   * LinearLayout for l_billing_address, bound in addition to the per-field billing containers such
   * as lBillingAddress1 and lBillingCity.
   */
  @NonNull
  public final LinearLayout lBillingAddress;

  @NonNull
  public final LinearLayout lBillingAddress1;

  @NonNull
  public final LinearLayout lBillingAddress2;

  @NonNull
  public final LinearLayout lBillingCardholderFirstName;

  @NonNull
  public final LinearLayout lBillingCardholderLastName;

  @NonNull
  public final LinearLayout lBillingCardholderName;

  @NonNull
  public final LinearLayout lBillingCity;

  /**
   * Container for l_billing_country; it is bound even though no billing-country input field is.
   */
  @NonNull
  public final LinearLayout lBillingCountry;

  @NonNull
  public final LinearLayout lBillingFirstName;

  @NonNull
  public final LinearLayout lBillingLastName;

  @NonNull
  public final LinearLayout lBillingPhone;

  @NonNull
  public final LinearLayout lBillingPostalCode;

  @NonNull
  public final LinearLayout lBillingState;

  @NonNull
  public final LinearLayout lCard;

  @NonNull
  public final LinearLayout lCardholderName;

  @NonNull
  public final LinearLayout lCcZipcode;

  @NonNull
  public final LinearLayout lCity;

  @NonNull
  public final LinearLayout lCountry;

  @NonNull
  public final LinearLayout lDiscount;

  @NonNull
  public final LinearLayout lEmail;

  @NonNull
  public final LinearLayout lFee;

  @NonNull
  public final LinearLayout lFulfillmentType;

  @NonNull
  public final LinearLayout lFullName;

  @NonNull
  public final LinearLayout lGiftCardBalance;

  @NonNull
  public final LinearLayout lGratuity;

  @NonNull
  public final LinearLayout lInformation;

  @NonNull
  public final LinearLayout lInstructions;

  @NonNull
  public final LinearLayout lLocation;

  @NonNull
  public final LinearLayout lOrderNotes;

  @NonNull
  public final LinearLayout lOtherAttributes;

  @NonNull
  public final LinearLayout lPayment;

  /**
   * lPaymentFields and lPaymentTypeFields are separate ids, so both must be present in the layout.
   */
  @NonNull
  public final LinearLayout lPaymentFields;

  @NonNull
  public final LinearLayout lPaymentMethod;

  @NonNull
  public final LinearLayout lPaymentTypeFields;

  @NonNull
  public final LinearLayout lPaymentTypes;

  @NonNull
  public final LinearLayout lPhone;

  @NonNull
  public final LinearLayout lPromo;

  @NonNull
  public final LinearLayout lReferralCode;

  @NonNull
  public final LinearLayout lReview;

  @NonNull
  public final LinearLayout lRewardRedemption;

  @NonNull
  public final LinearLayout lSavePaymentMethod;

  @NonNull
  public final LinearLayout lShippingRates;

  /**
   * LinearLayout for l_slots, separate from the slots TextView and the radioSlotSelection group.
   */
  @NonNull
  public final LinearLayout lSlots;

  @NonNull
  public final LinearLayout lState;

  @NonNull
  public final LinearLayout lTaxExempt;

  @NonNull
  public final LinearLayout lTotal;

  @NonNull
  public final LinearLayout lZipcode;

  /**
   * TextView for label_delivery_areas, matched by textDeliveryAreas from text_delivery_areas.
   */
  @NonNull
  public final TextView labelDeliveryAreas;

  @NonNull
  public final TextView labelTaxExempt;

  /**
   * month is a TextView, so getText returns a CharSequence rather than an Editable, unlike
   * cardNumber and cvv.
   */
  @NonNull
  public final TextView month;

  @NonNull
  public final TextView orderDetails;

  /**
   * TextView for order_notes; editing it in place isn't possible through this type, and
   * editOrderNotes and lOrderNotes are separate views.
   */
  @NonNull
  public final TextView orderNotes;

  /**
   * LinearLayout for order_warnings, separate from the warnings LinearLayout bound under its own
   * id.
   */
  @NonNull
  public final LinearLayout orderWarnings;

  /**
   * paymentCheckout, paymentIntro, paymentMessage, paymentMethod and paymentSummary are all
   * TextViews, each found by its payment_ id.
   */
  @NonNull
  public final TextView paymentCheckout;

  @NonNull
  public final TextView paymentIntro;

  @NonNull
  public final TextView paymentMessage;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final TextView paymentSummary;

  /**
   * TextView bound from ph_label; phText comes from ph_text, and both differ from the phone
   * EditText.
   */
  @NonNull
  public final TextView phLabel;

  @NonNull
  public final TextView phText;

  /**
   * EditText for phone, with its lPhone container bound separately.
   */
  @NonNull
  public final EditText phone;

  /**
   * EditText for promo_code, applied through btnApplyPromotion, which bind leaves without a
   * listener.
   */
  @NonNull
  public final EditText promoCode;

  /**
   * RadioGroup for radio_fulfillment_types; getCheckedRadioButtonId on it returns -1 while no
   * button is checked.
   */
  @NonNull
  public final RadioGroup radioFulfillmentTypes;

  @NonNull
  public final RadioGroup radioPaymentTypes;

  /**
   * RadioGroup for radio_shipments_rates, with shippingRatesError and lShippingRates bound from
   * their own ids.
   */
  @NonNull
  public final RadioGroup radioShipmentsRates;

  @NonNull
  public final RadioGroup radioSlotSelection;

  /**
   * EditText for referral_code, with btnApplyReferral and lReferralCode bound separately.
   */
  @NonNull
  public final EditText referralCode;

  @NonNull
  public final TextView remainingBalance;

  /**
   * Only found, not configured: bind sets no adapter or layout manager, so callers must supply
   * both before the RecyclerView shows items.
   */
  @NonNull
  public final RecyclerView rewardsRecyclerView;

  /**
   * Same object as rootView_, because bind passes its single cast result to both constructor
   * slots.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * android.widget.Switch for safe_place; isChecked reads its state, and bind sets no listener.
   */
  @NonNull
  public final Switch safePlace;

  /**
   * Declared as MaterialCardView, so a plain CardView or other layout under selected_address_book
   * fails bind's cast.
   */
  @NonNull
  public final MaterialCardView selectedAddressBook;

  /**
   * selectedLblAddress1 through selectedLblZipcode are six TextViews, each resolved from its
   * selected_lbl_ id.
   */
  @NonNull
  public final TextView selectedLblAddress1;

  @NonNull
  public final TextView selectedLblAddress2;

  @NonNull
  public final TextView selectedLblCity;

  @NonNull
  public final TextView selectedLblPhone;

  @NonNull
  public final TextView selectedLblState;

  @NonNull
  public final TextView selectedLblZipcode;

  /**
   * TextView for shipping_rates_error; like every field it is non-null after binding, whatever its
   * visibility.
   */
  @NonNull
  public final TextView shippingRatesError;

  @NonNull
  public final TextView slotSelectionInstructions;

  /**
   * slots is a TextView, distinct from the lSlots container and the radioSlotSelection group.
   */
  @NonNull
  public final TextView slots;

  /**
   * EditText for state with stateLabel; no stateRequired view is bound.
   */
  @NonNull
  public final EditText state;

  @NonNull
  public final TextView stateLabel;

  /**
   * The step_ views are TextViews found by id, and bind imposes no relation between them.
   */
  @NonNull
  public final TextView stepInformation;

  @NonNull
  public final TextView stepOne;

  @NonNull
  public final TextView stepPayment;

  @NonNull
  public final TextView stepReviewOrder;

  @NonNull
  public final TextView stepShipmentsRatesNumber;

  @NonNull
  public final TextView stepSummary;

  @NonNull
  public final TextView storeName;

  /**
   * Switch for switch_save_payment, separate from the lSavePaymentMethod container.
   */
  @NonNull
  public final Switch switchSavePayment;

  /**
   * taxExemptId is a TextView, not an EditText, and is bound apart from labelTaxExempt,
   * editTaxExempt and lTaxExempt.
   */
  @NonNull
  public final TextView taxExemptId;

  /**
   * LinearLayout for tax_itemization; bind only finds it and adds no children.
   */
  @NonNull
  public final LinearLayout taxItemization;

  @NonNull
  public final TextView taxesNotIncluded;

  @NonNull
  public final TextView textDeliveryAreas;

  /**
   * textView101 keeps its id as written, with no underscores to convert.
   */
  @NonNull
  public final TextView textView101;

  @NonNull
  public final TextView textView102;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  /**
   * Names sort character by character, so textView147 comes after textView14 and before
   * textView149, and bind looks them up in that order.
   */
  @NonNull
  public final TextView textView147;

  @NonNull
  public final TextView textView149;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView247;

  @NonNull
  public final TextView textView249;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  /**
   * textView4 falls between textView39 and textView40 because character-by-character order
   * compares the 4 with the 3 before any length is considered.
   */
  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView51;

  /**
   * textView9 is the last of the textView fields, since the character 9 sorts after every other
   * leading digit.
   */
  @NonNull
  public final TextView textView9;

  /**
   * TextView bound from the camelCase id titleDropOffLocation, unlike the snake_case
   * drop_off_location.
   */
  @NonNull
  public final TextView titleDropOffLocation;

  /**
   * TextView for txt_remaining_balance, the third of the remaining-balance views alongside
   * remainingBalance and amountRemainingBalance.
   */
  @NonNull
  public final TextView txtRemainingBalance;

  /**
   * LinearLayout for warnings, separate from orderWarnings.
   */
  @NonNull
  public final LinearLayout warnings;

  @NonNull
  public final TextView year;

  /**
   * EditText for zipcode, the last input bound; zipcodeLabel and zipcodeRequired follow it in
   * lookup order.
   */
  @NonNull
  public final EditText zipcode;

  @NonNull
  public final TextView zipcodeLabel;

  @NonNull
  public final TextView zipcodeRequired;

  /**
   * Private, so the only caller is bind, which calls it only after every lookup has succeeded;
   * that is how nulls stay out of the fields. Most parameters share types such as TextView, so
   * swapping two arguments in the call still compiles but binds the wrong view to a field. The
   * parameter order must therefore match the argument order in bind.
   */
  private ContentCheckoutBinding(@NonNull ScrollView rootView_,
      @NonNull EditText acculynkCardNumber, @NonNull ImageView addInstructions,
      @NonNull EditText address1, @NonNull TextView address1Label, @NonNull EditText address2,
      @NonNull TextView address2Label, @NonNull MaterialButton addressBook,
      @NonNull EditText amount, @NonNull TextView amountRemainingBalance,
      @NonNull TextView authorizedAmount, @NonNull TextView baggingType,
      @NonNull LinearLayout banner, @NonNull EditText billingAddress1,
      @NonNull TextView billingAddress1Label, @NonNull TextView billingAddress1Required,
      @NonNull EditText billingAddress2, @NonNull TextView billingAddress2Label,
      @NonNull TextView billingAddress2Required, @NonNull TextView billingAddressIntro,
      @NonNull EditText billingCardholderFirstName, @NonNull TextView billingCardholderFirstNameLabel,
      @NonNull TextView billingCardholderFirstNameRequired,
      @NonNull EditText billingCardholderLastName, @NonNull TextView billingCardholderLastNameLabel,
      @NonNull TextView billingCardholderLastNameRequired,
      @NonNull EditText billingCardholderName, @NonNull TextView billingCardholderNameLabel,
      @NonNull TextView billingCardholderNameRequired, @NonNull EditText billingCity,
      @NonNull TextView billingCityLabel, @NonNull TextView billingCityRequired,
      @NonNull TextView billingCountryLabel, @NonNull TextView billingCountryRequired,
      @NonNull EditText billingFirstName, @NonNull EditText billingLastName,
      @NonNull EditText billingPhone, @NonNull TextView billingPhoneLabel,
      @NonNull TextView billingPhoneRequired, @NonNull EditText billingPostalCode,
      @NonNull TextView billingPostalCodeLabel, @NonNull TextView billingPostalCodeRequired,
      @NonNull EditText billingState, @NonNull TextView billingStateLabel,
      @NonNull TextView billingStateRequired, @NonNull Button btnApplyPayment,
      @NonNull Button btnApplyPromotion, @NonNull Button btnApplyReferral,
      @NonNull Button btnContinue, @NonNull Button btnPlaceOrder, @NonNull Button btnViewBalance,
      @NonNull Button btnViewBalanceGiftCard, @NonNull EditText cardHolderName,
      @NonNull EditText cardNumber, @NonNull ImageView cardscannerbtnpay,
      @NonNull EditText ccZipcode, @NonNull EditText city, @NonNull TextView cityLabel,
      @NonNull EditText country, @NonNull TextView countryLabel,
      @NonNull TextView countryType, @NonNull EditText cvv, @NonNull TextView disclaimer,
      @NonNull TextView dropOffLocation, @NonNull ImageView editGratuity,
      @NonNull ImageView editOrderNotes, @NonNull ImageView editRewardRedemption,
      @NonNull ImageView editTaxExempt, @NonNull EditText email,
      @NonNull TextView emailRequired, @NonNull TextView estimatedTotal,
      @NonNull TextView estimatedTotalLabel, @NonNull TextView fulfillmentDirections,
      @NonNull EditText fullName, @NonNull TextView gratuity, @NonNull TextView gratuityLabel,
      @NonNull TextView instructions, @NonNull TextView itemTotal, @NonNull LinearLayout lAcculynk,
      @NonNull LinearLayout lAddress, @NonNull LinearLayout lAddress1,
      @NonNull LinearLayout lAddress2, @NonNull LinearLayout lAmount,
      @NonNull LinearLayout lAppliedPromotions, @NonNull LinearLayout lAuthorized,
      @NonNull RelativeLayout lAuthorizedAmount, @NonNull LinearLayout lAuthorizedPayments,
      @NonNull LinearLayout lBaggingTypes, @NonNull LinearLayout lBillingAddress,
      @NonNull LinearLayout lBillingAddress1, @NonNull LinearLayout lBillingAddress2,
      @NonNull LinearLayout lBillingCardholderFirstName,
      @NonNull LinearLayout lBillingCardholderLastName,
      @NonNull LinearLayout lBillingCardholderName, @NonNull LinearLayout lBillingCity,
      @NonNull LinearLayout lBillingCountry, @NonNull LinearLayout lBillingFirstName,
      @NonNull LinearLayout lBillingLastName, @NonNull LinearLayout lBillingPhone,
      @NonNull LinearLayout lBillingPostalCode, @NonNull LinearLayout lBillingState,
      @NonNull LinearLayout lCard, @NonNull LinearLayout lCardholderName,
      @NonNull LinearLayout lCcZipcode, @NonNull LinearLayout lCity,
      @NonNull LinearLayout lCountry, @NonNull LinearLayout lDiscount,
      @NonNull LinearLayout lEmail, @NonNull LinearLayout lFee,
      @NonNull LinearLayout lFulfillmentType, @NonNull LinearLayout lFullName,
      @NonNull LinearLayout lGiftCardBalance, @NonNull LinearLayout lGratuity,
      @NonNull LinearLayout lInformation, @NonNull LinearLayout lInstructions,
      @NonNull LinearLayout lLocation, @NonNull LinearLayout lOrderNotes,
      @NonNull LinearLayout lOtherAttributes, @NonNull LinearLayout lPayment,
      @NonNull LinearLayout lPaymentFields, @NonNull LinearLayout lPaymentMethod,
      @NonNull LinearLayout lPaymentTypeFields, @NonNull LinearLayout lPaymentTypes,
      @NonNull LinearLayout lPhone, @NonNull LinearLayout lPromo,
      @NonNull LinearLayout lReferralCode, @NonNull LinearLayout lReview,
      @NonNull LinearLayout lRewardRedemption, @NonNull LinearLayout lSavePaymentMethod,
      @NonNull LinearLayout lShippingRates, @NonNull LinearLayout lSlots,
      @NonNull LinearLayout lState, @NonNull LinearLayout lTaxExempt,
      @NonNull LinearLayout lTotal, @NonNull LinearLayout lZipcode,
      @NonNull TextView labelDeliveryAreas, @NonNull TextView labelTaxExempt,
      @NonNull TextView month, @NonNull TextView orderDetails, @NonNull TextView orderNotes,
      @NonNull LinearLayout orderWarnings, @NonNull TextView paymentCheckout,
      @NonNull TextView paymentIntro, @NonNull TextView paymentMessage,
      @NonNull TextView paymentMethod, @NonNull TextView paymentSummary,
      @NonNull TextView phLabel, @NonNull TextView phText, @NonNull EditText phone,
      @NonNull EditText promoCode, @NonNull RadioGroup radioFulfillmentTypes,
      @NonNull RadioGroup radioPaymentTypes, @NonNull RadioGroup radioShipmentsRates,
      @NonNull RadioGroup radioSlotSelection, @NonNull EditText referralCode,
      @NonNull TextView remainingBalance, @NonNull RecyclerView rewardsRecyclerView,
      @NonNull ScrollView rootView,
      @NonNull Switch safePlace, @NonNull MaterialCardView selectedAddressBook,
      @NonNull TextView selectedLblAddress1, @NonNull TextView selectedLblAddress2,
      @NonNull TextView selectedLblCity, @NonNull TextView selectedLblPhone,
      @NonNull TextView selectedLblState, @NonNull TextView selectedLblZipcode,
      @NonNull TextView shippingRatesError, @NonNull TextView slotSelectionInstructions,
      @NonNull TextView slots, @NonNull EditText state, @NonNull TextView stateLabel,
      @NonNull TextView stepInformation, @NonNull TextView stepOne, @NonNull TextView stepPayment,
      @NonNull TextView stepReviewOrder, @NonNull TextView stepShipmentsRatesNumber,
      @NonNull TextView stepSummary, @NonNull TextView storeName,
      @NonNull Switch switchSavePayment, @NonNull TextView taxExemptId,
      @NonNull LinearLayout taxItemization, @NonNull TextView taxesNotIncluded,
      @NonNull TextView textDeliveryAreas, @NonNull TextView textView101,
      @NonNull TextView textView102, @NonNull TextView textView11, @NonNull TextView textView12,
      @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TextView textView147,
      @NonNull TextView textView149, @NonNull TextView textView15, @NonNull TextView textView17,
      @NonNull TextView textView20, @NonNull TextView textView22, @NonNull TextView textView247,
      @NonNull TextView textView249, @NonNull TextView textView27, @NonNull TextView textView29,
      @NonNull TextView textView31, @NonNull TextView textView32, @NonNull TextView textView33,
      @NonNull TextView textView34, @NonNull TextView textView35, @NonNull TextView textView36,
      @NonNull TextView textView37, @NonNull TextView textView38, @NonNull TextView textView39,
      @NonNull TextView textView4, @NonNull TextView textView40, @NonNull TextView textView41,
      @NonNull TextView textView47, @NonNull TextView textView48, @NonNull TextView textView49,
      @NonNull TextView textView50, @NonNull TextView textView51, @NonNull TextView textView9,
      @NonNull TextView titleDropOffLocation, @NonNull TextView txtRemainingBalance,
      @NonNull LinearLayout warnings, @NonNull TextView year, @NonNull EditText zipcode,
      @NonNull TextView zipcodeLabel, @NonNull TextView zipcodeRequired) {
    // bind passes one object as both rootView_ and the later rootView parameter, so the two fields
    // can never differ.
    this.rootView_ = rootView_;
    this.acculynkCardNumber = acculynkCardNumber;
    this.addInstructions = addInstructions;
    this.address1 = address1;
    this.address1Label = address1Label;
    this.address2 = address2;
    this.address2Label = address2Label;
    this.addressBook = addressBook;
    this.amount = amount;
    this.amountRemainingBalance = amountRemainingBalance;
    this.authorizedAmount = authorizedAmount;
    this.baggingType = baggingType;
    this.banner = banner;
    this.billingAddress1 = billingAddress1;
    this.billingAddress1Label = billingAddress1Label;
    this.billingAddress1Required = billingAddress1Required;
    this.billingAddress2 = billingAddress2;
    this.billingAddress2Label = billingAddress2Label;
    this.billingAddress2Required = billingAddress2Required;
    this.billingAddressIntro = billingAddressIntro;
    this.billingCardholderFirstName = billingCardholderFirstName;
    this.billingCardholderFirstNameLabel = billingCardholderFirstNameLabel;
    this.billingCardholderFirstNameRequired = billingCardholderFirstNameRequired;
    this.billingCardholderLastName = billingCardholderLastName;
    this.billingCardholderLastNameLabel = billingCardholderLastNameLabel;
    this.billingCardholderLastNameRequired = billingCardholderLastNameRequired;
    this.billingCardholderName = billingCardholderName;
    this.billingCardholderNameLabel = billingCardholderNameLabel;
    this.billingCardholderNameRequired = billingCardholderNameRequired;
    this.billingCity = billingCity;
    this.billingCityLabel = billingCityLabel;
    this.billingCityRequired = billingCityRequired;
    this.billingCountryLabel = billingCountryLabel;
    this.billingCountryRequired = billingCountryRequired;
    this.billingFirstName = billingFirstName;
    this.billingLastName = billingLastName;
    this.billingPhone = billingPhone;
    this.billingPhoneLabel = billingPhoneLabel;
    this.billingPhoneRequired = billingPhoneRequired;
    this.billingPostalCode = billingPostalCode;
    this.billingPostalCodeLabel = billingPostalCodeLabel;
    this.billingPostalCodeRequired = billingPostalCodeRequired;
    this.billingState = billingState;
    this.billingStateLabel = billingStateLabel;
    this.billingStateRequired = billingStateRequired;
    this.btnApplyPayment = btnApplyPayment;
    this.btnApplyPromotion = btnApplyPromotion;
    this.btnApplyReferral = btnApplyReferral;
    this.btnContinue = btnContinue;
    this.btnPlaceOrder = btnPlaceOrder;
    this.btnViewBalance = btnViewBalance;
    this.btnViewBalanceGiftCard = btnViewBalanceGiftCard;
    this.cardHolderName = cardHolderName;
    this.cardNumber = cardNumber;
    this.cardscannerbtnpay = cardscannerbtnpay;
    this.ccZipcode = ccZipcode;
    this.city = city;
    this.cityLabel = cityLabel;
    this.country = country;
    this.countryLabel = countryLabel;
    this.countryType = countryType;
    this.cvv = cvv;
    this.disclaimer = disclaimer;
    this.dropOffLocation = dropOffLocation;
    this.editGratuity = editGratuity;
    this.editOrderNotes = editOrderNotes;
    this.editRewardRedemption = editRewardRedemption;
    this.editTaxExempt = editTaxExempt;
    this.email = email;
    this.emailRequired = emailRequired;
    this.estimatedTotal = estimatedTotal;
    this.estimatedTotalLabel = estimatedTotalLabel;
    this.fulfillmentDirections = fulfillmentDirections;
    this.fullName = fullName;
    this.gratuity = gratuity;
    this.gratuityLabel = gratuityLabel;
    this.instructions = instructions;
    this.itemTotal = itemTotal;
    this.lAcculynk = lAcculynk;
    this.lAddress = lAddress;
    this.lAddress1 = lAddress1;
    this.lAddress2 = lAddress2;
    this.lAmount = lAmount;
    this.lAppliedPromotions = lAppliedPromotions;
    this.lAuthorized = lAuthorized;
    // The single RelativeLayout parameter; a mix-up here with a LinearLayout argument would fail
    // to compile instead of binding silently.
    this.lAuthorizedAmount = lAuthorizedAmount;
    this.lAuthorizedPayments = lAuthorizedPayments;
    this.lBaggingTypes = lBaggingTypes;
    this.lBillingAddress = lBillingAddress;
    this.lBillingAddress1 = lBillingAddress1;
    this.lBillingAddress2 = lBillingAddress2;
    this.lBillingCardholderFirstName = lBillingCardholderFirstName;
    this.lBillingCardholderLastName = lBillingCardholderLastName;
    this.lBillingCardholderName = lBillingCardholderName;
    this.lBillingCity = lBillingCity;
    this.lBillingCountry = lBillingCountry;
    this.lBillingFirstName = lBillingFirstName;
    this.lBillingLastName = lBillingLastName;
    this.lBillingPhone = lBillingPhone;
    this.lBillingPostalCode = lBillingPostalCode;
    this.lBillingState = lBillingState;
    this.lCard = lCard;
    this.lCardholderName = lCardholderName;
    this.lCcZipcode = lCcZipcode;
    this.lCity = lCity;
    this.lCountry = lCountry;
    this.lDiscount = lDiscount;
    this.lEmail = lEmail;
    this.lFee = lFee;
    this.lFulfillmentType = lFulfillmentType;
    this.lFullName = lFullName;
    this.lGiftCardBalance = lGiftCardBalance;
    this.lGratuity = lGratuity;
    this.lInformation = lInformation;
    this.lInstructions = lInstructions;
    this.lLocation = lLocation;
    this.lOrderNotes = lOrderNotes;
    this.lOtherAttributes = lOtherAttributes;
    this.lPayment = lPayment;
    this.lPaymentFields = lPaymentFields;
    this.lPaymentMethod = lPaymentMethod;
    this.lPaymentTypeFields = lPaymentTypeFields;
    this.lPaymentTypes = lPaymentTypes;
    this.lPhone = lPhone;
    this.lPromo = lPromo;
    this.lReferralCode = lReferralCode;
    this.lReview = lReview;
    this.lRewardRedemption = lRewardRedemption;
    this.lSavePaymentMethod = lSavePaymentMethod;
    this.lShippingRates = lShippingRates;
    this.lSlots = lSlots;
    this.lState = lState;
    this.lTaxExempt = lTaxExempt;
    this.lTotal = lTotal;
    this.lZipcode = lZipcode;
    this.labelDeliveryAreas = labelDeliveryAreas;
    this.labelTaxExempt = labelTaxExempt;
    this.month = month;
    this.orderDetails = orderDetails;
    this.orderNotes = orderNotes;
    this.orderWarnings = orderWarnings;
    this.paymentCheckout = paymentCheckout;
    this.paymentIntro = paymentIntro;
    this.paymentMessage = paymentMessage;
    this.paymentMethod = paymentMethod;
    this.paymentSummary = paymentSummary;
    this.phLabel = phLabel;
    this.phText = phText;
    this.phone = phone;
    this.promoCode = promoCode;
    this.radioFulfillmentTypes = radioFulfillmentTypes;
    this.radioPaymentTypes = radioPaymentTypes;
    this.radioShipmentsRates = radioShipmentsRates;
    this.radioSlotSelection = radioSlotSelection;
    this.referralCode = referralCode;
    this.remainingBalance = remainingBalance;
    this.rewardsRecyclerView = rewardsRecyclerView;
    // Second store of the root ScrollView, under the public name.
    this.rootView = rootView;
    this.safePlace = safePlace;
    this.selectedAddressBook = selectedAddressBook;
    this.selectedLblAddress1 = selectedLblAddress1;
    this.selectedLblAddress2 = selectedLblAddress2;
    this.selectedLblCity = selectedLblCity;
    this.selectedLblPhone = selectedLblPhone;
    this.selectedLblState = selectedLblState;
    this.selectedLblZipcode = selectedLblZipcode;
    this.shippingRatesError = shippingRatesError;
    this.slotSelectionInstructions = slotSelectionInstructions;
    this.slots = slots;
    this.state = state;
    this.stateLabel = stateLabel;
    this.stepInformation = stepInformation;
    this.stepOne = stepOne;
    this.stepPayment = stepPayment;
    this.stepReviewOrder = stepReviewOrder;
    this.stepShipmentsRatesNumber = stepShipmentsRatesNumber;
    this.stepSummary = stepSummary;
    this.storeName = storeName;
    this.switchSavePayment = switchSavePayment;
    this.taxExemptId = taxExemptId;
    this.taxItemization = taxItemization;
    this.taxesNotIncluded = taxesNotIncluded;
    this.textDeliveryAreas = textDeliveryAreas;
    this.textView101 = textView101;
    this.textView102 = textView102;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView147 = textView147;
    this.textView149 = textView149;
    this.textView15 = textView15;
    this.textView17 = textView17;
    this.textView20 = textView20;
    this.textView22 = textView22;
    this.textView247 = textView247;
    this.textView249 = textView249;
    this.textView27 = textView27;
    this.textView29 = textView29;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView4 = textView4;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textView47 = textView47;
    this.textView48 = textView48;
    this.textView49 = textView49;
    this.textView50 = textView50;
    this.textView51 = textView51;
    this.textView9 = textView9;
    this.titleDropOffLocation = titleDropOffLocation;
    this.txtRemainingBalance = txtRemainingBalance;
    this.warnings = warnings;
    this.year = year;
    this.zipcode = zipcode;
    this.zipcodeLabel = zipcodeLabel;
    this.zipcodeRequired = zipcodeRequired;
  }

  /**
   * Covariant override: ViewBinding declares a View return, and narrowing it to ScrollView lets
   * callers use ScrollView methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView_;
  }

  /**
   * A null parent means the root is inflated without LayoutParams from any container, so layout_
   * attributes on the layout's root have no effect until the caller adds getRoot to a parent and
   * gives it params.
   */
  @NonNull
  public static ContentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, or parent.addView throws a
   * NullPointerException. For example, with a FrameLayout parent and true, the root is inflated
   * with FrameLayout params, added to the parent and then bound.
   */
  @NonNull
  public static ContentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams of the parent's
    // class from the root's layout_ attributes without attaching the view yet.
    View root = inflater.inflate(R.layout.content_checkout, parent, false);
    // The view joins parent before bind runs, so if bind throws for a missing id, the inflated
    // view is already attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // With attachToRoot false, inflate returns the inflated root rather than parent, so bind sees
    // the ScrollView it expects even when the view was just attached.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere. It fails with a NullPointerException for a missing
   * id, with a ClassCastException when an id names the wrong widget class, and with a
   * ClassCastException at the root cast when rootView is not a ScrollView.
   */
  @NonNull
  public static ContentCheckoutBinding bind(@NonNull View rootView) {
    // Looks up every required child view in order; the first one missing ends the lookup
    // and is reported by its resource name.
    int id;
    // The labeled block lets any failed check jump past the constructor call to the throw below,
    // and locals declared inside go out of scope there, which is why id sits outside. The label
    // shares its name with the String declared after the block without a clash, because Java keeps
    // labels and variables in separate namespaces.
    missingId: {
      // id is reassigned before every lookup, so at any break it holds exactly the id whose lookup
      // came back null.
      id = R.id.acculynk_card_number;
      // The generic result is cast to EditText on assignment, so a view of another class under
      // this id throws ClassCastException here and never reaches the missing-view path.
      EditText acculynkCardNumber = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view in the tree carries this id; breaking skips every later
      // lookup, so only the first missing id is reported.
      if (acculynkCardNumber == null) {
        break missingId;
      }

      id = R.id.add_instructions;
      ImageView addInstructions = ViewBindings.findChildViewById(rootView, id);
      if (addInstructions == null) {
        break missingId;
      }

      id = R.id.address1;
      EditText address1 = ViewBindings.findChildViewById(rootView, id);
      if (address1 == null) {
        break missingId;
      }

      id = R.id.address1_label;
      TextView address1Label = ViewBindings.findChildViewById(rootView, id);
      if (address1Label == null) {
        break missingId;
      }

      id = R.id.address2;
      EditText address2 = ViewBindings.findChildViewById(rootView, id);
      if (address2 == null) {
        break missingId;
      }

      id = R.id.address2_label;
      TextView address2Label = ViewBindings.findChildViewById(rootView, id);
      if (address2Label == null) {
        break missingId;
      }

      // Cast to MaterialButton on assignment, the narrowest type checked among the buttons.
      id = R.id.address_book;
      MaterialButton addressBook = ViewBindings.findChildViewById(rootView, id);
      if (addressBook == null) {
        break missingId;
      }

      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_remaining_balance;
      TextView amountRemainingBalance = ViewBindings.findChildViewById(rootView, id);
      if (amountRemainingBalance == null) {
        break missingId;
      }

      id = R.id.authorized_amount;
      TextView authorizedAmount = ViewBindings.findChildViewById(rootView, id);
      if (authorizedAmount == null) {
        break missingId;
      }

      id = R.id.bagging_type;
      TextView baggingType = ViewBindings.findChildViewById(rootView, id);
      if (baggingType == null) {
        break missingId;
      }

      id = R.id.banner;
      LinearLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // Ids with digits keep them in the field name, so billing_address_1 becomes billingAddress1.
      id = R.id.billing_address_1;
      EditText billingAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (billingAddress1 == null) {
        break missingId;
      }

      id = R.id.billing_address_1_label;
      TextView billingAddress1Label = ViewBindings.findChildViewById(rootView, id);
      if (billingAddress1Label == null) {
        break missingId;
      }

      id = R.id.billing_address_1_required;
      TextView billingAddress1Required = ViewBindings.findChildViewById(rootView, id);
      if (billingAddress1Required == null) {
        break missingId;
      }

      id = R.id.billing_address_2;
      EditText billingAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (billingAddress2 == null) {
        break missingId;
      }

      id = R.id.billing_address_2_label;
      TextView billingAddress2Label = ViewBindings.findChildViewById(rootView, id);
      if (billingAddress2Label == null) {
        break missingId;
      }

      id = R.id.billing_address_2_required;
      TextView billingAddress2Required = ViewBindings.findChildViewById(rootView, id);
      if (billingAddress2Required == null) {
        break missingId;
      }

      id = R.id.billing_address_intro;
      TextView billingAddressIntro = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressIntro == null) {
        break missingId;
      }

      id = R.id.billing_cardholder_first_name;
      EditText billingCardholderFirstName = ViewBindings.findChildViewById(rootView, id);
      if (billingCardholderFirstName == null) {
        break missingId;
      }

      id = R.id.billing_cardholder_first_name_label;
      TextView billingCardholderFirstNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (billingCardholderFirstNameLabel == null) {
        break missingId;
      }

      id = R.id.billing_cardholder_first_name_required;
      TextView billingCardholderFirstNameRequired = ViewBindings.findChildViewById(rootView, id);
      if (billingCardholderFirstNameRequired == null) {
        break missingId;
      }

      id = R.id.billing_cardholder_last_name;
      EditText billingCardholderLastName = ViewBindings.findChildViewById(rootView, id);
      if (billingCardholderLastName == null) {
        break missingId;
      }

      id = R.id.billing_cardholder_last_name_label;
      TextView billingCardholderLastNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (billingCardholderLastNameLabel == null) {
        break missingId;
      }

      id = R.id.billing_cardholder_last_name_required;
      TextView billingCardholderLastNameRequired = ViewBindings.findChildViewById(rootView, id);
      if (billingCardholderLastNameRequired == null) {
        break missingId;
      }

      id = R.id.billing_cardholder_name;
      EditText billingCardholderName = ViewBindings.findChildViewById(rootView, id);
      if (billingCardholderName == null) {
        break missingId;
      }

      id = R.id.billing_cardholder_name_label;
      TextView billingCardholderNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (billingCardholderNameLabel == null) {
        break missingId;
      }

      id = R.id.billing_cardholder_name_required;
      TextView billingCardholderNameRequired = ViewBindings.findChildViewById(rootView, id);
      if (billingCardholderNameRequired == null) {
        break missingId;
      }

      id = R.id.billing_city;
      EditText billingCity = ViewBindings.findChildViewById(rootView, id);
      if (billingCity == null) {
        break missingId;
      }

      id = R.id.billing_city_label;
      TextView billingCityLabel = ViewBindings.findChildViewById(rootView, id);
      if (billingCityLabel == null) {
        break missingId;
      }

      id = R.id.billing_city_required;
      TextView billingCityRequired = ViewBindings.findChildViewById(rootView, id);
      if (billingCityRequired == null) {
        break missingId;
      }

      // The billing-country checks cover only the label, required view and container, because no
      // billing-country input is looked up.
      id = R.id.billing_country_label;
      TextView billingCountryLabel = ViewBindings.findChildViewById(rootView, id);
      if (billingCountryLabel == null) {
        break missingId;
      }

      id = R.id.billing_country_required;
      TextView billingCountryRequired = ViewBindings.findChildViewById(rootView, id);
      if (billingCountryRequired == null) {
        break missingId;
      }

      id = R.id.billing_first_name;
      EditText billingFirstName = ViewBindings.findChildViewById(rootView, id);
      if (billingFirstName == null) {
        break missingId;
      }

      id = R.id.billing_last_name;
      EditText billingLastName = ViewBindings.findChildViewById(rootView, id);
      if (billingLastName == null) {
        break missingId;
      }

      id = R.id.billing_phone;
      EditText billingPhone = ViewBindings.findChildViewById(rootView, id);
      if (billingPhone == null) {
        break missingId;
      }

      id = R.id.billing_phone_label;
      TextView billingPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (billingPhoneLabel == null) {
        break missingId;
      }

      id = R.id.billing_phone_required;
      TextView billingPhoneRequired = ViewBindings.findChildViewById(rootView, id);
      if (billingPhoneRequired == null) {
        break missingId;
      }

      id = R.id.billing_postal_code;
      EditText billingPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (billingPostalCode == null) {
        break missingId;
      }

      id = R.id.billing_postal_code_label;
      TextView billingPostalCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (billingPostalCodeLabel == null) {
        break missingId;
      }

      id = R.id.billing_postal_code_required;
      TextView billingPostalCodeRequired = ViewBindings.findChildViewById(rootView, id);
      if (billingPostalCodeRequired == null) {
        break missingId;
      }

      id = R.id.billing_state;
      EditText billingState = ViewBindings.findChildViewById(rootView, id);
      if (billingState == null) {
        break missingId;
      }

      id = R.id.billing_state_label;
      TextView billingStateLabel = ViewBindings.findChildViewById(rootView, id);
      if (billingStateLabel == null) {
        break missingId;
      }

      id = R.id.billing_state_required;
      TextView billingStateRequired = ViewBindings.findChildViewById(rootView, id);
      if (billingStateRequired == null) {
        break missingId;
      }

      // From here the seven btn_ lookups run in name order, so a missing btn_continue is reported
      // before a missing btn_place_order.
      id = R.id.btn_apply_payment;
      Button btnApplyPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyPayment == null) {
        break missingId;
      }

      id = R.id.btn_apply_promotion;
      Button btnApplyPromotion = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyPromotion == null) {
        break missingId;
      }

      id = R.id.btn_apply_referral;
      Button btnApplyReferral = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyReferral == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_place_order;
      Button btnPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceOrder == null) {
        break missingId;
      }

      id = R.id.btn_view_balance;
      Button btnViewBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnViewBalance == null) {
        break missingId;
      }

      id = R.id.btn_view_balance_gift_card;
      Button btnViewBalanceGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (btnViewBalanceGiftCard == null) {
        break missingId;
      }

      id = R.id.card_holder_name;
      EditText cardHolderName = ViewBindings.findChildViewById(rootView, id);
      if (cardHolderName == null) {
        break missingId;
      }

      id = R.id.card_number;
      EditText cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.cardscannerbtnpay;
      ImageView cardscannerbtnpay = ViewBindings.findChildViewById(rootView, id);
      if (cardscannerbtnpay == null) {
        break missingId;
      }

      id = R.id.cc_zipcode;
      EditText ccZipcode = ViewBindings.findChildViewById(rootView, id);
      if (ccZipcode == null) {
        break missingId;
      }

      id = R.id.city;
      EditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.city_label;
      TextView cityLabel = ViewBindings.findChildViewById(rootView, id);
      if (cityLabel == null) {
        break missingId;
      }

      id = R.id.country;
      EditText country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.country_label;
      TextView countryLabel = ViewBindings.findChildViewById(rootView, id);
      if (countryLabel == null) {
        break missingId;
      }

      id = R.id.country_type;
      TextView countryType = ViewBindings.findChildViewById(rootView, id);
      if (countryType == null) {
        break missingId;
      }

      // If the layout lacks both cvv and zipcode, this lookup fails first and the zipcode lookup
      // never runs, so the exception names cvv.
      id = R.id.cvv;
      EditText cvv = ViewBindings.findChildViewById(rootView, id);
      if (cvv == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      TextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.drop_off_location;
      TextView dropOffLocation = ViewBindings.findChildViewById(rootView, id);
      if (dropOffLocation == null) {
        break missingId;
      }

      id = R.id.edit_gratuity;
      ImageView editGratuity = ViewBindings.findChildViewById(rootView, id);
      if (editGratuity == null) {
        break missingId;
      }

      id = R.id.edit_order_notes;
      ImageView editOrderNotes = ViewBindings.findChildViewById(rootView, id);
      if (editOrderNotes == null) {
        break missingId;
      }

      id = R.id.edit_reward_redemption;
      ImageView editRewardRedemption = ViewBindings.findChildViewById(rootView, id);
      if (editRewardRedemption == null) {
        break missingId;
      }

      id = R.id.edit_tax_exempt;
      ImageView editTaxExempt = ViewBindings.findChildViewById(rootView, id);
      if (editTaxExempt == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_required;
      TextView emailRequired = ViewBindings.findChildViewById(rootView, id);
      if (emailRequired == null) {
        break missingId;
      }

      id = R.id.estimated_total;
      TextView estimatedTotal = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTotal == null) {
        break missingId;
      }

      id = R.id.estimated_total_label;
      TextView estimatedTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTotalLabel == null) {
        break missingId;
      }

      id = R.id.fulfillment_directions;
      TextView fulfillmentDirections = ViewBindings.findChildViewById(rootView, id);
      if (fulfillmentDirections == null) {
        break missingId;
      }

      id = R.id.full_name;
      EditText fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.gratuity;
      TextView gratuity = ViewBindings.findChildViewById(rootView, id);
      if (gratuity == null) {
        break missingId;
      }

      id = R.id.gratuity_label;
      TextView gratuityLabel = ViewBindings.findChildViewById(rootView, id);
      if (gratuityLabel == null) {
        break missingId;
      }

      id = R.id.instructions;
      TextView instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.item_total;
      TextView itemTotal = ViewBindings.findChildViewById(rootView, id);
      if (itemTotal == null) {
        break missingId;
      }

      // The l_ container lookups start here and run to l_zipcode, in the same order as the fields.
      id = R.id.l_acculynk;
      LinearLayout lAcculynk = ViewBindings.findChildViewById(rootView, id);
      if (lAcculynk == null) {
        break missingId;
      }

      id = R.id.l_address;
      LinearLayout lAddress = ViewBindings.findChildViewById(rootView, id);
      if (lAddress == null) {
        break missingId;
      }

      id = R.id.l_address1;
      LinearLayout lAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (lAddress1 == null) {
        break missingId;
      }

      id = R.id.l_address2;
      LinearLayout lAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (lAddress2 == null) {
        break missingId;
      }

      id = R.id.l_amount;
      LinearLayout lAmount = ViewBindings.findChildViewById(rootView, id);
      if (lAmount == null) {
        break missingId;
      }

      id = R.id.l_applied_promotions;
      LinearLayout lAppliedPromotions = ViewBindings.findChildViewById(rootView, id);
      if (lAppliedPromotions == null) {
        break missingId;
      }

      id = R.id.l_authorized;
      LinearLayout lAuthorized = ViewBindings.findChildViewById(rootView, id);
      if (lAuthorized == null) {
        break missingId;
      }

      // The assignment casts to RelativeLayout; a LinearLayout under l_authorized_amount passes
      // the null check but throws ClassCastException here.
      id = R.id.l_authorized_amount;
      RelativeLayout lAuthorizedAmount = ViewBindings.findChildViewById(rootView, id);
      if (lAuthorizedAmount == null) {
        break missingId;
      }

      id = R.id.l_authorized_payments;
      LinearLayout lAuthorizedPayments = ViewBindings.findChildViewById(rootView, id);
      if (lAuthorizedPayments == null) {
        break missingId;
      }

      id = R.id.l_bagging_types;
      LinearLayout lBaggingTypes = ViewBindings.findChildViewById(rootView, id);
      if (lBaggingTypes == null) {
        break missingId;
      }

      id = R.id.l_billing_address;
      LinearLayout lBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (lBillingAddress == null) {
        break missingId;
      }

      id = R.id.l_billing_address_1;
      LinearLayout lBillingAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (lBillingAddress1 == null) {
        break missingId;
      }

      id = R.id.l_billing_address_2;
      LinearLayout lBillingAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (lBillingAddress2 == null) {
        break missingId;
      }

      id = R.id.l_billing_cardholder_first_name;
      LinearLayout lBillingCardholderFirstName = ViewBindings.findChildViewById(rootView, id);
      if (lBillingCardholderFirstName == null) {
        break missingId;
      }

      id = R.id.l_billing_cardholder_last_name;
      LinearLayout lBillingCardholderLastName = ViewBindings.findChildViewById(rootView, id);
      if (lBillingCardholderLastName == null) {
        break missingId;
      }

      id = R.id.l_billing_cardholder_name;
      LinearLayout lBillingCardholderName = ViewBindings.findChildViewById(rootView, id);
      if (lBillingCardholderName == null) {
        break missingId;
      }

      id = R.id.l_billing_city;
      LinearLayout lBillingCity = ViewBindings.findChildViewById(rootView, id);
      if (lBillingCity == null) {
        break missingId;
      }

      id = R.id.l_billing_country;
      LinearLayout lBillingCountry = ViewBindings.findChildViewById(rootView, id);
      if (lBillingCountry == null) {
        break missingId;
      }

      id = R.id.l_billing_first_name;
      LinearLayout lBillingFirstName = ViewBindings.findChildViewById(rootView, id);
      if (lBillingFirstName == null) {
        break missingId;
      }

      id = R.id.l_billing_last_name;
      LinearLayout lBillingLastName = ViewBindings.findChildViewById(rootView, id);
      if (lBillingLastName == null) {
        break missingId;
      }

      id = R.id.l_billing_phone;
      LinearLayout lBillingPhone = ViewBindings.findChildViewById(rootView, id);
      if (lBillingPhone == null) {
        break missingId;
      }

      id = R.id.l_billing_postal_code;
      LinearLayout lBillingPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (lBillingPostalCode == null) {
        break missingId;
      }

      id = R.id.l_billing_state;
      LinearLayout lBillingState = ViewBindings.findChildViewById(rootView, id);
      if (lBillingState == null) {
        break missingId;
      }

      id = R.id.l_card;
      LinearLayout lCard = ViewBindings.findChildViewById(rootView, id);
      if (lCard == null) {
        break missingId;
      }

      id = R.id.l_cardholder_name;
      LinearLayout lCardholderName = ViewBindings.findChildViewById(rootView, id);
      if (lCardholderName == null) {
        break missingId;
      }

      id = R.id.l_cc_zipcode;
      LinearLayout lCcZipcode = ViewBindings.findChildViewById(rootView, id);
      if (lCcZipcode == null) {
        break missingId;
      }

      id = R.id.l_city;
      LinearLayout lCity = ViewBindings.findChildViewById(rootView, id);
      if (lCity == null) {
        break missingId;
      }

      id = R.id.l_country;
      LinearLayout lCountry = ViewBindings.findChildViewById(rootView, id);
      if (lCountry == null) {
        break missingId;
      }

      id = R.id.l_discount;
      LinearLayout lDiscount = ViewBindings.findChildViewById(rootView, id);
      if (lDiscount == null) {
        break missingId;
      }

      id = R.id.l_email;
      LinearLayout lEmail = ViewBindings.findChildViewById(rootView, id);
      if (lEmail == null) {
        break missingId;
      }

      id = R.id.l_fee;
      LinearLayout lFee = ViewBindings.findChildViewById(rootView, id);
      if (lFee == null) {
        break missingId;
      }

      id = R.id.l_fulfillment_type;
      LinearLayout lFulfillmentType = ViewBindings.findChildViewById(rootView, id);
      if (lFulfillmentType == null) {
        break missingId;
      }

      id = R.id.l_full_name;
      LinearLayout lFullName = ViewBindings.findChildViewById(rootView, id);
      if (lFullName == null) {
        break missingId;
      }

      id = R.id.l_gift_card_balance;
      LinearLayout lGiftCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (lGiftCardBalance == null) {
        break missingId;
      }

      id = R.id.l_gratuity;
      LinearLayout lGratuity = ViewBindings.findChildViewById(rootView, id);
      if (lGratuity == null) {
        break missingId;
      }

      id = R.id.l_information;
      LinearLayout lInformation = ViewBindings.findChildViewById(rootView, id);
      if (lInformation == null) {
        break missingId;
      }

      id = R.id.l_instructions;
      LinearLayout lInstructions = ViewBindings.findChildViewById(rootView, id);
      if (lInstructions == null) {
        break missingId;
      }

      id = R.id.l_location;
      LinearLayout lLocation = ViewBindings.findChildViewById(rootView, id);
      if (lLocation == null) {
        break missingId;
      }

      id = R.id.l_order_notes;
      LinearLayout lOrderNotes = ViewBindings.findChildViewById(rootView, id);
      if (lOrderNotes == null) {
        break missingId;
      }

      id = R.id.l_other_attributes;
      LinearLayout lOtherAttributes = ViewBindings.findChildViewById(rootView, id);
      if (lOtherAttributes == null) {
        break missingId;
      }

      id = R.id.l_payment;
      LinearLayout lPayment = ViewBindings.findChildViewById(rootView, id);
      if (lPayment == null) {
        break missingId;
      }

      id = R.id.l_payment_fields;
      LinearLayout lPaymentFields = ViewBindings.findChildViewById(rootView, id);
      if (lPaymentFields == null) {
        break missingId;
      }

      id = R.id.l_payment_method;
      LinearLayout lPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (lPaymentMethod == null) {
        break missingId;
      }

      id = R.id.l_payment_type_fields;
      LinearLayout lPaymentTypeFields = ViewBindings.findChildViewById(rootView, id);
      if (lPaymentTypeFields == null) {
        break missingId;
      }

      id = R.id.l_payment_types;
      LinearLayout lPaymentTypes = ViewBindings.findChildViewById(rootView, id);
      if (lPaymentTypes == null) {
        break missingId;
      }

      id = R.id.l_phone;
      LinearLayout lPhone = ViewBindings.findChildViewById(rootView, id);
      if (lPhone == null) {
        break missingId;
      }

      id = R.id.l_promo;
      LinearLayout lPromo = ViewBindings.findChildViewById(rootView, id);
      if (lPromo == null) {
        break missingId;
      }

      id = R.id.l_referral_code;
      LinearLayout lReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (lReferralCode == null) {
        break missingId;
      }

      id = R.id.l_review;
      LinearLayout lReview = ViewBindings.findChildViewById(rootView, id);
      if (lReview == null) {
        break missingId;
      }

      id = R.id.l_reward_redemption;
      LinearLayout lRewardRedemption = ViewBindings.findChildViewById(rootView, id);
      if (lRewardRedemption == null) {
        break missingId;
      }

      id = R.id.l_save_payment_method;
      LinearLayout lSavePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (lSavePaymentMethod == null) {
        break missingId;
      }

      id = R.id.l_shipping_rates;
      LinearLayout lShippingRates = ViewBindings.findChildViewById(rootView, id);
      if (lShippingRates == null) {
        break missingId;
      }

      id = R.id.l_slots;
      LinearLayout lSlots = ViewBindings.findChildViewById(rootView, id);
      if (lSlots == null) {
        break missingId;
      }

      id = R.id.l_state;
      LinearLayout lState = ViewBindings.findChildViewById(rootView, id);
      if (lState == null) {
        break missingId;
      }

      id = R.id.l_tax_exempt;
      LinearLayout lTaxExempt = ViewBindings.findChildViewById(rootView, id);
      if (lTaxExempt == null) {
        break missingId;
      }

      id = R.id.l_total;
      LinearLayout lTotal = ViewBindings.findChildViewById(rootView, id);
      if (lTotal == null) {
        break missingId;
      }

      id = R.id.l_zipcode;
      LinearLayout lZipcode = ViewBindings.findChildViewById(rootView, id);
      if (lZipcode == null) {
        break missingId;
      }

      id = R.id.label_delivery_areas;
      TextView labelDeliveryAreas = ViewBindings.findChildViewById(rootView, id);
      if (labelDeliveryAreas == null) {
        break missingId;
      }

      id = R.id.label_tax_exempt;
      TextView labelTaxExempt = ViewBindings.findChildViewById(rootView, id);
      if (labelTaxExempt == null) {
        break missingId;
      }

      // Cast to TextView, so an EditText under month also passes, since EditText extends TextView.
      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.order_details;
      TextView orderDetails = ViewBindings.findChildViewById(rootView, id);
      if (orderDetails == null) {
        break missingId;
      }

      id = R.id.order_notes;
      TextView orderNotes = ViewBindings.findChildViewById(rootView, id);
      if (orderNotes == null) {
        break missingId;
      }

      id = R.id.order_warnings;
      LinearLayout orderWarnings = ViewBindings.findChildViewById(rootView, id);
      if (orderWarnings == null) {
        break missingId;
      }

      id = R.id.payment_checkout;
      TextView paymentCheckout = ViewBindings.findChildViewById(rootView, id);
      if (paymentCheckout == null) {
        break missingId;
      }

      id = R.id.payment_intro;
      TextView paymentIntro = ViewBindings.findChildViewById(rootView, id);
      if (paymentIntro == null) {
        break missingId;
      }

      id = R.id.payment_message;
      TextView paymentMessage = ViewBindings.findChildViewById(rootView, id);
      if (paymentMessage == null) {
        break missingId;
      }

      id = R.id.payment_method;
      TextView paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.payment_summary;
      TextView paymentSummary = ViewBindings.findChildViewById(rootView, id);
      if (paymentSummary == null) {
        break missingId;
      }

      id = R.id.ph_label;
      TextView phLabel = ViewBindings.findChildViewById(rootView, id);
      if (phLabel == null) {
        break missingId;
      }

      id = R.id.ph_text;
      TextView phText = ViewBindings.findChildViewById(rootView, id);
      if (phText == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.promo_code;
      EditText promoCode = ViewBindings.findChildViewById(rootView, id);
      if (promoCode == null) {
        break missingId;
      }

      // The four RadioGroup lookups run one after another in name order, fulfillment types first
      // and slot selection last.
      id = R.id.radio_fulfillment_types;
      RadioGroup radioFulfillmentTypes = ViewBindings.findChildViewById(rootView, id);
      if (radioFulfillmentTypes == null) {
        break missingId;
      }

      id = R.id.radio_payment_types;
      RadioGroup radioPaymentTypes = ViewBindings.findChildViewById(rootView, id);
      if (radioPaymentTypes == null) {
        break missingId;
      }

      id = R.id.radio_shipments_rates;
      RadioGroup radioShipmentsRates = ViewBindings.findChildViewById(rootView, id);
      if (radioShipmentsRates == null) {
        break missingId;
      }

      id = R.id.radio_slot_selection;
      RadioGroup radioSlotSelection = ViewBindings.findChildViewById(rootView, id);
      if (radioSlotSelection == null) {
        break missingId;
      }

      id = R.id.referral_code;
      EditText referralCode = ViewBindings.findChildViewById(rootView, id);
      if (referralCode == null) {
        break missingId;
      }

      id = R.id.remaining_balance;
      TextView remainingBalance = ViewBindings.findChildViewById(rootView, id);
      if (remainingBalance == null) {
        break missingId;
      }

      // The last child lookup before the root cast; RecyclerView is checked as a class, so a
      // ListView under this id fails the cast.
      id = R.id.rewards_recycler_view;
      RecyclerView rewardsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rewardsRecyclerView == null) {
        break missingId;
      }

      // The root needs no lookup because bind already holds it; it is only cast. The cast sits at
      // the name-order position of rootView, so a non-ScrollView root is caught only after the
      // lookups above succeed, and a wrong root combined with a missing safe_place throws
      // ClassCastException here instead of the missing-view error.
      ScrollView rootView_ = (ScrollView) rootView;

      // Lookups after the cast still search from the original rootView parameter, which is the
      // same object as rootView_.
      id = R.id.safe_place;
      Switch safePlace = ViewBindings.findChildViewById(rootView, id);
      if (safePlace == null) {
        break missingId;
      }

      // Cast to MaterialCardView on assignment; the null check alone does not detect a card of
      // another class.
      id = R.id.selected_address_book;
      MaterialCardView selectedAddressBook = ViewBindings.findChildViewById(rootView, id);
      if (selectedAddressBook == null) {
        break missingId;
      }

      id = R.id.selected_lbl_address_1;
      TextView selectedLblAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (selectedLblAddress1 == null) {
        break missingId;
      }

      id = R.id.selected_lbl_address_2;
      TextView selectedLblAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (selectedLblAddress2 == null) {
        break missingId;
      }

      id = R.id.selected_lbl_city;
      TextView selectedLblCity = ViewBindings.findChildViewById(rootView, id);
      if (selectedLblCity == null) {
        break missingId;
      }

      id = R.id.selected_lbl_phone;
      TextView selectedLblPhone = ViewBindings.findChildViewById(rootView, id);
      if (selectedLblPhone == null) {
        break missingId;
      }

      id = R.id.selected_lbl_state;
      TextView selectedLblState = ViewBindings.findChildViewById(rootView, id);
      if (selectedLblState == null) {
        break missingId;
      }

      id = R.id.selected_lbl_zipcode;
      TextView selectedLblZipcode = ViewBindings.findChildViewById(rootView, id);
      if (selectedLblZipcode == null) {
        break missingId;
      }

      id = R.id.shipping_rates_error;
      TextView shippingRatesError = ViewBindings.findChildViewById(rootView, id);
      if (shippingRatesError == null) {
        break missingId;
      }

      id = R.id.slot_selection_instructions;
      TextView slotSelectionInstructions = ViewBindings.findChildViewById(rootView, id);
      if (slotSelectionInstructions == null) {
        break missingId;
      }

      id = R.id.slots;
      TextView slots = ViewBindings.findChildViewById(rootView, id);
      if (slots == null) {
        break missingId;
      }

      id = R.id.state;
      EditText state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.state_label;
      TextView stateLabel = ViewBindings.findChildViewById(rootView, id);
      if (stateLabel == null) {
        break missingId;
      }

      id = R.id.step_information;
      TextView stepInformation = ViewBindings.findChildViewById(rootView, id);
      if (stepInformation == null) {
        break missingId;
      }

      id = R.id.step_one;
      TextView stepOne = ViewBindings.findChildViewById(rootView, id);
      if (stepOne == null) {
        break missingId;
      }

      id = R.id.step_payment;
      TextView stepPayment = ViewBindings.findChildViewById(rootView, id);
      if (stepPayment == null) {
        break missingId;
      }

      id = R.id.step_review_order;
      TextView stepReviewOrder = ViewBindings.findChildViewById(rootView, id);
      if (stepReviewOrder == null) {
        break missingId;
      }

      id = R.id.step_shipments_rates_number;
      TextView stepShipmentsRatesNumber = ViewBindings.findChildViewById(rootView, id);
      if (stepShipmentsRatesNumber == null) {
        break missingId;
      }

      id = R.id.step_summary;
      TextView stepSummary = ViewBindings.findChildViewById(rootView, id);
      if (stepSummary == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      // A Switch subclass under switch_save_payment also passes the cast, because the check tests
      // the declared class, not an exact match.
      id = R.id.switch_save_payment;
      Switch switchSavePayment = ViewBindings.findChildViewById(rootView, id);
      if (switchSavePayment == null) {
        break missingId;
      }

      id = R.id.tax_exempt_id;
      TextView taxExemptId = ViewBindings.findChildViewById(rootView, id);
      if (taxExemptId == null) {
        break missingId;
      }

      id = R.id.tax_itemization;
      LinearLayout taxItemization = ViewBindings.findChildViewById(rootView, id);
      if (taxItemization == null) {
        break missingId;
      }

      id = R.id.taxes_not_included;
      TextView taxesNotIncluded = ViewBindings.findChildViewById(rootView, id);
      if (taxesNotIncluded == null) {
        break missingId;
      }

      id = R.id.text_delivery_areas;
      TextView textDeliveryAreas = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryAreas == null) {
        break missingId;
      }

      // The textView lookups follow the same character-by-character name order as the fields, with
      // textView101 before textView11.
      id = R.id.textView101;
      TextView textView101 = ViewBindings.findChildViewById(rootView, id);
      if (textView101 == null) {
        break missingId;
      }

      id = R.id.textView102;
      TextView textView102 = ViewBindings.findChildViewById(rootView, id);
      if (textView102 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView147;
      TextView textView147 = ViewBindings.findChildViewById(rootView, id);
      if (textView147 == null) {
        break missingId;
      }

      id = R.id.textView149;
      TextView textView149 = ViewBindings.findChildViewById(rootView, id);
      if (textView149 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView247;
      TextView textView247 = ViewBindings.findChildViewById(rootView, id);
      if (textView247 == null) {
        break missingId;
      }

      id = R.id.textView249;
      TextView textView249 = ViewBindings.findChildViewById(rootView, id);
      if (textView249 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      // Looked up between textView39 and textView40, the same place the field holds.
      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = ViewBindings.findChildViewById(rootView, id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = ViewBindings.findChildViewById(rootView, id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // This id is written in camelCase, unlike the snake_case ids around it, and the lookup
      // treats it the same way.
      id = R.id.titleDropOffLocation;
      TextView titleDropOffLocation = ViewBindings.findChildViewById(rootView, id);
      if (titleDropOffLocation == null) {
        break missingId;
      }

      id = R.id.txt_remaining_balance;
      TextView txtRemainingBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtRemainingBalance == null) {
        break missingId;
      }

      id = R.id.warnings;
      LinearLayout warnings = ViewBindings.findChildViewById(rootView, id);
      if (warnings == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      id = R.id.zipcode;
      EditText zipcode = ViewBindings.findChildViewById(rootView, id);
      if (zipcode == null) {
        break missingId;
      }

      id = R.id.zipcode_label;
      TextView zipcodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (zipcodeLabel == null) {
        break missingId;
      }

      // The final lookup; passing this check means every id above resolved to the expected class.
      id = R.id.zipcode_required;
      TextView zipcodeRequired = ViewBindings.findChildViewById(rootView, id);
      if (zipcodeRequired == null) {
        break missingId;
      }

      // Runs only when no break fired. rootView_ appears twice in the argument list, once for the
      // getRoot field and once for the public rootView field.
      return new ContentCheckoutBinding(rootView_, acculynkCardNumber, addInstructions, address1,
          address1Label, address2, address2Label, addressBook, amount, amountRemainingBalance,
          authorizedAmount, baggingType, banner, billingAddress1, billingAddress1Label,
          billingAddress1Required, billingAddress2, billingAddress2Label, billingAddress2Required,
          billingAddressIntro, billingCardholderFirstName, billingCardholderFirstNameLabel,
          billingCardholderFirstNameRequired, billingCardholderLastName,
          billingCardholderLastNameLabel, billingCardholderLastNameRequired, billingCardholderName,
          billingCardholderNameLabel, billingCardholderNameRequired, billingCity, billingCityLabel,
          billingCityRequired, billingCountryLabel, billingCountryRequired, billingFirstName,
          billingLastName, billingPhone, billingPhoneLabel, billingPhoneRequired, billingPostalCode,
          billingPostalCodeLabel, billingPostalCodeRequired, billingState, billingStateLabel,
          billingStateRequired, btnApplyPayment, btnApplyPromotion, btnApplyReferral, btnContinue,
          btnPlaceOrder, btnViewBalance, btnViewBalanceGiftCard, cardHolderName, cardNumber,
          cardscannerbtnpay, ccZipcode, city, cityLabel, country, countryLabel, countryType, cvv,
          disclaimer, dropOffLocation, editGratuity, editOrderNotes, editRewardRedemption,
          editTaxExempt, email, emailRequired, estimatedTotal, estimatedTotalLabel,
          fulfillmentDirections, fullName, gratuity, gratuityLabel, instructions, itemTotal,
          lAcculynk, lAddress, lAddress1, lAddress2, lAmount, lAppliedPromotions, lAuthorized,
          lAuthorizedAmount, lAuthorizedPayments, lBaggingTypes, lBillingAddress, lBillingAddress1,
          lBillingAddress2, lBillingCardholderFirstName, lBillingCardholderLastName,
          lBillingCardholderName, lBillingCity, lBillingCountry, lBillingFirstName, lBillingLastName,
          lBillingPhone, lBillingPostalCode, lBillingState, lCard, lCardholderName, lCcZipcode,
          lCity, lCountry, lDiscount, lEmail, lFee, lFulfillmentType, lFullName, lGiftCardBalance,
          lGratuity, lInformation, lInstructions, lLocation, lOrderNotes, lOtherAttributes, lPayment,
          lPaymentFields, lPaymentMethod, lPaymentTypeFields, lPaymentTypes, lPhone, lPromo,
          lReferralCode, lReview, lRewardRedemption, lSavePaymentMethod, lShippingRates, lSlots,
          lState, lTaxExempt, lTotal, lZipcode, labelDeliveryAreas, labelTaxExempt, month,
          orderDetails, orderNotes, orderWarnings, paymentCheckout, paymentIntro, paymentMessage,
          paymentMethod, paymentSummary, phLabel, phText, phone, promoCode, radioFulfillmentTypes,
          radioPaymentTypes, radioShipmentsRates, radioSlotSelection, referralCode,
          remainingBalance, rewardsRecyclerView, rootView_, safePlace, selectedAddressBook,
          selectedLblAddress1, selectedLblAddress2, selectedLblCity, selectedLblPhone,
          selectedLblState, selectedLblZipcode, shippingRatesError, slotSelectionInstructions,
          slots, state, stateLabel, stepInformation, stepOne, stepPayment, stepReviewOrder,
          stepShipmentsRatesNumber, stepSummary, storeName, switchSavePayment, taxExemptId,
          taxItemization, taxesNotIncluded, textDeliveryAreas, textView101, textView102, textView11,
          textView12, textView13, textView14, textView147, textView149, textView15, textView17,
          textView20, textView22, textView247, textView249, textView27, textView29, textView31,
          textView32, textView33, textView34, textView35, textView36, textView37, textView38,
          textView39, textView4, textView40, textView41, textView47, textView48, textView49,
          textView50, textView51, textView9, titleDropOffLocation, txtRemainingBalance, warnings,
          year, zipcode, zipcodeLabel, zipcodeRequired);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName gives
    // the full package:type/entry form, so a missing cvv is reported as
    // com.velrivel.android.consumer:id/cvv. The id comes from this package's R class, so the name
    // lookup resolves.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind and, through it, both inflate overloads, so callers never receive
    // a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
