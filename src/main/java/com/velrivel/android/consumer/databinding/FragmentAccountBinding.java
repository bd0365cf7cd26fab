/*
 * Binds the account screen's layout to typed view fields so callers can reach each widget without
 * their own id lookups. The inflate overloads build the view tree from R.layout.fragment_account
 * and hand its root to bind, which resolves every required child by id and passes them all to the
 * private constructor. The result is a set of final fields fixed at creation time, with getRoot
 * exposing the top-level SwipeRefreshLayout. If any required id is absent, binding fails with an
 * exception naming the first missing id, so no partly bound object is ever returned.
 */
package com.velrivel.android.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrivel.android.consumer.R;
import com.google.android.material.button.MaterialButton;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * every field is therefore non-null and refers to a view inside the same tree as rootView.
 */
public final class FragmentAccountBinding implements ViewBinding {
  /**
   * Holds the same object as swipeContainer; bind passes the root view as both arguments.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView address1;

  @NonNull
  public final TextView addressCity;

  @NonNull
  public final TextView addressState;

  @NonNull
  public final TextView addressZip;

  @NonNull
  public final TextView customAttrEdit;

  @NonNull
  public final TextView customAttrTitle;

  @NonNull
  public final TextView customAttrValue;

  @NonNull
  public final MaterialButton deleteAccount;

  @NonNull
  public final TextView editAddress;

  @NonNull
  public final TextView editDetails;

  @NonNull
  public final TextView editEmail;

  @NonNull
  public final TextView editPassword;

  @NonNull
  public final TextView email;

  @NonNull
  public final LinearLayout lAddress;

  @NonNull
  public final LinearLayout lContact;

  @NonNull
  public final LinearLayout lCustom;

  @NonNull
  public final LinearLayout lEmail;

  @NonNull
  public final LinearLayout lPassword;

  @NonNull
  public final LinearLayout lReferral;

  @NonNull
  public final LinearLayout lSettings;

  @NonNull
  public final LinearLayout lStores;

  @NonNull
  public final LinearLayout lTouchId;

  @NonNull
  public final LinearLayout layoutMailingList;

  @NonNull
  public final TextView mailingListEdit;

  @NonNull
  public final TextView mailingListTitle;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final ImageView settings;

  /**
   * Unlike the other view fields, this one is not found by id: bind casts the root view itself, so
   * it is identical to what getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final SwitchCompat touchId;

  @NonNull
  public final TextView touchIdTitle;

  @NonNull
  public final TextView validatePhone;

  @NonNull
  public final TextView version;

  @NonNull
  public final TextView viewAddress;

  /**
   * Takes each view already resolved by bind in the same fixed order as the field declarations;
   * nothing is checked here, so validity rests entirely on bind having found every view.
   */
  private FragmentAccountBinding(@NonNull SwipeRefreshLayout rootView, @NonNull TextView address,
      @NonNull TextView address1, @NonNull TextView addressCity, @NonNull TextView addressState,
      @NonNull TextView addressZip, @NonNull TextView customAttrEdit,
      @NonNull TextView customAttrTitle, @NonNull TextView customAttrValue,
      @NonNull MaterialButton deleteAccount, @NonNull TextView editAddress,
      @NonNull TextView editDetails, @NonNull TextView editEmail, @NonNull TextView editPassword,
      @NonNull TextView email, @NonNull LinearLayout lAddress, @NonNull LinearLayout lContact,
      @NonNull LinearLayout lCustom, @NonNull LinearLayout lEmail, @NonNull LinearLayout lPassword,
      @NonNull LinearLayout lReferral, @NonNull LinearLayout lSettings,
      @NonNull LinearLayout lStores, @NonNull LinearLayout lTouchId,
      @NonNull LinearLayout layoutMailingList, @NonNull TextView mailingListEdit,
      @NonNull TextView mailingListTitle, @NonNull TextView name, @NonNull TextView phone,
      @NonNull NestedScrollView scrollview, @NonNull ImageView settings,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull SwitchCompat touchId,
      @NonNull TextView touchIdTitle, @NonNull TextView validatePhone, @NonNull TextView version,
      @NonNull TextView viewAddress) {
    // Assignments are one-to-one from parameters to fields, so reordering parameters without
    // matching the call in bind would silently swap views of the same type.
    this.rootView = rootView;
    this.address = address;
    this.address1 = address1;
    this.addressCity = addressCity;
    this.addressState = addressState;
    this.addressZip = addressZip;
    this.customAttrEdit = customAttrEdit;
    this.customAttrTitle = customAttrTitle;
    this.customAttrValue = customAttrValue;
    this.deleteAccount = deleteAccount;
    this.editAddress = editAddress;
    this.editDetails = editDetails;
    this.editEmail = editEmail;
    this.editPassword = editPassword;
    this.email = email;
    this.lAddress = lAddress;
    this.lContact = lContact;
    this.lCustom = lCustom;
    this.lEmail = lEmail;
    this.lPassword = lPassword;
    this.lReferral = lReferral;
    this.lSettings = lSettings;
    this.lStores = lStores;
    this.lTouchId = lTouchId;
    this.layoutMailingList = layoutMailingList;
    this.mailingListEdit = mailingListEdit;
    this.mailingListTitle = mailingListTitle;
    this.name = name;
    this.phone = phone;
    this.scrollview = scrollview;
    this.settings = settings;
    this.swipeContainer = swipeContainer;
    this.touchId = touchId;
    this.touchIdTitle = touchIdTitle;
    this.validatePhone = validatePhone;
    this.version = version;
    this.viewAddress = viewAddress;
  }

