/*
 * Binds the views of the content_filters layout to typed public fields, so callers reach each
 * widget without their own findViewById calls. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up twenty-two required children by id in a fixed order and
 * passes them to the private constructor. A lookup that comes back null stops bind at once with a
 * NullPointerException naming that id, so a binding object exists only when every listed view was
 * found. bind casts the root, so the root must be a RelativeLayout.
 */
package com.velrivel.android.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrivel.android.consumer.R;

public final class ContentFiltersBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; the cast in bind is what gives it the
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button apply;

  @NonNull
  public final Button clear;

  @NonNull
  public final CheckBox featured;

  @NonNull
  public final LinearLayout filterActions;

  @NonNull
  public final CheckBox hasDigitalCoupons;

  @NonNull
  public final CheckBox includeOutOfStock;

  @NonNull
  public final CheckBox justForMe;

  @NonNull
  public final LinearLayout lCustomFilters;

  @NonNull
  public final LinearLayout lCustomFiltersContainer;

  @NonNull
  public final LinearLayout lFilters;

  @NonNull
  public final LinearLayout lShelfTags;

  @NonNull
  public final LinearLayout lShelfTagsContainer;

  @NonNull
  public final LinearLayout lTagsContainer;

  @NonNull
  public final TextView lblCustomFilters;

  @NonNull
  public final TextView lblShelfTags;

  @NonNull
  public final TextView lblShow;

  @NonNull
  public final CheckBox myFavorites;

  @NonNull
  public final CheckBox onSale;

  @NonNull
  public final CheckBox purchasedByMe;

  @NonNull
  public final RadioGroup radioSort;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final CheckBox storeSpecials;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after all
   * twenty-two lookups succeeded, which is why every field can be marked NonNull. The parameter
   * order must match the argument order in bind exactly; several neighbours share a type, so a
   * swap would still compile.
   */
  private ContentFiltersBinding(@NonNull RelativeLayout rootView, @NonNull Button apply,
      @NonNull Button clear, @NonNull CheckBox featured, @NonNull LinearLayout filterActions,
      @NonNull CheckBox hasDigitalCoupons, @NonNull CheckBox includeOutOfStock,
      @NonNull CheckBox justForMe, @NonNull LinearLayout lCustomFilters,
      @NonNull LinearLayout lCustomFiltersContainer, @NonNull LinearLayout lFilters,
      @NonNull LinearLayout lShelfTags, @NonNull LinearLayout lShelfTagsContainer,
      @NonNull LinearLayout lTagsContainer, @NonNull TextView lblCustomFilters,
      @NonNull TextView lblShelfTags, @NonNull TextView lblShow, @NonNull CheckBox myFavorites,
      @NonNull CheckBox onSale, @NonNull CheckBox purchasedByMe, @NonNull RadioGroup radioSort,
      @NonNull ScrollView scrollview, @NonNull CheckBox storeSpecials) {
    this.rootView = rootView;
    this.apply = apply;
    this.clear = clear;
    this.featured = featured;
    this.filterActions = filterActions;
    this.hasDigitalCoupons = hasDigitalCoupons;
    this.includeOutOfStock = includeOutOfStock;
    this.justForMe = justForMe;
    this.lCustomFilters = lCustomFilters;
    this.lCustomFiltersContainer = lCustomFiltersContainer;
    this.lFilters = lFilters;
    this.lShelfTags = lShelfTags;
    this.lShelfTagsContainer = lShelfTagsContainer;
    this.lTagsContainer = lTagsContainer;
    this.lblCustomFilters = lblCustomFilters;
    this.lblShelfTags = lblShelfTags;
    this.lblShow = lblShow;
    this.myFavorites = myFavorites;
    this.onSale = onSale;
    this.purchasedByMe = purchasedByMe;
    this.radioSort = radioSort;
    this.scrollview = scrollview;
    this.storeSpecials = storeSpecials;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, which is either the tree inflate built or a
    // view the caller bound to directly.
    return rootView;
  }

  @NonNull
  public static ContentFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // own layout attributes are dropped and the caller must add the returned view to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent only supply LayoutParams for the root, and it
    // makes inflate return the layout root instead of the parent; attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.content_filters, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView, so callers that
    // ask for attachment must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFiltersBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still in "id" for the error below.
    int id;
    missingId: {
      // The first null ends the search, so only the first missing id is reported even when several
      // are absent; for example, with featured and onSale both missing, id still holds
      // R.id.featured and the message names featured.
      id = R.id.apply;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing matches or rootView is not a ViewGroup. Its generic
      // result is cast to Button on assignment, so a view of another type under this id fails with
      // a ClassCastException instead of reaching the null check.
      Button apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.clear;
      Button clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.featured;
      CheckBox featured = ViewBindings.findChildViewById(rootView, id);
      if (featured == null) {
        break missingId;
      }

      id = R.id.filter_actions;
      LinearLayout filterActions = ViewBindings.findChildViewById(rootView, id);
      if (filterActions == null) {
        break missingId;
      }

      id = R.id.has_digital_coupons;
      CheckBox hasDigitalCoupons = ViewBindings.findChildViewById(rootView, id);
      if (hasDigitalCoupons == null) {
        break missingId;
      }

      id = R.id.include_out_of_stock;
      CheckBox includeOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (includeOutOfStock == null) {
        break missingId;
      }

      id = R.id.just_for_me;
      CheckBox justForMe = ViewBindings.findChildViewById(rootView, id);
      if (justForMe == null) {
        break missingId;
      }

      id = R.id.l_custom_filters;
      LinearLayout lCustomFilters = ViewBindings.findChildViewById(rootView, id);
      if (lCustomFilters == null) {
        break missingId;
      }

      id = R.id.l_custom_filters_container;
      LinearLayout lCustomFiltersContainer = ViewBindings.findChildViewById(rootView, id);
      if (lCustomFiltersContainer == null) {
        break missingId;
      }

      id = R.id.l_filters;
      LinearLayout lFilters = ViewBindings.findChildViewById(rootView, id);
      if (lFilters == null) {
        break missingId;
      }

      id = R.id.l_shelf_tags;
      LinearLayout lShelfTags = ViewBindings.findChildViewById(rootView, id);
      if (lShelfTags == null) {
        break missingId;
      }

      id = R.id.l_shelf_tags_container;
      LinearLayout lShelfTagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (lShelfTagsContainer == null) {
        break missingId;
      }

      id = R.id.l_tags_container;
      LinearLayout lTagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (lTagsContainer == null) {
        break missingId;
      }

      id = R.id.lbl_custom_filters;
      TextView lblCustomFilters = ViewBindings.findChildViewById(rootView, id);
      if (lblCustomFilters == null) {
        break missingId;
      }

      id = R.id.lbl_shelf_tags;
      TextView lblShelfTags = ViewBindings.findChildViewById(rootView, id);
      if (lblShelfTags == null) {
        break missingId;
      }

      id = R.id.lbl_show;
      TextView lblShow = ViewBindings.findChildViewById(rootView, id);
      if (lblShow == null) {
        break missingId;
      }

      id = R.id.my_favorites;
      CheckBox myFavorites = ViewBindings.findChildViewById(rootView, id);
      if (myFavorites == null) {
        break missingId;
      }

      id = R.id.on_sale;
      CheckBox onSale = ViewBindings.findChildViewById(rootView, id);
      if (onSale == null) {
        break missingId;
      }

      id = R.id.purchased_by_me;
      CheckBox purchasedByMe = ViewBindings.findChildViewById(rootView, id);
      if (purchasedByMe == null) {
        break missingId;
      }

      id = R.id.radio_sort;
      RadioGroup radioSort = ViewBindings.findChildViewById(rootView, id);
      if (radioSort == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.store_specials;
      CheckBox storeSpecials = ViewBindings.findChildViewById(rootView, id);
      if (storeSpecials == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; a root that is not a RelativeLayout
      // throws a ClassCastException here even though every child was found.
      return new ContentFiltersBinding((RelativeLayout) rootView, apply, clear, featured,
          filterActions, hasDigitalCoupons, includeOutOfStock, justForMe, lCustomFilters,
          lCustomFiltersContainer, lFilters, lShelfTags, lShelfTagsContainer, lTagsContainer,
          lblCustomFilters, lblShelfTags, lblShow, myFavorites, onSale, purchasedByMe, radioSort,
          scrollview, storeSpecials);
    }
    // getResourceName turns the id left by the failed lookup into its full package:type/entry
    // name, so a missing R.id.store_specials gives a message ending in id/store_specials.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
