/*
 * Holds typed references to the views of the checkout layout R.layout.fragment_scan_go_checkout,
 * so callers can reach them without looking each one up again. Callers either inflate the layout
 * through one of the inflate overloads, which pass the new root to bind, or call bind directly on
 * a root that already exists. bind looks up all nineteen child views by id and only then runs the
 * private constructor, so every instance holds non-null references. A missing view stops binding
 * with an exception rather than producing a partly filled object. All fields are final and set
 * once, so a binding stays tied to the one view tree it was built from.
 */
package com.velrivel.android.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrivel.android.consumer.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentScanGoCheckoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed RelativeLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView checkoutDisplayMessage;

  @NonNull
  public final MaterialTextView dockMessage;

  /**
   * dockingMessage is a LinearLayout, while dockMessage is a MaterialTextView; the names differ by
   * only a few letters, so check the type when choosing between them.
   */
  @NonNull
  public final LinearLayout dockingMessage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout lCheckout;

  @NonNull
  public final MaterialTextView lblProgress;

  @NonNull
  public final MaterialTextView lblThankyou;

  @NonNull
  public final LinearLayout mainCheckout;

  @NonNull
  public final LinearLayout orderConfirm;

  @NonNull
  public final MaterialTextView orderNumber;

  /**
   * Despite its name, this is a LinearLayout rather than a progress widget; the MaterialTextView
   * with a similar name is lblProgress.
   */
  @NonNull
  public final LinearLayout progress;

  @NonNull
  public final LinearLayout qrCode;

  @NonNull
  public final LinearLayout store;

  @NonNull
  public final MaterialTextView storeAddress;

  /**
   * Bound from R.id.store_address_1, a separate view from storeAddress.
   */
  @NonNull
  public final MaterialTextView storeAddress1;

  @NonNull
  public final MaterialTextView storeCity;

  @NonNull
  public final MaterialTextView storeName;

  @NonNull
  public final MaterialTextView storeState;

  @NonNull
  public final MaterialTextView storeZip;

  /**
   * Private, so bind is the only way to build an instance, and bind has already proven every
   * argument non-null. Arguments are positional and many share a type, so swapping two of the same
   * type in the call from bind would still compile but bind the wrong view.
   */
  private FragmentScanGoCheckoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView checkoutDisplayMessage, @NonNull MaterialTextView dockMessage,
      @NonNull LinearLayout dockingMessage, @NonNull ImageView image,
      @NonNull LinearLayout lCheckout, @NonNull MaterialTextView lblProgress,
      @NonNull MaterialTextView lblThankyou, @NonNull LinearLayout mainCheckout,
      @NonNull LinearLayout orderConfirm, @NonNull MaterialTextView orderNumber,
      @NonNull LinearLayout progress, @NonNull LinearLayout qrCode, @NonNull LinearLayout store,
      @NonNull MaterialTextView storeAddress, @NonNull MaterialTextView storeAddress1,
      @NonNull MaterialTextView storeCity, @NonNull MaterialTextView storeName,
      @NonNull MaterialTextView storeState, @NonNull MaterialTextView storeZip) {
    this.rootView = rootView;
    this.checkoutDisplayMessage = checkoutDisplayMessage;
    this.dockMessage = dockMessage;
    this.dockingMessage = dockingMessage;
    this.image = image;
    this.lCheckout = lCheckout;
    this.lblProgress = lblProgress;
    this.lblThankyou = lblThankyou;
    this.mainCheckout = mainCheckout;
    this.orderConfirm = orderConfirm;
    this.orderNumber = orderNumber;
    this.progress = progress;
    this.qrCode = qrCode;
    this.store = store;
    this.storeAddress = storeAddress;
    this.storeAddress1 = storeAddress1;
    this.storeCity = storeCity;
    this.storeName = storeName;
    this.storeState = storeState;
    this.storeZip = storeZip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root passed to bind, the outermost view of the whole tree.
    return rootView;
  }

  @NonNull
  public static FragmentScanGoCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanGoCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it.
    // attachToRoot is false so that the inflater returns the layout root itself rather than the
    // parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_scan_go_checkout, parent, false);
    // Attachment is done here by hand, so attachToParent true needs a non-null parent; with a null
    // parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanGoCheckoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup assigns id before searching, so after a break the variable names the view that
    // was not found. When several views are missing, the order of the lookups decides which one is
    // reported.
    missingId: {
      id = R.id.checkout_display_message;
      // findChildViewById searches below rootView for the id; null means the tree has no view with
      // it.
      MaterialTextView checkoutDisplayMessage = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDisplayMessage == null) {
        break missingId;
      }

      id = R.id.dockMessage;
      MaterialTextView dockMessage = ViewBindings.findChildViewById(rootView, id);
      if (dockMessage == null) {
        break missingId;
      }

      id = R.id.dockingMessage;
      LinearLayout dockingMessage = ViewBindings.findChildViewById(rootView, id);
      if (dockingMessage == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.l_checkout;
      LinearLayout lCheckout = ViewBindings.findChildViewById(rootView, id);
      if (lCheckout == null) {
        break missingId;
      }

      id = R.id.lbl_progress;
      MaterialTextView lblProgress = ViewBindings.findChildViewById(rootView, id);
      if (lblProgress == null) {
        break missingId;
      }

      id = R.id.lbl_thankyou;
      MaterialTextView lblThankyou = ViewBindings.findChildViewById(rootView, id);
      if (lblThankyou == null) {
        break missingId;
      }

      id = R.id.main_checkout;
      LinearLayout mainCheckout = ViewBindings.findChildViewById(rootView, id);
      if (mainCheckout == null) {
        break missingId;
      }

      id = R.id.order_confirm;
      LinearLayout orderConfirm = ViewBindings.findChildViewById(rootView, id);
      if (orderConfirm == null) {
        break missingId;
      }

      id = R.id.order_number;
      MaterialTextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.qr_code;
      LinearLayout qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.store;
      LinearLayout store = ViewBindings.findChildViewById(rootView, id);
      if (store == null) {
        break missingId;
      }

      id = R.id.store_address;
      MaterialTextView storeAddress = ViewBindings.findChildViewById(rootView, id);
      if (storeAddress == null) {
        break missingId;
      }

      id = R.id.store_address_1;
      MaterialTextView storeAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (storeAddress1 == null) {
        break missingId;
      }

      id = R.id.store_city;
      MaterialTextView storeCity = ViewBindings.findChildViewById(rootView, id);
      if (storeCity == null) {
        break missingId;
      }

      id = R.id.store_name;
      MaterialTextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.store_state;
      MaterialTextView storeState = ViewBindings.findChildViewById(rootView, id);
      if (storeState == null) {
        break missingId;
      }

      id = R.id.store_zip;
      MaterialTextView storeZip = ViewBindings.findChildViewById(rootView, id);
      if (storeZip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root class throws
      // ClassCastException here, even after every child lookup has succeeded.
      return new FragmentScanGoCheckoutBinding((RelativeLayout) rootView, checkoutDisplayMessage,
          dockMessage, dockingMessage, image, lCheckout, lblProgress, lblThankyou, mainCheckout,
          orderConfirm, orderNumber, progress, qrCode, store, storeAddress, storeAddress1,
          storeCity, storeName, storeState, storeZip);
    }
    // Reached only through a break. Example: if checkout_display_message is found but dockMessage
    // is not, id holds R.id.dockMessage, and the message ends with its full resource name in the
    // form package:id/dockMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
