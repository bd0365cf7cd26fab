/*
 * Binds the fragment_product_showcase layout to typed, non-null references for its RelativeLayout
 * root and 47 child views. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up every child id in a fixed order. It then either builds the binding through the
 * private constructor or throws, naming the first id it could not find. The binding only holds
 * references to views owned by the hierarchy. Callers read the public final fields and getRoot
 * after creation, and nothing is reassigned later.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrivel.android.consumer.R;
import com.velrivel.android.consumer.utils.AutofitGridRecyclerView;

public final class FragmentProductShowcaseBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot. That method narrows its
   * return type to RelativeLayout, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addFilter;

  @NonNull
  public final LinearLayout banner;

  @NonNull
  public final TextView clearRecent;

  @NonNull
  public final RecyclerView departments;

  @NonNull
  public final TextView didYouMean;

  @NonNull
  public final RecyclerView didYouMeanRv;

  @NonNull
  public final LinearLayout didYouMeanTexts;

  @NonNull
  public final TextView filters;

  @NonNull
  public final NestedScrollView gridScrollview;

  /**
   * Bound from R.id.grid_swipe_container, a different id from the swipe_container view held in
   * swipeContainer further down. The two fields never refer to the same view unless the layout
   * reuses one view for both ids, which a single view cannot do.
   */
  @NonNull
  public final SwipeRefreshLayout gridSwipeContainer;

  @NonNull
  public final ImageView iconFilters;

  @NonNull
  public final ImageView iconSort;

  @NonNull
  public final ImageView imageViewDelete;

  @NonNull
  public final LinearLayout lDidYouMean;

  @NonNull
  public final LinearLayout lFilters;

  @NonNull
  public final LinearLayout lNoResultsForSearch;

  @NonNull
  public final LinearLayout lNoResultsForSearchProducts;

  @NonNull
  public final LinearLayout lNoResultsRecipes;

  @NonNull
  public final LinearLayout lRecent;

  @NonNull
  public final LinearLayout lSearchDidYouMean;

  @NonNull
  public final NestedScrollView lSearchSuggestions;

  @NonNull
  public final LinearLayout lSort;

  @NonNull
  public final LinearLayout lSuggestions;

  @NonNull
  public final LinearLayout lVariants;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout noProducts;

  @NonNull
  public final TextView noResultsForRecipes;

  @NonNull
  public final TextView noResultsForSearch;

  @NonNull
  public final TextView noResultsForSearchProducts;

  @NonNull
  public final TextView noResultsForSearchTryAll;

  @NonNull
  public final TextView noResultsTxt;

  @NonNull
  public final ProgressBar pbLoadingIndicator;

  @NonNull
  public final RecyclerView productsCollection;

  /**
   * Declared with the app's own AutofitGridRecyclerView type, so the view under R.id.products_grid
   * must be of that class or a subclass.
   */
  @NonNull
  public final AutofitGridRecyclerView productsGrid;

  @NonNull
  public final LinearLayout progressbar;

  @NonNull
  public final RelativeLayout rFilters;

  @NonNull
  public final RecyclerView recentRv;

  @NonNull
  public final Button retry;

  /**
   * Holds the RelativeLayout with id search_field. The AutoCompleteTextView with id searchField is
   * held separately, in searchField1 below.
   */
  @NonNull
  public final RelativeLayout searchField;

  @NonNull
  public final AutoCompleteTextView searchField1;

  @NonNull
  public final TextView sorry;

  @NonNull
  public final TextView sort;

  @NonNull
  public final RecyclerView suggestionsDepartmentsRv;

  @NonNull
  public final RecyclerView suggestonsRv;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final LinearLayout unableToLoad;

  @NonNull
  public final RecyclerView variantsRv;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views that
   * survived their null checks. Many parameters share a type, such as the TextViews and the
   * LinearLayouts. Because of that, the argument order in bind's call must match this list
   * exactly: swapping two same-typed arguments would compile and silently cross the references.
   */
  private FragmentProductShowcaseBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addFilter, @NonNull LinearLayout banner, @NonNull TextView clearRecent,
      @NonNull RecyclerView departments, @NonNull TextView didYouMean,
      @NonNull RecyclerView didYouMeanRv, @NonNull LinearLayout didYouMeanTexts,
      @NonNull TextView filters, @NonNull NestedScrollView gridScrollview,
      @NonNull SwipeRefreshLayout gridSwipeContainer, @NonNull ImageView iconFilters,
      @NonNull ImageView iconSort, @NonNull ImageView imageViewDelete,
      @NonNull LinearLayout lDidYouMean, @NonNull LinearLayout lFilters,
      @NonNull LinearLayout lNoResultsForSearch, @NonNull LinearLayout lNoResultsForSearchProducts,
      @NonNull LinearLayout lNoResultsRecipes, @NonNull LinearLayout lRecent,
      @NonNull LinearLayout lSearchDidYouMean, @NonNull NestedScrollView lSearchSuggestions,
      @NonNull LinearLayout lSort, @NonNull LinearLayout lSuggestions,
      @NonNull LinearLayout lVariants, @NonNull NestedScrollView nestedScrollView,
      @NonNull LinearLayout noProducts, @NonNull TextView noResultsForRecipes,
      @NonNull TextView noResultsForSearch, @NonNull TextView noResultsForSearchProducts,
      @NonNull TextView noResultsForSearchTryAll, @NonNull TextView noResultsTxt,
      @NonNull ProgressBar pbLoadingIndicator, @NonNull RecyclerView productsCollection,
      @NonNull AutofitGridRecyclerView productsGrid, @NonNull LinearLayout progressbar,
      @NonNull RelativeLayout rFilters, @NonNull RecyclerView recentRv, @NonNull Button retry,
      @NonNull RelativeLayout searchField, @NonNull AutoCompleteTextView searchField1,
      @NonNull TextView sorry, @NonNull TextView sort,
      @NonNull RecyclerView suggestionsDepartmentsRv, @NonNull RecyclerView suggestonsRv,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull LinearLayout unableToLoad,
      @NonNull RecyclerView variantsRv) {
    // Plain reference assignments; the binding copies no views and changes none.
    this.rootView = rootView;
    this.addFilter = addFilter;
    this.banner = banner;
    this.clearRecent = clearRecent;
    this.departments = departments;
    this.didYouMean = didYouMean;
    this.didYouMeanRv = didYouMeanRv;
    this.didYouMeanTexts = didYouMeanTexts;
    this.filters = filters;
    this.gridScrollview = gridScrollview;
    this.gridSwipeContainer = gridSwipeContainer;
    this.iconFilters = iconFilters;
    this.iconSort = iconSort;
    this.imageViewDelete = imageViewDelete;
    this.lDidYouMean = lDidYouMean;
    this.lFilters = lFilters;
    this.lNoResultsForSearch = lNoResultsForSearch;
    this.lNoResultsForSearchProducts = lNoResultsForSearchProducts;
    this.lNoResultsRecipes = lNoResultsRecipes;
    this.lRecent = lRecent;
    this.lSearchDidYouMean = lSearchDidYouMean;
    this.lSearchSuggestions = lSearchSuggestions;
    this.lSort = lSort;
    this.lSuggestions = lSuggestions;
    this.lVariants = lVariants;
    this.nestedScrollView = nestedScrollView;
    this.noProducts = noProducts;
    this.noResultsForRecipes = noResultsForRecipes;
    this.noResultsForSearch = noResultsForSearch;
    this.noResultsForSearchProducts = noResultsForSearchProducts;
    this.noResultsForSearchTryAll = noResultsForSearchTryAll;
    this.noResultsTxt = noResultsTxt;
    this.pbLoadingIndicator = pbLoadingIndicator;
    this.productsCollection = productsCollection;
    this.productsGrid = productsGrid;
    this.progressbar = progressbar;
    this.rFilters = rFilters;
    this.recentRv = recentRv;
    this.retry = retry;
    this.searchField = searchField;
    this.searchField1 = searchField1;
    this.sorry = sorry;
    this.sort = sort;
    this.suggestionsDepartmentsRv = suggestionsDepartmentsRv;
    this.suggestonsRv = suggestonsRv;
    this.swipeContainer = swipeContainer;
    this.unableToLoad = unableToLoad;
    this.variantsRv = variantsRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object bind received, so after inflate it is the inflated layout root
    // itself.
    return rootView;
  }

  @NonNull
  public static FragmentProductShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. Without a parent, the inflater has nothing to
    // build LayoutParams for the root from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, even when the caller asks to attach. parent is still used to
    // generate the root's LayoutParams. Attaching is done by hand below because LayoutInflater
    // returns the parent, not the layout root, when it attaches itself, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_product_showcase, parent, false);
    // When attachToParent is true, parent must be non-null. With a null parent, the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProductShowcaseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Labeled block. Every failed lookup breaks out with id still holding the id that failed,
    // which skips the return at the end of the block. Falling through to the code after the block
    // therefore always means a lookup returned null.
    missingId: {
      id = R.id.add_filter;
      // findChildViewById searches the views under rootView and returns a generic result. That
      // result is cast to the declared type on assignment, so a view of another class under this
      // id throws ClassCastException instead of being reported as missing.
      TextView addFilter = ViewBindings.findChildViewById(rootView, id);
      if (addFilter == null) {
        break missingId;
      }

      id = R.id.banner;
      LinearLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.clearRecent;
      TextView clearRecent = ViewBindings.findChildViewById(rootView, id);
      if (clearRecent == null) {
        break missingId;
      }

      id = R.id.departments;
      RecyclerView departments = ViewBindings.findChildViewById(rootView, id);
      if (departments == null) {
        break missingId;
      }

      id = R.id.did_you_mean;
      TextView didYouMean = ViewBindings.findChildViewById(rootView, id);
      if (didYouMean == null) {
        break missingId;
      }

      id = R.id.did_you_mean_rv;
      RecyclerView didYouMeanRv = ViewBindings.findChildViewById(rootView, id);
      if (didYouMeanRv == null) {
        break missingId;
      }

      id = R.id.did_you_mean_texts;
      LinearLayout didYouMeanTexts = ViewBindings.findChildViewById(rootView, id);
      if (didYouMeanTexts == null) {
        break missingId;
      }

      id = R.id.filters;
      TextView filters = ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
        break missingId;
      }

      id = R.id.grid_scrollview;
      NestedScrollView gridScrollview = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.image_view_delete;
      ImageView imageViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDelete == null) {
        break missingId;
      }

      id = R.id.l_did_you_mean;
      LinearLayout lDidYouMean = ViewBindings.findChildViewById(rootView, id);
      if (lDidYouMean == null) {
        break missingId;
      }

      id = R.id.l_filters;
      LinearLayout lFilters = ViewBindings.findChildViewById(rootView, id);
      if (lFilters == null) {
        break missingId;
      }

      id = R.id.l_no_results_for_search;
      LinearLayout lNoResultsForSearch = ViewBindings.findChildViewById(rootView, id);
      if (lNoResultsForSearch == null) {
        break missingId;
      }

      id = R.id.l_no_results_for_search_products;
      LinearLayout lNoResultsForSearchProducts = ViewBindings.findChildViewById(rootView, id);
      if (lNoResultsForSearchProducts == null) {
        break missingId;
      }

      id = R.id.l_no_results_recipes;
      LinearLayout lNoResultsRecipes = ViewBindings.findChildViewById(rootView, id);
      if (lNoResultsRecipes == null) {
        break missingId;
      }

      id = R.id.l_recent;
      LinearLayout lRecent = ViewBindings.findChildViewById(rootView, id);
      if (lRecent == null) {
        break missingId;
      }

      id = R.id.l_search_did_you_mean;
      LinearLayout lSearchDidYouMean = ViewBindings.findChildViewById(rootView, id);
      if (lSearchDidYouMean == null) {
        break missingId;
      }

      id = R.id.l_search_suggestions;
      NestedScrollView lSearchSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (lSearchSuggestions == null) {
        break missingId;
      }

      id = R.id.l_sort;
      LinearLayout lSort = ViewBindings.findChildViewById(rootView, id);
      if (lSort == null) {
        break missingId;
      }

      id = R.id.l_suggestions;
      LinearLayout lSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (lSuggestions == null) {
        break missingId;
      }

      id = R.id.l_variants;
      LinearLayout lVariants = ViewBindings.findChildViewById(rootView, id);
      if (lVariants == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.no_products;
      LinearLayout noProducts = ViewBindings.findChildViewById(rootView, id);
      if (noProducts == null) {
        break missingId;
      }

      id = R.id.no_results_for_recipes;
      TextView noResultsForRecipes = ViewBindings.findChildViewById(rootView, id);
      if (noResultsForRecipes == null) {
        break missingId;
      }

      id = R.id.no_results_for_search;
      TextView noResultsForSearch = ViewBindings.findChildViewById(rootView, id);
      if (noResultsForSearch == null) {
        break missingId;
      }

      id = R.id.no_results_for_search_products;
      TextView noResultsForSearchProducts = ViewBindings.findChildViewById(rootView, id);
      if (noResultsForSearchProducts == null) {
        break missingId;
      }

      id = R.id.no_results_for_search_try_all;
      TextView noResultsForSearchTryAll = ViewBindings.findChildViewById(rootView, id);
      if (noResultsForSearchTryAll == null) {
        break missingId;
      }

      id = R.id.no_results_txt;
      TextView noResultsTxt = ViewBindings.findChildViewById(rootView, id);
      if (noResultsTxt == null) {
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
      // Assignment to AutofitGridRecyclerView casts the result. A plain RecyclerView under
      // R.id.products_grid would therefore fail here with ClassCastException, not with the
      // missing-view message.
      AutofitGridRecyclerView productsGrid = ViewBindings.findChildViewById(rootView, id);
      if (productsGrid == null) {
        break missingId;
      }

      id = R.id.progressbar;
      LinearLayout progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.r_filters;
      RelativeLayout rFilters = ViewBindings.findChildViewById(rootView, id);
      if (rFilters == null) {
        break missingId;
      }

      id = R.id.recent_rv;
      RecyclerView recentRv = ViewBindings.findChildViewById(rootView, id);
      if (recentRv == null) {
        break missingId;
      }

      id = R.id.retry;
      Button retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.search_field;
      RelativeLayout searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      // R.id.search_field and R.id.searchField are two distinct ids. The first must resolve to a
      // RelativeLayout and the second to an AutoCompleteTextView. Exchanging them in the layout
      // would make one of the two assignments fail its cast.
      id = R.id.searchField;
      AutoCompleteTextView searchField1 = ViewBindings.findChildViewById(rootView, id);
      if (searchField1 == null) {
        break missingId;
      }

      id = R.id.sorry;
      TextView sorry = ViewBindings.findChildViewById(rootView, id);
      if (sorry == null) {
        break missingId;
      }

      id = R.id.sort;
      TextView sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      id = R.id.suggestions_departments_rv;
      RecyclerView suggestionsDepartmentsRv = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsDepartmentsRv == null) {
        break missingId;
      }

      id = R.id.suggestons_rv;
      RecyclerView suggestonsRv = ViewBindings.findChildViewById(rootView, id);
      if (suggestonsRv == null) {
        break missingId;
      }

      // Separate lookup from R.id.grid_swipe_container above; both swipe containers must be
      // present for the binding to be built.
      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.unable_to_load;
      LinearLayout unableToLoad = ViewBindings.findChildViewById(rootView, id);
      if (unableToLoad == null) {
        break missingId;
      }

      // Last lookup. When several ids are missing, the order of this sequence decides which one is
      // reported. For example, with both add_filter and variants_rv absent, only add_filter
      // appears in the message.
      id = R.id.variants_rv;
      RecyclerView variantsRv = ViewBindings.findChildViewById(rootView, id);
      if (variantsRv == null) {
        break missingId;
      }

      // Reached only after all 47 child lookups succeeded. The cast requires the layout root to be
      // a RelativeLayout. Binding a root of any other type throws ClassCastException here, even
      // though every child was found.
      return new FragmentProductShowcaseBinding((RelativeLayout) rootView, addFilter, banner,
          clearRecent, departments, didYouMean, didYouMeanRv, didYouMeanTexts, filters,
          gridScrollview, gridSwipeContainer, iconFilters, iconSort, imageViewDelete, lDidYouMean,
          lFilters, lNoResultsForSearch, lNoResultsForSearchProducts, lNoResultsRecipes, lRecent,
          lSearchDidYouMean, lSearchSuggestions, lSort, lSuggestions, lVariants, nestedScrollView,
          noProducts, noResultsForRecipes, noResultsForSearch, noResultsForSearchProducts,
          noResultsForSearchTryAll, noResultsTxt, pbLoadingIndicator, productsCollection,
          productsGrid, progressbar, rFilters, recentRv, retry, searchField, searchField1, sorry,
          sort, suggestionsDepartmentsRv, suggestonsRv, swipeContainer, unableToLoad, variantsRv);
    }
    // Worked example: if R.id.banner is absent, the lookup for add_filter passes, the banner
    // lookup returns null, and the break leaves id holding R.id.banner. getResourceName then
    // yields a name of the form package:id/banner. If the id cannot be resolved, getResourceName
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled as a NullPointerException with the resolved name appended to the
    // fixed prefix; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
