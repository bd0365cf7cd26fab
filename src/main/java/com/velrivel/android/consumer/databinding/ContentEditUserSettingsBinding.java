/*
 * Gives typed access to the views of the content_edit_user_settings layout: a ScrollView root plus
 * text inputs, input layouts, linear layouts, text views and one save button. Callers get an
 * instance from inflate, which builds the layout and passes its root to bind, or they call bind
 * directly on a view hierarchy they already have. bind looks up the required views by ID in a
 * fixed order and stops at the first one it cannot find, throwing an exception that names that ID.
 * The constructor is private and bind calls it only after every lookup succeeded, so every
 * instance holds a non-null reference in each of its fields.
 */
package com.velrivel.android.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrivel.android.consumer.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * <p>Bindings for views in layout file {@code content_edit_user_settings.xml}.</p>
 */
public final class ContentEditUserSettingsBinding implements ViewBinding {
  /**
   * Root of the hierarchy that bind searched; getRoot hands it back so callers can place it on
   * screen. Its type depends on the cast in bind, so the layout's top-level view has to be a
   * ScrollView.
   */
  private final ScrollView rootView;

  /**
   * The TextInputEditText fields hold the editable inputs; like every view field here, each is
   * final and set once in the constructor, so changes to what is shown go through the views
   * themselves, not by replacing references.
   */
  public final TextInputEditText address1;

  public final TextInputEditText address2;

  public final TextInputEditText alternateId;

  public final TextInputEditText city;

  /**
   * Typed as a plain TextView, unlike the editable inputs around it, so only TextView methods are
   * reachable on it without a cast.
   */
  public final TextView customAttr;

  public final TextInputEditText email;

  public final TextInputEditText firstName;

  /**
   * The TextInputLayout fields are separate views from the TextInputEditText fields with similar
   * names; bind finds them by their own input_layout_ IDs, so each one must exist in the layout
   * even though no code here links a layout to its input.
   */
  public final TextInputLayout inputLayoutAddress1;

  public final TextInputLayout inputLayoutAddress2;

  public final TextInputLayout inputLayoutAlternateId;

  public final TextInputLayout inputLayoutCity;

  public final TextInputLayout inputLayoutEmail;

  public final TextInputLayout inputLayoutFirstName;

  public final TextInputLayout inputLayoutLastName;

  public final TextInputLayout inputLayoutMilitaryId;

  public final TextInputLayout inputLayoutNewPassword;

  public final TextInputLayout inputLayoutOldPassword;

  public final TextInputLayout inputLayoutPhone;

  public final TextInputLayout inputLayoutPhoneNumber;

  public final TextInputLayout inputLayoutReEnterEmail;

  public final TextInputLayout inputLayoutReEnterPassword;

  public final TextInputLayout inputLayoutStoreCard;

  public final TextInputLayout inputLayoutStoreCardPin;

  public final TextInputLayout inputLayoutZip;

  /**
   * LinearLayout found under the l_address ID; as with layoutMailingListEdit, only its container
   * type is known from this code.
   */
  public final LinearLayout lAddress;

  public final TextInputEditText lastName;

  public final LinearLayout layoutMailingListEdit;

  public final TextView mailingListEditCopy;

  public final TextInputEditText militaryId;

  public final TextInputEditText newPassword;

  public final TextInputEditText oldPassword;

  public final TextInputEditText phone;

  public final TextInputEditText phoneNumber;

  public final TextInputEditText reEnterEmail;

  public final TextInputEditText reEnterPassword;

  /**
   * The only Button in the binding; nothing here attaches a listener to it, so any click behavior
   * is set by whoever holds the binding.
   */
  public final Button save;

  /**
   * state and stateCode are plain TextViews rather than text inputs, and no TextInputLayout field
   * pairs with either of them.
   */
  public final TextView state;

  public final TextView stateCode;

  public final TextInputEditText storeCard;

  public final TextInputEditText storeCardPin;

  public final TextInputEditText zip;

