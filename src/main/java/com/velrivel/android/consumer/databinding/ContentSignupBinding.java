/*
 * Wraps the signup screen's inflated layout so callers get typed, non-null references to its views
 * without looking them up by id themselves. Callers either inflate the layout through one of the
 * two inflate methods or pass an already-inflated root to bind. Both paths end in bind, which
 * resolves every view by id in a fixed order. bind builds the object only when all of them are
 * present. If any view is missing, bind stops at the first one and throws with that view's
 * resource name, so a partly bound object never escapes.
 */
package com.velrivel.android.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrivel.android.consumer.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds one final reference per looked-up view plus the root, all set once in the private
 * constructor. Because bind is the only place that calls that constructor, every instance has all
 * of its fields non-null.
 */
public final class ContentSignupBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed through getRoot. It is the same object that
   * later becomes the public scrollview field.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The address fields are text inputs resolved from the address ids. Each must exist in the
   * layout or bind fails, even if the screen later hides the address section.
   */
  @NonNull
  public final TextInputEditText address1;

  @NonNull
  public final TextInputEditText address2;

  @NonNull
  public final TextInputEditText addressCity;

  @NonNull
  public final TextInputEditText addressRegion;

  @NonNull
  public final TextInputEditText addressState;

  @NonNull
  public final TextInputEditText addressZipCode;

  @NonNull
  public final TextView cardCopy;

  @NonNull
  public final TextView cardInstructions;

  @NonNull
  public final TextInputEditText dateOfBirth;

  @NonNull
  public final TextInputEditText firstname;

  @NonNull
  public final TextInputEditText headerAlternateId;

  @NonNull
  public final TextInputEditText headerEmail;

  /**
   * The TextInputLayout fields are the wrappers around the text inputs; hint and error display
   * typically go through these rather than through the edit texts. Each is looked up by its own
   * id, independently of the edit text it contains.
   */
  @NonNull
  public final TextInputLayout inputAlternateId;

  @NonNull
  public final TextInputLayout inputLayoutAddress1;

  @NonNull
  public final TextInputLayout inputLayoutAddress2;

  @NonNull
  public final TextInputLayout inputLayoutCity;

  @NonNull
  public final TextInputLayout inputLayoutDateOfBirth;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final TextInputLayout inputLayoutFirstname;

  @NonNull
  public final TextInputLayout inputLayoutLastname;

  @NonNull
  public final TextInputLayout inputLayoutPassword;

  @NonNull
  public final TextInputLayout inputLayoutPhone;

  @NonNull
  public final TextInputLayout inputLayoutReferralCode;

  @NonNull
  public final TextInputLayout inputLayoutStoreCard;

  @NonNull
  public final TextInputLayout inputLayoutStoreCardPin;

  @NonNull
  public final TextInputLayout inputLayoutStoreSelection;

  @NonNull
  public final TextInputLayout inputLayoutZipCode;

  /**
   * The l-prefixed and layout-suffixed LinearLayout fields are container views. Toggling their
   * visibility affects every child inside them, while the child fields stay bound either way.
   */
  @NonNull
  public final LinearLayout lAddress;

  /**
   * Despite the same l prefix as the LinearLayout containers, lAddressRegion and lAddressState are
   * TextInputLayout wrappers. Code that treats every l field as a container would cast wrongly
   * here.
   */
  @NonNull
  public final TextInputLayout lAddressRegion;

  @NonNull
  public final TextInputLayout lAddressState;

  /**
   * Typed as MaterialTextView rather than plain TextView, so the view carrying this id in the
   * layout must be that class or a subclass.
   */
  @NonNull
  public final MaterialTextView lDisclaimer;

  @NonNull
  public final LinearLayout lRequestNewCard;

  @NonNull
  public final LinearLayout lSignIn;

  @NonNull
  public final LinearLayout lSubscriptionLists;

  @NonNull
  public final LinearLayout lSubscriptions;

  @NonNull
  public final LinearLayout lUserCustomAttributes;

  @NonNull
  public final TextInputEditText lastname;

  @NonNull
  public final LinearLayout layoutStoreCard;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout oauthLayout;

  @NonNull
  public final TextView or;

  @NonNull
  public final TextView passInstructions;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputEditText phone;

  @NonNull
  public final TextView prePrivacy;

  @NonNull
  public final TextView preTerms;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextInputEditText referralCode;

  /**
   * The only checkbox in the binding; its checked state is read directly from this reference.
   */
  @NonNull
  public final CheckBox requestNewCard;

  /**
   * Not found by id like the other fields. bind fills it by casting the root itself, so it refers
   * to the same ScrollView as getRoot.
   */
  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView signIn;

  /**
   * The sign-up and alternative signup buttons are all plain Button references. Click listeners
   * are attached by the caller; nothing here wires them.
   */
  @NonNull
  public final Button signUp;

  @NonNull
  public final Button signupFacebook;

  @NonNull
  public final Button signupGoogle;

  @NonNull
  public final Button signupLevelUp;

  @NonNull
  public final Button signupSmRetail;

  @NonNull
  public final TextInputEditText storeCard;

  @NonNull
  public final TextInputEditText storeCardPin;

  @NonNull
  public final TextView storeId;

  @NonNull
  public final TextInputEditText storeSelection;

  @NonNull
  public final TextView subscriptionListsCopy;

  @NonNull
  public final TextView subscriptionListsTitle;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView textView2;

  /**
   * A RadioGroup whose selected child is not tracked here. Callers query or listen on it directly.
   */
  @NonNull
  public final RadioGroup userTitles;

  /**
   * Private so that instances come only from bind, after every argument has been checked non-null.
   * The parameter order must match the argument order at the single call in bind, since many
   * parameters share a type and a swap would still compile.
   */
  private ContentSignupBinding(@NonNull ScrollView rootView, @NonNull TextInputEditText address1,
      @NonNull TextInputEditText address2, @NonNull TextInputEditText addressCity,
      @NonNull TextInputEditText addressRegion, @NonNull TextInputEditText addressState,
      @NonNull TextInputEditText addressZipCode, @NonNull TextView cardCopy,
      @NonNull TextView cardInstructions, @NonNull TextInputEditText dateOfBirth,
      @NonNull TextInputEditText firstname, @NonNull TextInputEditText headerAlternateId,
      @NonNull TextInputEditText headerEmail, @NonNull TextInputLayout inputAlternateId,
      @NonNull TextInputLayout inputLayoutAddress1, @NonNull TextInputLayout inputLayoutAddress2,
      @NonNull TextInputLayout inputLayoutCity, @NonNull TextInputLayout inputLayoutDateOfBirth,
      @NonNull TextInputLayout inputLayoutEmail, @NonNull TextInputLayout inputLayoutFirstname,
      @NonNull TextInputLayout inputLayoutLastname, @NonNull TextInputLayout inputLayoutPassword,
      @NonNull TextInputLayout inputLayoutPhone, @NonNull TextInputLayout inputLayoutReferralCode,
      @NonNull TextInputLayout inputLayoutStoreCard,
      @NonNull TextInputLayout inputLayoutStoreCardPin,
      @NonNull TextInputLayout inputLayoutStoreSelection,
      @NonNull TextInputLayout inputLayoutZipCode, @NonNull LinearLayout lAddress,
      @NonNull TextInputLayout lAddressRegion, @NonNull TextInputLayout lAddressState,
      @NonNull MaterialTextView lDisclaimer, @NonNull LinearLayout lRequestNewCard,
      @NonNull LinearLayout lSignIn, @NonNull LinearLayout lSubscriptionLists,
      @NonNull LinearLayout lSubscriptions, @NonNull LinearLayout lUserCustomAttributes,
      @NonNull TextInputEditText lastname, @NonNull LinearLayout layoutStoreCard,
      @NonNull ImageView logo, @NonNull TextView name, @NonNull LinearLayout oauthLayout,
      @NonNull TextView or, @NonNull TextView passInstructions,
      @NonNull TextInputEditText password, @NonNull TextInputEditText phone,
      @NonNull TextView prePrivacy, @NonNull TextView preTerms, @NonNull TextView privacy,
      @NonNull TextInputEditText referralCode, @NonNull CheckBox requestNewCard,
      @NonNull ScrollView scrollview, @NonNull TextView signIn, @NonNull Button signUp,
      @NonNull Button signupFacebook, @NonNull Button signupGoogle, @NonNull Button signupLevelUp,
      @NonNull Button signupSmRetail, @NonNull TextInputEditText storeCard,
      @NonNull TextInputEditText storeCardPin, @NonNull TextView storeId,
      @NonNull TextInputEditText storeSelection, @NonNull TextView subscriptionListsCopy,
      @NonNull TextView subscriptionListsTitle, @NonNull TextView terms,
      @NonNull TextView textView2, @NonNull RadioGroup userTitles) {
    // Stores the root first; the remaining assignments copy each resolved view into its matching
    // public field unchanged.
    this.rootView = rootView;
    this.address1 = address1;
    this.address2 = address2;
    this.addressCity = addressCity;
    this.addressRegion = addressRegion;
    this.addressState = addressState;
    this.addressZipCode = addressZipCode;
    this.cardCopy = cardCopy;
    this.cardInstructions = cardInstructions;
    this.dateOfBirth = dateOfBirth;
    this.firstname = firstname;
    this.headerAlternateId = headerAlternateId;
    this.headerEmail = headerEmail;
    this.inputAlternateId = inputAlternateId;
    this.inputLayoutAddress1 = inputLayoutAddress1;
    this.inputLayoutAddress2 = inputLayoutAddress2;
    this.inputLayoutCity = inputLayoutCity;
    this.inputLayoutDateOfBirth = inputLayoutDateOfBirth;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutFirstname = inputLayoutFirstname;
    this.inputLayoutLastname = inputLayoutLastname;
    this.inputLayoutPassword = inputLayoutPassword;
    this.inputLayoutPhone = inputLayoutPhone;
    this.inputLayoutReferralCode = inputLayoutReferralCode;
    this.inputLayoutStoreCard = inputLayoutStoreCard;
    this.inputLayoutStoreCardPin = inputLayoutStoreCardPin;
    this.inputLayoutStoreSelection = inputLayoutStoreSelection;
    this.inputLayoutZipCode = inputLayoutZipCode;
    this.lAddress = lAddress;
    this.lAddressRegion = lAddressRegion;
    this.lAddressState = lAddressState;
    this.lDisclaimer = lDisclaimer;
    this.lRequestNewCard = lRequestNewCard;
    this.lSignIn = lSignIn;
    this.lSubscriptionLists = lSubscriptionLists;
    this.lSubscriptions = lSubscriptions;
    this.lUserCustomAttributes = lUserCustomAttributes;
    this.lastname = lastname;
    this.layoutStoreCard = layoutStoreCard;
    this.logo = logo;
    this.name = name;
    this.oauthLayout = oauthLayout;
    this.or = or;
    this.passInstructions = passInstructions;
    this.password = password;
    this.phone = phone;
    this.prePrivacy = prePrivacy;
    this.preTerms = preTerms;
    this.privacy = privacy;
    this.referralCode = referralCode;
    this.requestNewCard = requestNewCard;
    // Receives the same object as rootView, already cast to ScrollView in bind.
    this.scrollview = scrollview;
    this.signIn = signIn;
    this.signUp = signUp;
    this.signupFacebook = signupFacebook;
    this.signupGoogle = signupGoogle;
    this.signupLevelUp = signupLevelUp;
    this.signupSmRetail = signupSmRetail;
    this.storeCard = storeCard;
    this.storeCardPin = storeCardPin;
    this.storeId = storeId;
    this.storeSelection = storeSelection;
    this.subscriptionListsCopy = subscriptionListsCopy;
    this.subscriptionListsTitle = subscriptionListsTitle;
    this.terms = terms;
    this.textView2 = textView2;
    this.userTitles = userTitles;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches manually afterwards. LayoutInflater
    // returns the parent rather than the layout root when it attaches itself, and bind needs the
    // layout root.
    View root = inflater.inflate(R.layout.content_signup, parent, false);
    // Adds the root as the parent's last child only on request. A second call with the same parent
    // adds a second, separate copy of the layout.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates to bind, so inflation failures and missing-view failures surface from the same
    // place.
    return bind(root);
  }

  @NonNull
  public static ContentSignupBinding bind(@NonNull View rootView) {
    // Always holds the id most recently tried, which lets the error path after the block report
    // exactly which lookup failed.
    int id;
    // The labeled block replaces nested ifs. Any break jumps past the return to the exception
    // code, and falling through to the return happens only when every lookup succeeded.
    missingId: {
      id = R.id.address_1;
      // Each lookup assigns to a typed local. If the layout declares a different view class under
      // this id, the assignment's cast throws ClassCastException instead of taking the missing-id
      // path.
      TextInputEditText address1 = ViewBindings.findChildViewById(rootView, id);
      if (address1 == null) {
        // Leaves the block early, so no later ids are checked; only the first missing view in this
        // order is ever reported.
        break missingId;
      }

      id = R.id.address_2;
      TextInputEditText address2 = ViewBindings.findChildViewById(rootView, id);
      if (address2 == null) {
        break missingId;
      }

      id = R.id.address_city;
      TextInputEditText addressCity = ViewBindings.findChildViewById(rootView, id);
      if (addressCity == null) {
        break missingId;
      }

      id = R.id.address_region;
      TextInputEditText addressRegion = ViewBindings.findChildViewById(rootView, id);
      if (addressRegion == null) {
        break missingId;
      }

      id = R.id.address_state;
      TextInputEditText addressState = ViewBindings.findChildViewById(rootView, id);
      if (addressState == null) {
        break missingId;
      }

      id = R.id.address_zip_code;
      TextInputEditText addressZipCode = ViewBindings.findChildViewById(rootView, id);
      if (addressZipCode == null) {
        break missingId;
      }

      id = R.id.card_copy;
      TextView cardCopy = ViewBindings.findChildViewById(rootView, id);
      if (cardCopy == null) {
        break missingId;
      }

      id = R.id.card_instructions;
      TextView cardInstructions = ViewBindings.findChildViewById(rootView, id);
      if (cardInstructions == null) {
        break missingId;
      }

      id = R.id.date_of_birth;
      TextInputEditText dateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirth == null) {
        break missingId;
      }

      id = R.id.firstname;
      TextInputEditText firstname = ViewBindings.findChildViewById(rootView, id);
      if (firstname == null) {
        break missingId;
      }

      id = R.id.header_alternate_id;
      TextInputEditText headerAlternateId = ViewBindings.findChildViewById(rootView, id);
      if (headerAlternateId == null) {
        break missingId;
      }

      id = R.id.header_email;
      TextInputEditText headerEmail = ViewBindings.findChildViewById(rootView, id);
      if (headerEmail == null) {
        break missingId;
      }

      id = R.id.input_alternate_id;
      TextInputLayout inputAlternateId = ViewBindings.findChildViewById(rootView, id);
      if (inputAlternateId == null) {
        break missingId;
      }

      id = R.id.input_layout_address_1;
      TextInputLayout inputLayoutAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutAddress1 == null) {
        break missingId;
      }

      id = R.id.input_layout_address_2;
      TextInputLayout inputLayoutAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutAddress2 == null) {
        break missingId;
      }

      id = R.id.input_layout_city;
      TextInputLayout inputLayoutCity = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutCity == null) {
        break missingId;
      }

      id = R.id.input_layout_date_of_birth;
      TextInputLayout inputLayoutDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutDateOfBirth == null) {
        break missingId;
      }

      id = R.id.input_layout_email;
      TextInputLayout inputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.input_layout_firstname;
      TextInputLayout inputLayoutFirstname = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutFirstname == null) {
        break missingId;
      }

      id = R.id.input_layout_lastname;
      TextInputLayout inputLayoutLastname = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutLastname == null) {
        break missingId;
      }

      id = R.id.input_layout_password;
      TextInputLayout inputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.input_layout_phone;
      TextInputLayout inputLayoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPhone == null) {
        break missingId;
      }

      id = R.id.input_layout_referral_code;
      TextInputLayout inputLayoutReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutReferralCode == null) {
        break missingId;
      }

      id = R.id.input_layout_store_card;
      TextInputLayout inputLayoutStoreCard = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutStoreCard == null) {
        break missingId;
      }

      id = R.id.input_layout_store_card_pin;
      TextInputLayout inputLayoutStoreCardPin = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutStoreCardPin == null) {
        break missingId;
      }

      id = R.id.input_layout_store_selection;
      TextInputLayout inputLayoutStoreSelection = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutStoreSelection == null) {
        break missingId;
      }

      id = R.id.input_layout_zip_code;
      TextInputLayout inputLayoutZipCode = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutZipCode == null) {
        break missingId;
      }

      id = R.id.l_address;
      LinearLayout lAddress = ViewBindings.findChildViewById(rootView, id);
      if (lAddress == null) {
        break missingId;
      }

      id = R.id.l_address_region;
      TextInputLayout lAddressRegion = ViewBindings.findChildViewById(rootView, id);
      if (lAddressRegion == null) {
        break missingId;
      }

      id = R.id.l_address_state;
      TextInputLayout lAddressState = ViewBindings.findChildViewById(rootView, id);
      if (lAddressState == null) {
        break missingId;
      }

      id = R.id.l_disclaimer;
      MaterialTextView lDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (lDisclaimer == null) {
        break missingId;
      }

      id = R.id.l_request_new_card;
      LinearLayout lRequestNewCard = ViewBindings.findChildViewById(rootView, id);
      if (lRequestNewCard == null) {
        break missingId;
      }

      id = R.id.l_sign_in;
      LinearLayout lSignIn = ViewBindings.findChildViewById(rootView, id);
      if (lSignIn == null) {
        break missingId;
      }

      id = R.id.l_subscription_lists;
      LinearLayout lSubscriptionLists = ViewBindings.findChildViewById(rootView, id);
      if (lSubscriptionLists == null) {
        break missingId;
      }

      id = R.id.l_subscriptions;
      LinearLayout lSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (lSubscriptions == null) {
        break missingId;
      }

      id = R.id.l_user_custom_attributes;
      LinearLayout lUserCustomAttributes = ViewBindings.findChildViewById(rootView, id);
      if (lUserCustomAttributes == null) {
        break missingId;
      }

      id = R.id.lastname;
      TextInputEditText lastname = ViewBindings.findChildViewById(rootView, id);
      if (lastname == null) {
        break missingId;
      }

      id = R.id.layout_store_card;
      LinearLayout layoutStoreCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutStoreCard == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.oauth_layout;
      LinearLayout oauthLayout = ViewBindings.findChildViewById(rootView, id);
      if (oauthLayout == null) {
        break missingId;
      }

      id = R.id.or;
      TextView or = ViewBindings.findChildViewById(rootView, id);
      if (or == null) {
        break missingId;
      }

      id = R.id.pass_instructions;
      TextView passInstructions = ViewBindings.findChildViewById(rootView, id);
      if (passInstructions == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.phone;
      TextInputEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.pre_privacy;
      TextView prePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (prePrivacy == null) {
        break missingId;
      }

      id = R.id.pre_terms;
      TextView preTerms = ViewBindings.findChildViewById(rootView, id);
      if (preTerms == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.referral_code;
      TextInputEditText referralCode = ViewBindings.findChildViewById(rootView, id);
      if (referralCode == null) {
        break missingId;
      }

      id = R.id.request_new_card;
      CheckBox requestNewCard = ViewBindings.findChildViewById(rootView, id);
      if (requestNewCard == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the root itself is the view the
      // scrollview field refers to. A root that is not a ScrollView throws ClassCastException
      // here, after all preceding lookups have already passed.
      ScrollView scrollview = (ScrollView) rootView;

      // Lookups resume after the cast in the same fail-fast pattern. The order follows field
      // order, which decides which view gets reported when several are missing.
      id = R.id.sign_in;
      TextView signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.sign_up;
      Button signUp = ViewBindings.findChildViewById(rootView, id);
      if (signUp == null) {
        break missingId;
      }

      id = R.id.signup_facebook;
      Button signupFacebook = ViewBindings.findChildViewById(rootView, id);
      if (signupFacebook == null) {
        break missingId;
      }

      id = R.id.signup_google;
      Button signupGoogle = ViewBindings.findChildViewById(rootView, id);
      if (signupGoogle == null) {
        break missingId;
      }

      id = R.id.signup_level_up;
      Button signupLevelUp = ViewBindings.findChildViewById(rootView, id);
      if (signupLevelUp == null) {
        break missingId;
      }

      id = R.id.signup_sm_retail;
      Button signupSmRetail = ViewBindings.findChildViewById(rootView, id);
      if (signupSmRetail == null) {
        break missingId;
      }

      id = R.id.store_card;
      TextInputEditText storeCard = ViewBindings.findChildViewById(rootView, id);
      if (storeCard == null) {
        break missingId;
      }

      id = R.id.store_card_pin;
      TextInputEditText storeCardPin = ViewBindings.findChildViewById(rootView, id);
      if (storeCardPin == null) {
        break missingId;
      }

      id = R.id.storeId;
      TextView storeId = ViewBindings.findChildViewById(rootView, id);
      if (storeId == null) {
        break missingId;
      }

      id = R.id.store_selection;
      TextInputEditText storeSelection = ViewBindings.findChildViewById(rootView, id);
      if (storeSelection == null) {
        break missingId;
      }

      id = R.id.subscription_lists_copy;
      TextView subscriptionListsCopy = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionListsCopy == null) {
        break missingId;
      }

      id = R.id.subscription_lists_title;
      TextView subscriptionListsTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionListsTitle == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The last check. Reaching the return below means all lookups returned views, which is what
      // lets every constructor parameter be marked @NonNull.
      id = R.id.userTitles;
      RadioGroup userTitles = ViewBindings.findChildViewById(rootView, id);
      if (userTitles == null) {
        break missingId;
      }

      // The root is cast again here and also passed as scrollview. Both arguments refer to the
      // same object, so getRoot and scrollview stay identical for the binding's lifetime.
      return new ContentSignupBinding((ScrollView) rootView, address1, address2, addressCity,
          addressRegion, addressState, addressZipCode, cardCopy, cardInstructions, dateOfBirth,
          firstname, headerAlternateId, headerEmail, inputAlternateId, inputLayoutAddress1,
          inputLayoutAddress2, inputLayoutCity, inputLayoutDateOfBirth, inputLayoutEmail,
          inputLayoutFirstname, inputLayoutLastname, inputLayoutPassword, inputLayoutPhone,
          inputLayoutReferralCode, inputLayoutStoreCard, inputLayoutStoreCardPin,
          inputLayoutStoreSelection, inputLayoutZipCode, lAddress, lAddressRegion, lAddressState,
          lDisclaimer, lRequestNewCard, lSignIn, lSubscriptionLists, lSubscriptions,
          lUserCustomAttributes, lastname, layoutStoreCard, logo, name, oauthLayout, or,
          passInstructions, password, phone, prePrivacy, preTerms, privacy, referralCode,
          requestNewCard, scrollview, signIn, signUp, signupFacebook, signupGoogle, signupLevelUp,
          signupSmRetail, storeCard, storeCardPin, storeId, storeSelection, subscriptionListsCopy,
          subscriptionListsTitle, terms, textView2, userTitles);
    }
    // Reached only through a break. For example, if address_2 is absent, address_1 succeeds, id is
    // left at R.id.address_2, and its resource name is used. getResourceName can itself throw if
    // the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException with the resource name appended, so a layout variant that
    // lacks a required view fails at bind time rather than at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
