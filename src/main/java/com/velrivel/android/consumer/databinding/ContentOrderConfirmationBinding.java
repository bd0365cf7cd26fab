/*
 * Binds the views of the content_order_confirmation layout to typed public fields, mostly
 * TextViews, plus four LinearLayouts and a NestedScrollView. inflate builds the tree from that
 * layout and hands the root to bind. bind looks up eighteen required children by id in order and
 * passes them to the private constructor. Any failed lookup ends in a NullPointerException that
 * names the id, so a constructed binding never holds a missing view. The root is cast to
 * RelativeLayout.
 */
package com.velrivel.android.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrivel.android.consumer.R;

public final class ContentOrderConfirmationBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind's cast fixes its type, and getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView authText;

  @NonNull
  public final TextView cancellations;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView fulfillmentDirections;

  @NonNull
  public final LinearLayout lEmailConfirmation;

  @NonNull
  public final LinearLayout lOrderDetails;

  @NonNull
  public final LinearLayout lOrderQrCode;

  @NonNull
  public final LinearLayout lProvisionalHold;

  @NonNull
  public final TextView lblOrder;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final TextView provisionalHold;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView thankYou;

  /**
   * Only bind calls this, and only after all eighteen lookups returned non-null views. Most
   * parameters are TextViews, so the argument order in bind must match this list exactly or fields
   * would silently point at the wrong views.
   */
  private ContentOrderConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView authText, @NonNull TextView cancellations, @NonNull TextView disclaimer,
      @NonNull TextView email, @NonNull TextView fulfillmentDirections,
      @NonNull LinearLayout lEmailConfirmation, @NonNull LinearLayout lOrderDetails,
      @NonNull LinearLayout lOrderQrCode, @NonNull LinearLayout lProvisionalHold,
      @NonNull TextView lblOrder, @NonNull TextView orderId, @NonNull TextView orderNumber,
      @NonNull TextView paymentMethod, @NonNull TextView provisionalHold,
      @NonNull NestedScrollView scrollview, @NonNull TextView textView42,
      @NonNull TextView textView44, @NonNull TextView thankYou) {
    this.rootView = rootView;
    this.authText = authText;
    this.cancellations = cancellations;
    this.disclaimer = disclaimer;
    this.email = email;
    this.fulfillmentDirections = fulfillmentDirections;
    this.lEmailConfirmation = lEmailConfirmation;
    this.lOrderDetails = lOrderDetails;
    this.lOrderQrCode = lOrderQrCode;
    this.lProvisionalHold = lProvisionalHold;
    this.lblOrder = lblOrder;
    this.orderId = orderId;
    this.orderNumber = orderNumber;
    this.paymentMethod = paymentMethod;
    this.provisionalHold = provisionalHold;
    this.scrollview = scrollview;
    this.textView42 = textView42;
    this.textView44 = textView44;
    this.thankYou = thankYou;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment leaves the root without parent-derived LayoutParams, so the
    // caller adds it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent;
    // parent, when given, only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.content_order_confirmation, parent, false);
    // A true flag with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentOrderConfirmationBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still in "id" for the error below.
    int id;
    missingId: {
      // Lookups run top to bottom, and the first absent id is the one reported, even if later ones
      // are also missing.
      id = R.id.auth_text;
      TextView authText = ViewBindings.findChildViewById(rootView, id);
      if (authText == null) {
        break missingId;
      }

      id = R.id.cancellations;
      TextView cancellations = ViewBindings.findChildViewById(rootView, id);
      if (cancellations == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      TextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.fulfillment_directions;
      TextView fulfillmentDirections = ViewBindings.findChildViewById(rootView, id);
      if (fulfillmentDirections == null) {
        break missingId;
      }

      id = R.id.l_email_confirmation;
      LinearLayout lEmailConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (lEmailConfirmation == null) {
        break missingId;
      }

      id = R.id.l_order_details;
      LinearLayout lOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (lOrderDetails == null) {
        break missingId;
      }

      id = R.id.l_order_qr_code;
      LinearLayout lOrderQrCode = ViewBindings.findChildViewById(rootView, id);
      if (lOrderQrCode == null) {
        break missingId;
      }

      id = R.id.l_provisional_hold;
      LinearLayout lProvisionalHold = ViewBindings.findChildViewById(rootView, id);
      if (lProvisionalHold == null) {
        break missingId;
      }

      // This resource id is lblOrder as written, not snake case like its neighbours, so a layout
      // rename must keep exactly this spelling.
      id = R.id.lblOrder;
      TextView lblOrder = ViewBindings.findChildViewById(rootView, id);
      if (lblOrder == null) {
        break missingId;
      }

      id = R.id.order_id;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.order_number;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.payment_method;
      TextView paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.provisional_hold;
      TextView provisionalHold = ViewBindings.findChildViewById(rootView, id);
      if (provisionalHold == null) {
        break missingId;
      }

      // R.id.scrollview is the same id constant the filters binding types as ScrollView; each
      // binding searches only its own root, so the two do not clash, but here the view must be a
      // NestedScrollView or the assignment cast fails.
      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.thank_you;
      TextView thankYou = ViewBindings.findChildViewById(rootView, id);
      if (thankYou == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when the bound root is not a RelativeLayout, even
      // though every child was found.
      return new ContentOrderConfirmationBinding((RelativeLayout) rootView, authText, cancellations,
          disclaimer, email, fulfillmentDirections, lEmailConfirmation, lOrderDetails,
          lOrderQrCode, lProvisionalHold, lblOrder, orderId, orderNumber, paymentMethod,
          provisionalHold, scrollview, textView42, textView44, thankYou);
    }
    // The name comes from the id still held after the failed lookup, e.g. a missing R.id.thank_you
    // yields a message ending in id/thank_you.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