  /**
   * Returns the root passed to the constructor, which is the view a fragment would hand back as
   * its content.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for when no parent is known: equivalent to passing a null parent and false,
   * so the inflated root gets no layout parameters from any container.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the caller must supply a non-null parent, since the root is added
   * to it directly after inflation.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off even when attachToParent is true, so the parent, if given, only
    // supplies layout parameters; attaching is done by the explicit addView below, which keeps the
    // returned root equal to the inflated layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share one path, so an inflated tree goes through the same missing-view
    // checks as a tree bound directly.
    return bind(root);
  }

  /**
   * The given view must be the layout root and a SwipeRefreshLayout; other roots fail either at a
   * lookup or at the cast. Lookups run in a fixed order and stop at the first failure, so only one
   * missing id is reported even if several are absent.
   */
  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup jump to the single error path below with id still
    // holding the id that failed; reaching the end of the block means all lookups succeeded.
    missingId: {
      id = R.id.address;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing matches or the root is not a ViewGroup.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address1;
      TextView address1 = ViewBindings.findChildViewById(rootView, id);
      if (address1 == null) {
        break missingId;
      }

      id = R.id.address_city;
      TextView addressCity = ViewBindings.findChildViewById(rootView, id);
      if (addressCity == null) {
        break missingId;
      }

      id = R.id.address_state;
      TextView addressState = ViewBindings.findChildViewById(rootView, id);
      if (addressState == null) {
        break missingId;
      }

      id = R.id.address_zip;
      TextView addressZip = ViewBindings.findChildViewById(rootView, id);
      if (addressZip == null) {
        break missingId;
      }

      id = R.id.custom_attr_edit;
      TextView customAttrEdit = ViewBindings.findChildViewById(rootView, id);
      if (customAttrEdit == null) {
        break missingId;
      }

      id = R.id.custom_attr_title;
      TextView customAttrTitle = ViewBindings.findChildViewById(rootView, id);
      if (customAttrTitle == null) {
        break missingId;
      }

      id = R.id.custom_attr_value;
      TextView customAttrValue = ViewBindings.findChildViewById(rootView, id);
      if (customAttrValue == null) {
        break missingId;
      }

      id = R.id.deleteAccount;
      MaterialButton deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.edit_address;
      TextView editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.edit_details;
      TextView editDetails = ViewBindings.findChildViewById(rootView, id);
      if (editDetails == null) {
        break missingId;
      }

      id = R.id.edit_email;
      TextView editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_password;
      TextView editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.l_address;
      LinearLayout lAddress = ViewBindings.findChildViewById(rootView, id);
      if (lAddress == null) {
        break missingId;
      }

      id = R.id.l_contact;
      LinearLayout lContact = ViewBindings.findChildViewById(rootView, id);
      if (lContact == null) {
        break missingId;
      }

      id = R.id.l_custom;
      LinearLayout lCustom = ViewBindings.findChildViewById(rootView, id);
      if (lCustom == null) {
        break missingId;
      }

      id = R.id.l_email;
      LinearLayout lEmail = ViewBindings.findChildViewById(rootView, id);
      if (lEmail == null) {
        break missingId;
      }

      id = R.id.l_password;
      LinearLayout lPassword = ViewBindings.findChildViewById(rootView, id);
      if (lPassword == null) {
        break missingId;
      }

      id = R.id.l_referral;
      LinearLayout lReferral = ViewBindings.findChildViewById(rootView, id);
      if (lReferral == null) {
        break missingId;
      }

      id = R.id.l_settings;
      LinearLayout lSettings = ViewBindings.findChildViewById(rootView, id);
      if (lSettings == null) {
        break missingId;
      }

      id = R.id.l_stores;
      LinearLayout lStores = ViewBindings.findChildViewById(rootView, id);
      if (lStores == null) {
        break missingId;
      }

      id = R.id.l_touch_id;
      LinearLayout lTouchId = ViewBindings.findChildViewById(rootView, id);
      if (lTouchId == null) {
        break missingId;
      }

      id = R.id.layout_mailing_list;
      LinearLayout layoutMailingList = ViewBindings.findChildViewById(rootView, id);
      if (layoutMailingList == null) {
        break missingId;
      }

      id = R.id.mailing_list_edit;
      TextView mailingListEdit = ViewBindings.findChildViewById(rootView, id);
      if (mailingListEdit == null) {
        break missingId;
      }

      id = R.id.mailing_list_title;
      TextView mailingListTitle = ViewBindings.findChildViewById(rootView, id);
      if (mailingListTitle == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      // The root cannot be found through findChildViewById because that call skips the root, so it
      // is cast instead; no id is assigned, and a wrong root type raises ClassCastException rather
      // than the missing-view error.
      SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) rootView;

      // Lookups resume after the cast; id still holds the settings id here, but that value is
      // never read before being overwritten.
      id = R.id.touch_id;
      SwitchCompat touchId = ViewBindings.findChildViewById(rootView, id);
      if (touchId == null) {
        break missingId;
      }

      id = R.id.touch_id_title;
      TextView touchIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (touchIdTitle == null) {
        break missingId;
      }

      id = R.id.validate_phone;
      TextView validatePhone = ViewBindings.findChildViewById(rootView, id);
      if (validatePhone == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.view_address;
      TextView viewAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewAddress == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so all constructor arguments
      // satisfy their non-null annotations.
      return new FragmentAccountBinding((SwipeRefreshLayout) rootView, address, address1,
          addressCity, addressState, addressZip, customAttrEdit, customAttrTitle, customAttrValue,
          deleteAccount, editAddress, editDetails, editEmail, editPassword, email, lAddress,
          lContact, lCustom, lEmail, lPassword, lReferral, lSettings, lStores, lTouchId,
          layoutMailingList, mailingListEdit, mailingListTitle, name, phone, scrollview, settings,
          swipeContainer, touchId, touchIdTitle, validatePhone, version, viewAddress);
    }
    // Converts the failing numeric id to its resource name in the package:type/entry form. For
    // example, if the email view were removed from the layout, every lookup before it would
    // succeed, id would hold R.id.email, and the message would end with the name ending in
    // id/email.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException so callers see the same failure type as a null view would
    // cause; the block above returns on success, so this line runs only after a break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
