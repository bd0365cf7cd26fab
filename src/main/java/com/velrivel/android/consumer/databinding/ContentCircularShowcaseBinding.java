/*
 * Wraps one inflated instance of the content_circular_showcase layout, holding its RelativeLayout
 * root and a typed reference to each of its twenty-four child views. Callers either pass a
 * LayoutInflater to inflate, which inflates the layout and hands the root to bind, or call bind
 * directly on a view inflated elsewhere. bind resolves every child by id in a fixed order. It
 * builds the object only when all of them are present; otherwise it throws, naming the first
 * absent id. As a result, a returned binding never holds a null view.
 */
package com.velrivel.android.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrivel.android.consumer.R;
import com.velrivel.android.consumer.helper.EndlessNestedScrollView;
import com.velrivel.android.consumer.utils.AutofitGridRecyclerView;

/**
 * Every public field is final and set once in the constructor, so a binding reflects the view tree
 * at bind time; if views are later removed or replaced, these references still point to the old
 * objects.
 */
public final class ContentCircularShowcaseBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its static type is RelativeLayout because bind casts
   * the root view to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addFilter;

  @NonNull
  public final NestedScrollView collectionScrollview;

  @NonNull
  public final RecyclerView departments;

  @NonNull
  public final TextView filters;

  @NonNull
  public final TextView gridCustomMessage;

  /**
   * Typed as EndlessNestedScrollView rather than the plain NestedScrollView used for
   * collectionScrollview, so the view with id grid_scrollview must be that subclass or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final EndlessNestedScrollView gridScrollview;

  @NonNull
  public final SwipeRefreshLayout gridSwipeContainer;

  @NonNull
  public final ImageView iconFilters;

  @NonNull
  public final ImageView iconSort;

  @NonNull
  public final LinearLayout lFilters;

  @NonNull
  public final LinearLayout lGridCustomMessage;

  @NonNull
  public final LinearLayout lLocationMain;

  @NonNull
  public final TextView lNotFound;

  @NonNull
  public final LinearLayout lSort;

  @NonNull
  public final TextView mainLocation;

  @NonNull
  public final ProgressBar pbLoadingIndicator;

  @NonNull
  public final RecyclerView productsCollection;

  @NonNull
  public final AutofitGridRecyclerView productsGrid;

  @NonNull
  public final LinearLayout progress;

  @NonNull
  public final RelativeLayout rFilters;

  @NonNull
  public final AutoCompleteTextView searchField;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final TextView sort;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. Many parameters share a type (six TextViews, five LinearLayouts), so a swapped pair here
   * or in bind's argument list would compile but wire views to the wrong fields.
   */
  private ContentCircularShowcaseBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addFilter, @NonNull NestedScrollView collectionScrollview,
      @NonNull RecyclerView departments, @NonNull TextView filters,
      @NonNull TextView gridCustomMessage, @NonNull EndlessNestedScrollView gridScrollview,
      @NonNull SwipeRefreshLayout gridSwipeContainer, @NonNull ImageView iconFilters,
      @NonNull ImageView iconSort, @NonNull LinearLayout lFilters,
      @NonNull LinearLayout lGridCustomMessage, @NonNull LinearLayout lLocationMain,
      @NonNull TextView lNotFound, @NonNull LinearLayout lSort, @NonNull TextView mainLocation,
      @NonNull ProgressBar pbLoadingIndicator, @NonNull RecyclerView productsCollection,
      @NonNull AutofitGridRecyclerView productsGrid, @NonNull LinearLayout progress,
      @NonNull RelativeLayout rFilters, @NonNull AutoCompleteTextView searchField,
      @NonNull RelativeLayout searchLayout, @NonNull TextView sort,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.addFilter = addFilter;
    this.collectionScrollview = collectionScrollview;
    this.departments = departments;
    this.filters = filters;
    this.gridCustomMessage = gridCustomMessage;
    this.gridScrollview = gridScrollview;
    this.gridSwipeContainer = gridSwipeContainer;
    this.iconFilters = iconFilters;
    this.iconSort = iconSort;
    this.lFilters = lFilters;
    this.lGridCustomMessage = lGridCustomMessage;
    this.lLocationMain = lLocationMain;
    this.lNotFound = lNotFound;
    this.lSort = lSort;
    this.mainLocation = mainLocation;
    this.pbLoadingIndicator = pbLoadingIndicator;
    this.productsCollection = productsCollection;
    this.productsGrid = productsGrid;
    this.progress = progress;
    this.rFilters = rFilters;
    this.searchField = searchField;
    this.searchLayout = searchLayout;
    this.sort = sort;
    this.swipeContainer = swipeContainer;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use RelativeLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout parameters from the XML are not resolved
   * against any container and nothing is attached.
   */
  @NonNull
  public static ContentCircularShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCircularShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be generated; attaching is done
    // separately below, which keeps the returned view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.content_circular_showcase, parent, false);
    // attachToParent true requires a non-null parent, since parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a child view is absent the exception comes only after the
    // root has already been attached to parent.
    return bind(root);
  }

  @NonNull
  public static ContentCircularShowcaseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so its id can be reported.
    int id;
    // Labeled block: each break jumps past the return to the throw below, with id still holding
    // the lookup that failed.
    missingId: {
      // id is assigned before each lookup, not after, so on failure it names the absent view. For
      // example, if add_filter is found but collection_scrollview is not, id equals
      // R.id.collection_scrollview when that check breaks.
      id = R.id.add_filter;
      TextView addFilter = ViewBindings.findChildViewById(rootView, id);
      if (addFilter == null) {
        break missingId;
      }

      id = R.id.collection_scrollview;
      NestedScrollView collectionScrollview = ViewBindings.findChildViewById(rootView, id);
      if (collectionScrollview == null) {
        break missingId;
      }

      id = R.id.departments;
      RecyclerView departments = ViewBindings.findChildViewById(rootView, id);
      if (departments == null) {
        break missingId;
      }

      id = R.id.filters;
      TextView filters = ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
        break missingId;
      }

      id = R.id.grid_custom_message;
      TextView gridCustomMessage = ViewBindings.findChildViewById(rootView, id);
      if (gridCustomMessage == null) {
        break missingId;
      }

      id = R.id.grid_scrollview;
      EndlessNestedScrollView gridScrollview = ViewBindings.findChildViewById(rootView, id);
      if (gridScrollview == null) {
        break missingId;
      }

      id = R.id.grid_swipe_container;
      SwipeRefreshLayout gridSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (gridSwipeContainer == null) {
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

      id = R.id.l_filters;
      LinearLayout lFilters = ViewBindings.findChildViewById(rootView, id);
      if (lFilters == null) {
        break missingId;
      }

      id = R.id.l_grid_custom_message;
      LinearLayout lGridCustomMessage = ViewBindings.findChildViewById(rootView, id);
      if (lGridCustomMessage == null) {
        break missingId;
      }

      id = R.id.l_location_main;
      LinearLayout lLocationMain = ViewBindings.findChildViewById(rootView, id);
      if (lLocationMain == null) {
        break missingId;
      }

      id = R.id.l_not_found;
      TextView lNotFound = ViewBindings.findChildViewById(rootView, id);
      if (lNotFound == null) {
        break missingId;
      }

      id = R.id.l_sort;
      LinearLayout lSort = ViewBindings.findChildViewById(rootView, id);
      if (lSort == null) {
        break missingId;
      }

      id = R.id.main_location;
      TextView mainLocation = ViewBindings.findChildViewById(rootView, id);
      if (mainLocation == null) {
        break missingId;
      }

      id = R.id.pb_loading_indicator;
      ProgressBar pbLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.products_collection;
      RecyclerView productsCollection = ViewBindings.findChildViewById(rootView, id);
      if (productsCollection == null) {
        break missingId;
      }

      id = R.id.products_grid;
      AutofitGridRecyclerView productsGrid = ViewBindings.findChildViewById(rootView, id);
      if (productsGrid == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.r_filters;
      RelativeLayout rFilters = ViewBindings.findChildViewById(rootView, id);
      if (rFilters == null) {
        break missingId;
      }

      id = R.id.searchField;
      AutoCompleteTextView searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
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

      // Reached only when all twenty-four lookups succeeded. The cast throws ClassCastException if
      // bind is given a root that is not a RelativeLayout.
      return new ContentCircularShowcaseBinding((RelativeLayout) rootView, addFilter,
          collectionScrollview, departments, filters, gridCustomMessage, gridScrollview,
          gridSwipeContainer, iconFilters, iconSort, lFilters, lGridCustomMessage, lLocationMain,
          lNotFound, lSort, mainLocation, pbLoadingIndicator, productsCollection, productsGrid,
          progress, rFilters, searchField, searchLayout, sort, swipeContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry form, e.g. ending in
    // id/collection_scrollview for the example above, which reads better in the message than the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers never receive a partially bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
