/*
 * Binds the content_add_address layout to typed fields so callers can reach its address, phone,
 * alternate-id and save widgets without looking them up by id. Both inflate overloads build the
 * view hierarchy and then pass its root to bind, which finds each required child by id and hands
 * them all to the private constructor. If any child is missing, bind throws a NullPointerException
 * naming that id's resource instead of returning a partly filled binding. The root must be a
 * ScrollView, and the scrollview field holds that same root object.
 */
package com.velrivel.android.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrivel.android.consumer.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ContentAddAddressBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as scrollview, because bind passes the cast root
   * for both.
   */
  @NonNull
  private final ScrollView rootView;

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
  public final TextInputEditText alternateId;

  @NonNull
  public final TextInputLayout inputLayoutAddress1;

  @NonNull
  public final TextInputLayout inputLayoutAddress2;

  @NonNull
  public final TextInputLayout inputLayoutAlternateId;

  @NonNull
  public final TextInputLayout inputLayoutCity;

  @NonNull
  public final TextInputLayout inputLayoutPhone;

  @NonNull
  public final TextInputLayout inputLayoutZipCode;

  @NonNull
  public final LinearLayout lAddress;

  @NonNull
  public final TextInputLayout lAddressRegion;

  @NonNull
  public final TextInputLayout lAddressState;

  @NonNull
  public final TextInputEditText phone;

  @NonNull
  public final Button save;

  /**
   * Not a child lookup: bind fills this from the root view itself, so it always equals rootView.
   */
  @NonNull
  public final ScrollView scrollview;

  /**
   * Private, so instances come only from bind, which checks every child for null before calling
   * this.
   */
  private ContentAddAddressBinding(@NonNull ScrollView rootView, @NonNull TextInputEditText address1,
      @NonNull TextInputEditText address2, @NonNull TextInputEditText addressCity,
      @NonNull TextInputEditText addressRegion, @NonNull TextInputEditText addressState,
      @NonNull TextInputEditText addressZipCode, @NonNull TextInputEditText alternateId,
      @NonNull TextInputLayout inputLayoutAddress1, @NonNull TextInputLayout inputLayoutAddress2,
      @NonNull TextInputLayout inputLayoutAlternateId, @NonNull TextInputLayout inputLayoutCity,
      @NonNull TextInputLayout inputLayoutPhone, @NonNull TextInputLayout inputLayoutZipCode,
      @NonNull LinearLayout lAddress, @NonNull TextInputLayout lAddressRegion,
      @NonNull TextInputLayout lAddressState, @NonNull TextInputEditText phone,
      @NonNull Button save, @NonNull ScrollView scrollview) {
    this.rootView = rootView;
    this.address1 = address1;
    this.address2 = address2;
    this.addressCity = addressCity;
    this.addressRegion = addressRegion;
    this.addressState = addressState;
    this.addressZipCode = addressZipCode;
    this.alternateId = alternateId;
    this.inputLayoutAddress1 = inputLayoutAddress1;
    this.inputLayoutAddress2 = inputLayoutAddress2;
    this.inputLayoutAlternateId = inputLayoutAlternateId;
    this.inputLayoutCity = inputLayoutCity;
    this.inputLayoutPhone = inputLayoutPhone;
    this.inputLayoutZipCode = inputLayoutZipCode;
    this.lAddress = lAddress;
    this.lAddressRegion = lAddressRegion;
    this.lAddressState = lAddressState;
    this.phone = phone;
    this.save = save;
    this.scrollview = scrollview;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater can build layout params from
    // the parent without attaching. Attaching here would make inflate return the parent instead of
    // the layout's own root, and bind would then cast the wrong view.
    View root = inflater.inflate(R.layout.content_add_address, parent, false);
    // The parent must be non-null when attachToParent is true; with a null parent the addView call
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAddAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, so the block's end is
    // reached only through the return.
    missingId: {
      // The lookups run in this fixed order, so only the first missing view is reported. For
      // example, if both address_2 and phone are absent, id still holds R.id.address_2 when the
      // break fires, and the message names address_2.
      id = R.id.address_1;
      TextInputEditText address1 = ViewBindings.findChildViewById(rootView, id);
      if (address1 == null) {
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

      id = R.id.alternate_id;
      TextInputEditText alternateId = ViewBindings.findChildViewById(rootView, id);
      if (alternateId == null) {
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

      id = R.id.input_layout_phone;
      TextInputLayout inputLayoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPhone == null) {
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

      id = R.id.phone;
      TextInputEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The root is not searched for. This cast throws a ClassCastException if the layout's root
      // element is not a ScrollView.
      ScrollView scrollview = (ScrollView) rootView;

      return new ContentAddAddressBinding((ScrollView) rootView, address1, address2, addressCity,
          addressRegion, addressState, addressZipCode, alternateId, inputLayoutAddress1,
          inputLayoutAddress2, inputLayoutAlternateId, inputLayoutCity, inputLayoutPhone,
          inputLayoutZipCode, lAddress, lAddressRegion, lAddressState, phone, save, scrollview);
    }
    // The integer id is turned back into its full resource name, in package:type/entry form. A
    // missing address_city view gives a name ending in id/address_city.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
