/*
 * Connects the product_item_default layout to code by resolving each named child view once and
 * keeping the results in final fields, so callers reach views without repeated findViewById calls.
 * Control goes from either inflate overload to bind, which looks each view up in a fixed order and
 * hands the full set to the private constructor. bind can also be called alone on a view inflated
 * elsewhere. The root must be a RelativeLayout and every looked-up id must exist below it,
 * otherwise bind throws instead of returning a partly filled object.
 */
package com.velrivel.android.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrivel.android.consumer.R;

/**
 * Instances are immutable: each field is final and assigned once in the constructor, so one
 * binding keeps pointing at the same views for its whole life.
 */
public final class ProductItemDefaultBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; the same object is also exposed as product.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ad;

  @NonNull
  public final TextView add;

  @NonNull
  public final ImageView addMore;

  @NonNull
  public final RelativeLayout bottomMenu;

  @NonNull
  public final LinearLayout bottomMenuHover;

  @NonNull
  public final ImageView coupon;

  @NonNull
  public final ImageView directtohome;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout lAddMore;

  @NonNull
  public final LinearLayout lDisclaimer;

  @NonNull
  public final LinearLayout lFavorite;

  @NonNull
  public final LinearLayout lQuantity;

  @NonNull
  public final LinearLayout lRemove;

  @NonNull
  public final LinearLayout lSubtract;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView notify;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final RelativeLayout originalPriceSize;

  @NonNull
  public final TextView originalSize;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceDisclaimer;

  /**
   * Not looked up by id: bind fills it by casting the root view, so it is identical to rootView.
   */
  @NonNull
  public final RelativeLayout product;

  @NonNull
  public final ProgressBar progressBar6;

  @NonNull
  public final TextView qtySize;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final ImageView saleBadge;

  @NonNull
  public final TextView selectStore;

  @NonNull
  public final TextView sizeRatioDesc;

  @NonNull
  public final TextView splitter;

  @NonNull
  public final ImageView subtract;

  @NonNull
  public final LinearLayout subtractMenu;

  @NonNull
  public final TextView taxLabel;

  /**
   * Reached only from bind, after every lookup has succeeded, so no argument arrives null; the
   * references are stored as given and never replaced.
   */
  private ProductItemDefaultBinding(@NonNull RelativeLayout rootView, @NonNull TextView ad,
      @NonNull TextView add, @NonNull ImageView addMore, @NonNull RelativeLayout bottomMenu,
      @NonNull LinearLayout bottomMenuHover, @NonNull ImageView coupon,
      @NonNull ImageView directtohome, @NonNull TextView disclaimer, @NonNull ImageView favorite,
      @NonNull ImageView image, @NonNull LinearLayout lAddMore, @NonNull LinearLayout lDisclaimer,
      @NonNull LinearLayout lFavorite, @NonNull LinearLayout lQuantity,
      @NonNull LinearLayout lRemove, @NonNull LinearLayout lSubtract, @NonNull TextView name,
      @NonNull ImageView notify, @NonNull TextView originalPrice,
      @NonNull RelativeLayout originalPriceSize, @NonNull TextView originalSize,
      @NonNull TextView price, @NonNull TextView priceDisclaimer,
      @NonNull RelativeLayout product, @NonNull ProgressBar progressBar6,
      @NonNull TextView qtySize, @NonNull TextView quantity, @NonNull ImageView remove,
      @NonNull ImageView saleBadge, @NonNull TextView selectStore, @NonNull TextView sizeRatioDesc,
      @NonNull TextView splitter, @NonNull ImageView subtract,
      @NonNull LinearLayout subtractMenu, @NonNull TextView taxLabel) {
    this.rootView = rootView;
    this.ad = ad;
    this.add = add;
    this.addMore = addMore;
    this.bottomMenu = bottomMenu;
    this.bottomMenuHover = bottomMenuHover;
    this.coupon = coupon;
    this.directtohome = directtohome;
    this.disclaimer = disclaimer;
    this.favorite = favorite;
    this.image = image;
    this.lAddMore = lAddMore;
    this.lDisclaimer = lDisclaimer;
    this.lFavorite = lFavorite;
    this.lQuantity = lQuantity;
    this.lRemove = lRemove;
    this.lSubtract = lSubtract;
    this.name = name;
    this.notify = notify;
    this.originalPrice = originalPrice;
    this.originalPriceSize = originalPriceSize;
    this.originalSize = originalSize;
    this.price = price;
    this.priceDisclaimer = priceDisclaimer;
    this.product = product;
    this.progressBar6 = progressBar6;
    this.qtySize = qtySize;
    this.quantity = quantity;
    this.remove = remove;
    this.saleBadge = saleBadge;
    this.selectStore = selectStore;
    this.sizeRatioDesc = sizeRatioDesc;
    this.splitter = splitter;
    this.subtract = subtract;
    this.subtractMenu = subtractMenu;
    this.taxLabel = taxLabel;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, leaving the caller to add the returned root.
   * With no parent, layout parameters declared on the root tag are not applied, since there is
   * nothing to build them from.
   */
  @NonNull
  public static ProductItemDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly.
   */
  @NonNull
  public static ProductItemDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters of the parent's type
    // for the root. Attachment is deferred to the next step, so the inflater returns this item's
    // root rather than the parent.
    View root = inflater.inflate(R.layout.product_item_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Resolves views in the fixed order written below, and when several ids are missing only the
   * first in that order is reported. For example, if both name and tax_label are absent, the
   * lookups up to l_subtract succeed, name fails and breaks out, and the message names the name
   * id.
   */
  @NonNull
  public static ProductItemDefaultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A labeled block replaces per-view exceptions: any failed lookup breaks to the single throw
    // after the block, and only full success reaches the return inside it.
    missingId: {
      // id is assigned before each lookup, never after, so that at a break it still holds the id
      // that just failed.
      id = R.id.ad;
      TextView ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.add_more;
      ImageView addMore = ViewBindings.findChildViewById(rootView, id);
      if (addMore == null) {
        break missingId;
      }

      id = R.id.bottom_menu;
      RelativeLayout bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.bottom_menu_hover;
      LinearLayout bottomMenuHover = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuHover == null) {
        break missingId;
      }

      id = R.id.coupon;
      ImageView coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.directtohome;
      ImageView directtohome = ViewBindings.findChildViewById(rootView, id);
      if (directtohome == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      TextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.favorite;
      ImageView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.l_add_more;
      LinearLayout lAddMore = ViewBindings.findChildViewById(rootView, id);
      if (lAddMore == null) {
        break missingId;
      }

      id = R.id.l_disclaimer;
      LinearLayout lDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (lDisclaimer == null) {
        break missingId;
      }

      id = R.id.l_favorite;
      LinearLayout lFavorite = ViewBindings.findChildViewById(rootView, id);
      if (lFavorite == null) {
        break missingId;
      }

      id = R.id.l_quantity;
      LinearLayout lQuantity = ViewBindings.findChildViewById(rootView, id);
      if (lQuantity == null) {
        break missingId;
      }

      id = R.id.l_remove;
      LinearLayout lRemove = ViewBindings.findChildViewById(rootView, id);
      if (lRemove == null) {
        break missingId;
      }

      id = R.id.l_subtract;
      LinearLayout lSubtract = ViewBindings.findChildViewById(rootView, id);
      if (lSubtract == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.notify;
      ImageView notify = ViewBindings.findChildViewById(rootView, id);
      if (notify == null) {
        break missingId;
      }

      id = R.id.original_price;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.original_price_size;
      RelativeLayout originalPriceSize = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceSize == null) {
        break missingId;
      }

      id = R.id.original_size;
      TextView originalSize = ViewBindings.findChildViewById(rootView, id);
      if (originalSize == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceDisclaimer;
      TextView priceDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (priceDisclaimer == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a RelativeLayout throws
      // ClassCastException here, but only after the lookups above have all succeeded.
      RelativeLayout product = (RelativeLayout) rootView;

      id = R.id.progressBar6;
      ProgressBar progressBar6 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar6 == null) {
        break missingId;
      }

      id = R.id.qty_size;
      TextView qtySize = ViewBindings.findChildViewById(rootView, id);
      if (qtySize == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.remove;
      ImageView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.sale_badge;
      ImageView saleBadge = ViewBindings.findChildViewById(rootView, id);
      if (saleBadge == null) {
        break missingId;
      }

      id = R.id.select_store;
      TextView selectStore = ViewBindings.findChildViewById(rootView, id);
      if (selectStore == null) {
        break missingId;
      }

      id = R.id.size_ratio_desc;
      TextView sizeRatioDesc = ViewBindings.findChildViewById(rootView, id);
      if (sizeRatioDesc == null) {
        break missingId;
      }

      id = R.id.splitter;
      TextView splitter = ViewBindings.findChildViewById(rootView, id);
      if (splitter == null) {
        break missingId;
      }

      id = R.id.subtract;
      ImageView subtract = ViewBindings.findChildViewById(rootView, id);
      if (subtract == null) {
        break missingId;
      }

      id = R.id.subtract_menu;
      LinearLayout subtractMenu = ViewBindings.findChildViewById(rootView, id);
      if (subtractMenu == null) {
        break missingId;
      }

      id = R.id.tax_label;
      TextView taxLabel = ViewBindings.findChildViewById(rootView, id);
      if (taxLabel == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. rootView is cast again for the root
      // field, giving the same object as product.
      return new ProductItemDefaultBinding((RelativeLayout) rootView, ad, add, addMore,
          bottomMenu, bottomMenuHover, coupon, directtohome, disclaimer, favorite, image,
          lAddMore, lDisclaimer, lFavorite, lQuantity, lRemove, lSubtract, name, notify,
          originalPrice, originalPriceSize, originalSize, price, priceDisclaimer, product,
          progressBar6, qtySize, quantity, remove, saleBadge, selectStore, sizeRatioDesc, splitter,
          subtract, subtractMenu, taxLabel);
    }
    // Converts the numeric id to its resource name so the message shows a readable identifier
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so callers never receive a binding with a missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
