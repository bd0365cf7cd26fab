/*
 * Gives typed access to the views of one product grid item, built from R.layout.product_grid_item.
 * Both inflate overloads inflate that layout and pass its root to bind, and bind can also be
 * called directly on an existing root. bind looks up thirty-six child views in a fixed order and
 * builds the binding only when all of them are present, so every public field is non-null for the
 * life of the instance. The first id that cannot be found ends binding with a NullPointerException
 * carrying that id's resource name.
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

public final class ProductGridItemBinding implements ViewBinding {
  /**
   * Kept private and returned only by getRoot. It is typed RelativeLayout because bind casts the
   * root to that class; it is a separate field from product, another RelativeLayout, which is
   * looked up by R.id.product.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ad;

  /**
   * add is a TextView, unlike addMore, which is an ImageView.
   */
  @NonNull
  public final TextView add;

  @NonNull
  public final ImageView addMore;

  @NonNull
  public final RelativeLayout bottomMenu;

  @NonNull
  public final LinearLayout bottomMenuHover;

  @NonNull
  public final TextView callOut;

  @NonNull
  public final ImageView coupon;

  @NonNull
  public final ImageView directohome;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final ImageView image;

  /**
   * The l-prefixed fields are LinearLayouts bound from l_ ids. Each is a separate view from the
   * field with the same name minus the prefix, such as addMore, coupon, image, quantity, remove or
   * subtract, so setting one does not change the other.
   */
  @NonNull
  public final LinearLayout lAddMore;

  @NonNull
  public final LinearLayout lCoupon;

  @NonNull
  public final LinearLayout lFavorite;

  @NonNull
  public final LinearLayout lImage;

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

  /**
   * A RelativeLayout, distinct from the TextViews originalPrice and originalSize, which are bound
   * from their own ids.
   */
  @NonNull
  public final RelativeLayout originalPriceSize;

  @NonNull
  public final TextView originalSize;

  @NonNull
  public final TextView price;

  @NonNull
  public final RelativeLayout product;

  /**
   * Despite its name, this is a LinearLayout bound from R.id.progressBar; the actual ProgressBar
   * widget is progressBar6.
   */
  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final ProgressBar progressBar6;

  /**
   * qtySize and quantity are both TextViews with separate ids; their names are easy to mix up.
   */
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

  /**
   * A TextView, bound like the other text fields.
   */
  @NonNull
  public final TextView splitter;

  @NonNull
  public final ImageView subtract;

  @NonNull
  public final LinearLayout subtractMenu;

  @NonNull
  public final TextView taxLabel;

  /**
   * Private, so only bind constructs instances, and only after all thirty-six lookups have
   * succeeded. The arguments are positional, and many share the TextView, ImageView or
   * LinearLayout type, so exchanging two of the same type in the call from bind would still
   * compile but wire the fields to the wrong views.
   */
  private ProductGridItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView ad,
      @NonNull TextView add, @NonNull ImageView addMore, @NonNull RelativeLayout bottomMenu,
      @NonNull LinearLayout bottomMenuHover, @NonNull TextView callOut, @NonNull ImageView coupon,
      @NonNull ImageView directohome, @NonNull TextView disclaimer, @NonNull ImageView favorite,
      @NonNull ImageView image, @NonNull LinearLayout lAddMore, @NonNull LinearLayout lCoupon,
      @NonNull LinearLayout lFavorite, @NonNull LinearLayout lImage, @NonNull LinearLayout lQuantity,
      @NonNull LinearLayout lRemove, @NonNull LinearLayout lSubtract, @NonNull TextView name,
      @NonNull ImageView notify, @NonNull TextView originalPrice,
      @NonNull RelativeLayout originalPriceSize, @NonNull TextView originalSize,
      @NonNull TextView price, @NonNull RelativeLayout product, @NonNull LinearLayout progressBar,
      @NonNull ProgressBar progressBar6, @NonNull TextView qtySize, @NonNull TextView quantity,
      @NonNull ImageView remove, @NonNull ImageView saleBadge, @NonNull TextView selectStore,
      @NonNull TextView splitter, @NonNull ImageView subtract, @NonNull LinearLayout subtractMenu,
      @NonNull TextView taxLabel) {
    this.rootView = rootView;
    this.ad = ad;
    this.add = add;
    this.addMore = addMore;
    this.bottomMenu = bottomMenu;
    this.bottomMenuHover = bottomMenuHover;
    this.callOut = callOut;
    this.coupon = coupon;
    this.directohome = directohome;
    this.disclaimer = disclaimer;
    this.favorite = favorite;
    this.image = image;
    this.lAddMore = lAddMore;
    this.lCoupon = lCoupon;
    this.lFavorite = lFavorite;
    this.lImage = lImage;
    this.lQuantity = lQuantity;
    this.lRemove = lRemove;
    this.lSubtract = lSubtract;
    this.name = name;
    this.notify = notify;
    this.originalPrice = originalPrice;
    this.originalPriceSize = originalPriceSize;
    this.originalSize = originalSize;
    this.price = price;
    this.product = product;
    this.progressBar = progressBar;
    this.progressBar6 = progressBar6;
    this.qtySize = qtySize;
    this.quantity = quantity;
    this.remove = remove;
    this.saleBadge = saleBadge;
    this.selectStore = selectStore;
    this.splitter = splitter;
    this.subtract = subtract;
    this.subtractMenu = subtractMenu;
    this.taxLabel = taxLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that was passed to bind, the outermost view of the item.
    return rootView;
  }

  @NonNull
  public static ProductGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container until a caller adds
    // it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params that fit it. attachToRoot stays
    // false so the call returns the item root rather than the parent, which bind needs for its
    // lookups and cast.
    View root = inflater.inflate(R.layout.product_grid_item, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductGridItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow the id names in alphabetical order, from ad to tax_label, so when several
    // views are missing the one earliest in that order is reported. For example, with both name
    // and price absent, the error names name, and the eighteen views already found are discarded.
    missingId: {
      id = R.id.ad;
      // Each typed local casts the found view. A view that has the right id but is of another
      // class fails with ClassCastException here, not with the missing-view error below.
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

      id = R.id.call_out;
      TextView callOut = ViewBindings.findChildViewById(rootView, id);
      if (callOut == null) {
        break missingId;
      }

      id = R.id.coupon;
      ImageView coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.directohome;
      ImageView directohome = ViewBindings.findChildViewById(rootView, id);
      if (directohome == null) {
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

      id = R.id.l_coupon;
      LinearLayout lCoupon = ViewBindings.findChildViewById(rootView, id);
      if (lCoupon == null) {
        break missingId;
      }

      id = R.id.l_favorite;
      LinearLayout lFavorite = ViewBindings.findChildViewById(rootView, id);
      if (lFavorite == null) {
        break missingId;
      }

      id = R.id.l_image;
      LinearLayout lImage = ViewBindings.findChildViewById(rootView, id);
      if (lImage == null) {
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

      id = R.id.product;
      RelativeLayout product = ViewBindings.findChildViewById(rootView, id);
      if (product == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The only lookup here that needs a ProgressBar; R.id.progressBar on the previous lookup
      // must resolve to a LinearLayout.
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

      // The cast requires the item root to be a RelativeLayout; any other root class throws
      // ClassCastException after all the lookups have succeeded.
      return new ProductGridItemBinding((RelativeLayout) rootView, ad, add, addMore, bottomMenu,
          bottomMenuHover, callOut, coupon, directohome, disclaimer, favorite, image, lAddMore,
          lCoupon, lFavorite, lImage, lQuantity, lRemove, lSubtract, name, notify, originalPrice,
          originalPriceSize, originalSize, price, product, progressBar, progressBar6, qtySize,
          quantity, remove, saleBadge, selectStore, splitter, subtract, subtractMenu, taxLabel);
    }
    // Only a break reaches this line, so id holds the failed lookup. If every view up to favorite
    // is found but image is not, id is R.id.image, and the message ends with its name in the form
    // package:id/image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