  /**
   * Stores views that bind has already checked for null and does no checks of its own; being
   * private, it is reached only from bind, which passes the arguments in this exact order. Adding
   * a view means changing the field list, this signature, the assignments and the call in bind
   * together.
   */
  private ContentEditUserSettingsBinding(ScrollView rootView, TextInputEditText address1,
      TextInputEditText address2, TextInputEditText alternateId, TextInputEditText city,
      TextView customAttr, TextInputEditText email, TextInputEditText firstName,
      TextInputLayout inputLayoutAddress1, TextInputLayout inputLayoutAddress2,
      TextInputLayout inputLayoutAlternateId, TextInputLayout inputLayoutCity,
      TextInputLayout inputLayoutEmail, TextInputLayout inputLayoutFirstName,
      TextInputLayout inputLayoutLastName, TextInputLayout inputLayoutMilitaryId,
      TextInputLayout inputLayoutNewPassword, TextInputLayout inputLayoutOldPassword,
      TextInputLayout inputLayoutPhone, TextInputLayout inputLayoutPhoneNumber,
      TextInputLayout inputLayoutReEnterEmail, TextInputLayout inputLayoutReEnterPassword,
      TextInputLayout inputLayoutStoreCard, TextInputLayout inputLayoutStoreCardPin,
      TextInputLayout inputLayoutZip, LinearLayout lAddress, TextInputEditText lastName,
      LinearLayout layoutMailingListEdit, TextView mailingListEditCopy,
      TextInputEditText militaryId, TextInputEditText newPassword, TextInputEditText oldPassword,
      TextInputEditText phone, TextInputEditText phoneNumber, TextInputEditText reEnterEmail,
      TextInputEditText reEnterPassword, Button save, TextView state, TextView stateCode,
      TextInputEditText storeCard, TextInputEditText storeCardPin, TextInputEditText zip) {
    this.rootView = rootView;
    this.address1 = address1;
    this.address2 = address2;
    this.alternateId = alternateId;
    this.city = city;
    this.customAttr = customAttr;
    this.email = email;
    this.firstName = firstName;
    this.inputLayoutAddress1 = inputLayoutAddress1;
    this.inputLayoutAddress2 = inputLayoutAddress2;
    this.inputLayoutAlternateId = inputLayoutAlternateId;
    this.inputLayoutCity = inputLayoutCity;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutFirstName = inputLayoutFirstName;
    this.inputLayoutLastName = inputLayoutLastName;
    this.inputLayoutMilitaryId = inputLayoutMilitaryId;
    this.inputLayoutNewPassword = inputLayoutNewPassword;
    this.inputLayoutOldPassword = inputLayoutOldPassword;
    this.inputLayoutPhone = inputLayoutPhone;
    this.inputLayoutPhoneNumber = inputLayoutPhoneNumber;
    this.inputLayoutReEnterEmail = inputLayoutReEnterEmail;
    this.inputLayoutReEnterPassword = inputLayoutReEnterPassword;
    this.inputLayoutStoreCard = inputLayoutStoreCard;
    this.inputLayoutStoreCardPin = inputLayoutStoreCardPin;
    this.inputLayoutZip = inputLayoutZip;
    this.lAddress = lAddress;
    this.lastName = lastName;
    this.layoutMailingListEdit = layoutMailingListEdit;
    this.mailingListEditCopy = mailingListEditCopy;
    this.militaryId = militaryId;
    this.newPassword = newPassword;
    this.oldPassword = oldPassword;
    this.phone = phone;
    this.phoneNumber = phoneNumber;
    this.reEnterEmail = reEnterEmail;
    this.reEnterPassword = reEnterPassword;
    this.save = save;
    this.state = state;
    this.stateCode = stateCode;
    this.storeCard = storeCard;
    this.storeCardPin = storeCardPin;
    this.zip = zip;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers get the root with its real type
   * and need no cast.
   */
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container and the caller must add getRoot() to one itself.
   */
  public static ContentEditUserSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws NullPointerException.
   */
  public static ContentEditUserSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater.inflate with attachToRoot true
    // returns the parent instead of the inflated view, while bind needs the layout's own root.
    // Passing parent still lets the root's layout parameters be generated for that parent's type.
    View root = inflater.inflate(R.layout.content_edit_user_settings, parent, false);
    if (attachToParent) {
      // Adding the view by hand gives the same placement as inflating with attachToRoot true,
      // while root keeps pointing at the layout's own view.
      parent.addView(root);
    }
    // If a required view is missing, bind throws here after the view has already been added to
    // parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy holds all the IDs below, not only one produced by inflate.
   * It throws NullPointerException naming the first missing ID, or ClassCastException at the
   * constructor call if rootView is not a ScrollView.
   */
  public static ContentEditUserSettingsBinding bind(View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID that failed
    // and the code after the block can name it.
    int id;
    // Each lookup sets id first, then breaks out on null, so the block ends either in the return
    // below or with id holding the first missing view. Example: if address_1 and address_2 are
    // found but alternate_id is not, id is left at R.id.alternate_id and none of the later lookups
    // run.
    missingId: {
      id = R.id.address_1;
      // ViewBindings.findChildViewById returns null when no view under rootView has this ID; the
      // result is assigned to the declared type with no check of the view's class, so a view of
      // another type under the ID fails here with ClassCastException instead of reaching the null
      // check.
      TextInputEditText address1 = ViewBindings.findChildViewById(rootView, id);
      if (address1 == null) {
        break missingId;
      }

      id = R.id.address_2;
      TextInputEditText address2 = ViewBindings.findChildViewById(rootView, id);
      if (address2 == null) {
        break missingId;
      }

      id = R.id.alternate_id;
      TextInputEditText alternateId = ViewBindings.findChildViewById(rootView, id);
      if (alternateId == null) {
        break missingId;
      }

      id = R.id.city;
      TextInputEditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.custom_attr;
      TextView customAttr = ViewBindings.findChildViewById(rootView, id);
      if (customAttr == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.first_name;
      TextInputEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.input_layout_address_1;
      // Input layouts are looked up in the same way as the edit texts, and a missing one ends the
      // block just the same, even though none of the inputs depends on it in this code.
      TextInputLayout inputLayoutAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutAddress1 == null) {
        break missingId;
      }

      id = R.id.input_layout_address_2;
      TextInputLayout inputLayoutAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutAddress2 == null) {
        break missingId;
      }

      id = R.id.input_layout_alternate_id;
      TextInputLayout inputLayoutAlternateId = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutAlternateId == null) {
        break missingId;
      }

      id = R.id.input_layout_city;
      TextInputLayout inputLayoutCity = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutCity == null) {
        break missingId;
      }

