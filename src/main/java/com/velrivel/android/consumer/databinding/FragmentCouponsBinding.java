/*
 * Binds the views of the coupons screen layout to typed fields, so callers reach each child view
 * without their own ID lookups. A binding comes from either inflating that layout through a
 * LayoutInflater or wrapping a view tree that already exists. Both paths end in bind, which looks
 * up every required child by ID and builds the binding only if all of them are present. The
 * binding holds no state beyond those final view references, so one instance stays valid for as
 * long as its view tree does.
 */
package com.velrivel.android.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrivel.android.consumer.R;
import com.velrivel.android.consumer.helper.EndlessScrollView;
import com.velrivel.android.consumer.utils.AutofitGridRecyclerView;

/**
 * Instances can only be built by bind, through the private constructor, so every public field is
 * set to a view that was really found in the tree.
 */
public final class FragmentCouponsBinding implements ViewBinding {
  /**
   * Holds the exact view that bind received, cast to LinearLayout; it stays private and is exposed
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addFilter;

  @NonNull
  public final TextView checkBackLater;

  @NonNull
  public final Button clearSearchBtn;

  @NonNull
  public final AutofitGridRecyclerView couponGrid;

  @NonNull
  public final TextView filters;

  @NonNull
  public final EndlessScrollView gridScrollview;

  @NonNull
  public final TextView guestSignIn;

  @NonNull
  public final ImageView iconFilters;

  @NonNull
  public final ImageView iconSort;

  @NonNull
  public final ImageView imageViewDelete;

  @NonNull
  public final LinearLayout lFilters;

  @NonNull
  public final LinearLayout lNoCouponsAvailable;

  @NonNull
  public final LinearLayout lNotFound;

  @NonNull
  public final LinearLayout lSort;

  @NonNull
  public final RelativeLayout lblSpecialOffers;

  @NonNull
  public final TextView noCouponsTitle;

  @NonNull
  public final ProgressBar pbLoadingIndicator;

  @NonNull
  public final LinearLayout progress;

  @NonNull
  public final ProgressBar progressBar4;

  @NonNull
  public final RelativeLayout rFilters;

  @NonNull
  public final Button retry;

  /**
   * Holds the RelativeLayout whose ID is search_field.
   */
  @NonNull
  public final RelativeLayout searchField;

  /**
   * Holds the AutoCompleteTextView whose ID is searchField. This ID differs from search_field only
   * by underscore and case, and both map to the name searchField, so this field carries the suffix
   * 1 to keep the two apart.
   */
  @NonNull
  public final AutoCompleteTextView searchField1;

  @NonNull
  public final TextView sort;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView tryAllCoupons;

  @NonNull
  public final TextView txtNoCouponsAvailable;

  @NonNull
  public final TextView txtSpecialOffers;

  @NonNull
  public final LinearLayout unableToLoad;

  /**
   * Does no checks of its own and relies on bind having already rejected any null lookup.
   */
  private FragmentCouponsBinding(@NonNull LinearLayout rootView, @NonNull TextView addFilter,
      @NonNull TextView checkBackLater, @NonNull Button clearSearchBtn,
      @NonNull AutofitGridRecyclerView couponGrid, @NonNull TextView filters,
      @NonNull EndlessScrollView gridScrollview, @NonNull TextView guestSignIn,
      @NonNull ImageView iconFilters, @NonNull ImageView iconSort, @NonNull ImageView imageViewDelete,
      @NonNull LinearLayout lFilters, @NonNull LinearLayout lNoCouponsAvailable,
      @NonNull LinearLayout lNotFound, @NonNull LinearLayout lSort,
      @NonNull RelativeLayout lblSpecialOffers, @NonNull TextView noCouponsTitle,
      @NonNull ProgressBar pbLoadingIndicator, @NonNull LinearLayout progress,
      @NonNull ProgressBar progressBar4, @NonNull RelativeLayout rFilters, @NonNull Button retry,
      @NonNull RelativeLayout searchField, @NonNull AutoCompleteTextView searchField1,
      @NonNull TextView sort, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView textView18, @NonNull TextView textView19, @NonNull TextView tryAllCoupons,
      @NonNull TextView txtNoCouponsAvailable, @NonNull TextView txtSpecialOffers,
      @NonNull LinearLayout unableToLoad) {
    this.rootView = rootView;
    this.addFilter = addFilter;
    this.checkBackLater = checkBackLater;
    this.clearSearchBtn = clearSearchBtn;
    this.couponGrid = couponGrid;
    this.filters = filters;
    this.gridScrollview = gridScrollview;
    this.guestSignIn = guestSignIn;
    this.iconFilters = iconFilters;
    this.iconSort = iconSort;
    this.imageViewDelete = imageViewDelete;
    this.lFilters = lFilters;
    this.lNoCouponsAvailable = lNoCouponsAvailable;
    this.lNotFound = lNotFound;
    this.lSort = lSort;
    this.lblSpecialOffers = lblSpecialOffers;
    this.noCouponsTitle = noCouponsTitle;
    this.pbLoadingIndicator = pbLoadingIndicator;
    this.progress = progress;
    this.progressBar4 = progressBar4;
    this.rFilters = rFilters;
    this.retry = retry;
    this.searchField = searchField;
    this.searchField1 = searchField1;
    this.sort = sort;
    this.swipeContainer = swipeContainer;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.tryAllCoupons = tryAllCoupons;
    this.txtNoCouponsAvailable = txtNoCouponsAvailable;
    this.txtSpecialOffers = txtSpecialOffers;
    this.unableToLoad = unableToLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned View is the layout's own root and not the
    // parent, while a non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.fragment_coupons, parent, false);
    // Attaching is done by hand after inflating; passing true with a null parent fails with a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child ID makes bind throw, so inflate either returns a complete binding or
    // propagates that exception, after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCouponsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the ID of the failed lookup survives the break and can
    // be reported after the block.
    int id;
    // Each lookup below breaks out of this block on its first null result; the block is left by
    // return when every lookup succeeds, so code after it runs only for a missing view.
    missingId: {
      id = R.id.add_filter;
      // findChildViewById returns null when no descendant has this ID. If a view with the ID
      // exists but has another class, the assignment fails with a ClassCastException rather than
      // taking the missing-ID path.
      TextView addFilter = ViewBindings.findChildViewById(rootView, id);
      if (addFilter == null) {
        break missingId;
      }

      id = R.id.check_back_later;
      TextView checkBackLater = ViewBindings.findChildViewById(rootView, id);
      if (checkBackLater == null) {
        break missingId;
      }

      id = R.id.clear_search_btn;
      Button clearSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchBtn == null) {
        break missingId;
      }

      id = R.id.coupon_grid;
      // The assignment target is the custom grid class, so the layout must declare this exact view
      // type under coupon_grid.
      AutofitGridRecyclerView couponGrid = ViewBindings.findChildViewById(rootView, id);
      if (couponGrid == null) {
        break missingId;
      }

      id = R.id.filters;
      TextView filters = ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
        break missingId;
      }

