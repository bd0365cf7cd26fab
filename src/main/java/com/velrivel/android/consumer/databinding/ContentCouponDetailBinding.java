/*
 * Holds the RelativeLayout root of the content_coupon_detail layout and typed references to its
 * eight child views: two buttons, four text views, an image and a LinearLayout. inflate inflates
 * that layout and hands the root to bind. bind looks up each child by id in a fixed order. It
 * either builds the binding with all of them or throws, naming the first id it could not find.
 */
package com.velrivel.android.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrivel.android.consumer.R;

/**
 * Fields are final and fixed at bind time; nothing here rebinds them if the view tree changes
 * afterwards.
 */
public final class ContentCouponDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddCouponToCard;

  @NonNull
  public final Button btnShowProducts;

  @NonNull
  public final TextView clipped;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView name;

  /**
   * Declared as a LinearLayout, so the view with id progressbar must be a LinearLayout or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout progressbar;

  @NonNull
  public final TextView startFinishDates;

  /**
   * Only bind calls this, after checking every view. The two Button and four TextView parameters
   * are positional, so their order must match the call in bind.
   */
  private ContentCouponDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddCouponToCard, @NonNull Button btnShowProducts,
      @NonNull TextView clipped, @NonNull ImageView coverImage, @NonNull TextView description,
      @NonNull TextView name, @NonNull LinearLayout progressbar,
      @NonNull TextView startFinishDates) {
    this.rootView = rootView;
    this.btnAddCouponToCard = btnAddCouponToCard;
    this.btnShowProducts = btnShowProducts;
    this.clipped = clipped;
    this.coverImage = coverImage;
    this.description = description;
    this.name = name;
    this.progressbar = progressbar;
    this.startFinishDates = startFinishDates;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root's layout parameters be resolved from parent
    // while keeping the returned view the layout root; attaching, if asked, is done by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.content_coupon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so an absent child throws only once the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ContentCouponDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so its id can be reported.
    int id;
    // On any break, control skips the constructor call and reaches the throw with id still set to
    // the failing lookup. For example, if btn_add_coupon_to_card and btn_show_products exist but
    // clipped does not, the message names clipped.
    missingId: {
      id = R.id.btn_add_coupon_to_card;
      Button btnAddCouponToCard = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCouponToCard == null) {
        break missingId;
      }

      id = R.id.btn_show_products;
      Button btnShowProducts = ViewBindings.findChildViewById(rootView, id);
      if (btnShowProducts == null) {
        break missingId;
      }

      id = R.id.clipped;
      TextView clipped = ViewBindings.findChildViewById(rootView, id);
      if (clipped == null) {
        break missingId;
      }

      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progressbar;
      LinearLayout progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.start_finish_dates;
      TextView startFinishDates = ViewBindings.findChildViewById(rootView, id);
      if (startFinishDates == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the bound root to be a
      // RelativeLayout.
      return new ContentCouponDetailBinding((RelativeLayout) rootView, btnAddCouponToCard,
          btnShowProducts, clipped, coverImage, description, name, progressbar, startFinishDates);
    }
    // Converts the numeric id to its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