      id = R.id.input_layout_email;
      TextInputLayout inputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.input_layout_first_name;
      TextInputLayout inputLayoutFirstName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutFirstName == null) {
        break missingId;
      }

      id = R.id.input_layout_last_name;
      TextInputLayout inputLayoutLastName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutLastName == null) {
        break missingId;
      }

      id = R.id.input_layout_military_id;
      TextInputLayout inputLayoutMilitaryId = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutMilitaryId == null) {
        break missingId;
      }

      id = R.id.input_layout_new_password;
      TextInputLayout inputLayoutNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutNewPassword == null) {
        break missingId;
      }

      id = R.id.input_layout_old_password;
      TextInputLayout inputLayoutOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutOldPassword == null) {
        break missingId;
      }

      id = R.id.input_layout_phone;
      TextInputLayout inputLayoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPhone == null) {
        break missingId;
      }

      id = R.id.input_layout_phone_number;
      TextInputLayout inputLayoutPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPhoneNumber == null) {
        break missingId;
      }

      id = R.id.input_layout_re_enter_email;
      TextInputLayout inputLayoutReEnterEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutReEnterEmail == null) {
        break missingId;
      }

      id = R.id.input_layout_re_enter_password;
      TextInputLayout inputLayoutReEnterPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutReEnterPassword == null) {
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

      id = R.id.input_layout_zip;
      TextInputLayout inputLayoutZip = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutZip == null) {
        break missingId;
      }

      id = R.id.l_address;
      // Containers go through the same null check as the inputs, so a layout variant without
      // l_address cannot be bound by this class.
      LinearLayout lAddress = ViewBindings.findChildViewById(rootView, id);
      if (lAddress == null) {
        break missingId;
      }

      id = R.id.last_name;
      TextInputEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.layout_mailing_list_edit;
      LinearLayout layoutMailingListEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutMailingListEdit == null) {
        break missingId;
      }

      id = R.id.mailing_list_edit_copy;
      TextView mailingListEditCopy = ViewBindings.findChildViewById(rootView, id);
      if (mailingListEditCopy == null) {
        break missingId;
      }

      id = R.id.military_id;
      TextInputEditText militaryId = ViewBindings.findChildViewById(rootView, id);
      if (militaryId == null) {
        break missingId;
      }

      id = R.id.new_password;
      TextInputEditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.old_password;
      TextInputEditText oldPassword = ViewBindings.findChildViewById(rootView, id);
      if (oldPassword == null) {
        break missingId;
      }

      id = R.id.phone;
      TextInputEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextInputEditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.re_enter_email;
      TextInputEditText reEnterEmail = ViewBindings.findChildViewById(rootView, id);
      if (reEnterEmail == null) {
        break missingId;
      }

      id = R.id.re_enter_password;
      TextInputEditText reEnterPassword = ViewBindings.findChildViewById(rootView, id);
      if (reEnterPassword == null) {
        break missingId;
      }

      id = R.id.save;
      // Button has no lighter fallback: a missing save view stops binding just as a missing text
      // field does.
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.state_code;
      TextView stateCode = ViewBindings.findChildViewById(rootView, id);
      if (stateCode == null) {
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

      // Last lookup; reaching the return below means every lookup in the block found a view.
      id = R.id.zip;
      TextInputEditText zip = ViewBindings.findChildViewById(rootView, id);
      if (zip == null) {
        break missingId;
      }

      // None of the lookups checks the root's own type, so the cast here is the first point where
      // a non-ScrollView root fails, after all child views were already found.
      return new ContentEditUserSettingsBinding((ScrollView) rootView, address1, address2,
          alternateId, city, customAttr, email, firstName, inputLayoutAddress1, inputLayoutAddress2,
          inputLayoutAlternateId, inputLayoutCity, inputLayoutEmail, inputLayoutFirstName,
          inputLayoutLastName, inputLayoutMilitaryId, inputLayoutNewPassword, inputLayoutOldPassword,
          inputLayoutPhone, inputLayoutPhoneNumber, inputLayoutReEnterEmail,
          inputLayoutReEnterPassword, inputLayoutStoreCard, inputLayoutStoreCardPin, inputLayoutZip,
          lAddress, lastName, layoutMailingListEdit, mailingListEditCopy, militaryId, newPassword,
          oldPassword, phone, phoneNumber, reEnterEmail, reEnterPassword, save, state, stateCode,
          storeCard, storeCardPin, zip);
    }
    // Reached only through a break, with id holding the missing view's ID. getResourceName gives a
    // name of the form package:id/entry, so a missing zip view yields a message ending in id/zip.
    // It throws Resources.NotFoundException instead if id names no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown for a missing view rather than returning null, so callers
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