      id = R.id.grid_scrollview;
      // Likewise must be the custom scroll view class, not a plain ScrollView, for the cast at
      // assignment to pass.
      EndlessScrollView gridScrollview = ViewBindings.findChildViewById(rootView, id);
      if (gridScrollview == null) {
        break missingId;
      }

      id = R.id.guest_sign_in;
      TextView guestSignIn = ViewBindings.findChildViewById(rootView, id);
      if (guestSignIn == null) {
        break missingId;
      }

      id = R.id.icon_filters;
      ImageView iconFilters = ViewBindings.findChildViewById(rootView, id);
      if (iconFilters == null) {
        break missingId;
      }

      id = R.id.icon_sort;
      ImageView iconSort = ViewBindings.findChildViewById(rootView, id);
      if (iconSort == null) {
        break missingId;
      }

      id = R.id.image_view_delete;
      ImageView imageViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDelete == null) {
        break missingId;
      }

      id = R.id.l_filters;
      LinearLayout lFilters = ViewBindings.findChildViewById(rootView, id);
      if (lFilters == null) {
        break missingId;
      }

      id = R.id.l_no_coupons_available;
      LinearLayout lNoCouponsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (lNoCouponsAvailable == null) {
        break missingId;
      }

      id = R.id.l_not_found;
      LinearLayout lNotFound = ViewBindings.findChildViewById(rootView, id);
      if (lNotFound == null) {
        break missingId;
      }

      id = R.id.l_sort;
      LinearLayout lSort = ViewBindings.findChildViewById(rootView, id);
      if (lSort == null) {
        break missingId;
      }

      id = R.id.lbl_special_offers;
      RelativeLayout lblSpecialOffers = ViewBindings.findChildViewById(rootView, id);
      if (lblSpecialOffers == null) {
        break missingId;
      }

      id = R.id.no_coupons_title;
      TextView noCouponsTitle = ViewBindings.findChildViewById(rootView, id);
      if (noCouponsTitle == null) {
        break missingId;
      }

      id = R.id.pb_loading_indicator;
      ProgressBar pbLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressBar4;
      ProgressBar progressBar4 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar4 == null) {
        break missingId;
      }

      id = R.id.r_filters;
      RelativeLayout rFilters = ViewBindings.findChildViewById(rootView, id);
      if (rFilters == null) {
        break missingId;
      }

      id = R.id.retry;
      Button retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      // Looked up separately from the searchField ID below; the two lookups are not
      // interchangeable even though the names look alike.
      id = R.id.search_field;
      RelativeLayout searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      // A layout that keeps only one of search_field and searchField still fails here, because
      // both lookups are required.
      id = R.id.searchField;
      AutoCompleteTextView searchField1 = ViewBindings.findChildViewById(rootView, id);
      if (searchField1 == null) {
        break missingId;
      }

      id = R.id.sort;
      TextView sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.try_all_coupons;
      TextView tryAllCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tryAllCoupons == null) {
        break missingId;
      }

      id = R.id.txt_no_coupons_available;
      TextView txtNoCouponsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (txtNoCouponsAvailable == null) {
        break missingId;
      }

      id = R.id.txt_special_offers;
      TextView txtSpecialOffers = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecialOffers == null) {
        break missingId;
      }

      id = R.id.unable_to_load;
      LinearLayout unableToLoad = ViewBindings.findChildViewById(rootView, id);
      if (unableToLoad == null) {
        break missingId;
      }

      // Reached only after all lookups have succeeded. Casting rootView assumes the layout's root
      // is a LinearLayout; passing the root of another layout throws a ClassCastException here.
      return new FragmentCouponsBinding((LinearLayout) rootView, addFilter, checkBackLater,
          clearSearchBtn, couponGrid, filters, gridScrollview, guestSignIn, iconFilters, iconSort,
          imageViewDelete, lFilters, lNoCouponsAvailable, lNotFound, lSort, lblSpecialOffers,
          noCouponsTitle, pbLoadingIndicator, progress, progressBar4, rFilters, retry, searchField,
          searchField1, sort, swipeContainer, textView18, textView19, tryAllCoupons,
          txtNoCouponsAvailable, txtSpecialOffers, unableToLoad);
    }
    // id still holds the ID whose lookup just failed, so the message names the first missing view
    // in the lookup order. For example, if only retry is absent, the lookups before it pass and
    // the reported name ends in id/retry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
