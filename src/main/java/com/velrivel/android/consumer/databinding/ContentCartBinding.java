/*
 * Binds the content_cart layout to typed fields for its list, totals, checkout buttons, one-click
 * slot, shimmer container and swipe-refresh container. Both inflate overloads create the hierarchy
 * and then call bind on its root. bind fetches each required child by id in a fixed order,
 * stopping at the first one missing and throwing a NullPointerException with that id's resource
 * name. Otherwise it casts the root to RelativeLayout and hands every view to the private
 * constructor, so every field of a returned binding is non-null.
 */
package com.velrivel.android.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.velrivel.android.consumer.R;
import com.google.android.material.button.MaterialButton;

public final class ContentCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button activateList;

  @NonNull
  public final MaterialButton btnAddNote;

  @NonNull
  public final Button btnCheckout;

  @NonNull
  public final Button btnOneClickCheckout;

  @NonNull
  public final NestedScrollView collectionScrollview;

  @NonNull
  public final LinearLayout lCheckout;

  @NonNull
  public final LinearLayout lOneClickCheckout;

  @NonNull
  public final LinearLayout lTotal;

  @NonNull
  public final TextView lblTotal;

  @NonNull
  public final RecyclerView listItems;

  @NonNull
  public final TextView oneClickSlot;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView total;

  /**
   * Private, so callers must go through bind or inflate, which guarantee every argument was found.
   */
  private ContentCartBinding(@NonNull RelativeLayout rootView, @NonNull Button activateList,
      @NonNull MaterialButton btnAddNote, @NonNull Button btnCheckout,
      @NonNull Button btnOneClickCheckout, @NonNull NestedScrollView collectionScrollview,
      @NonNull LinearLayout lCheckout, @NonNull LinearLayout lOneClickCheckout,
      @NonNull LinearLayout lTotal, @NonNull TextView lblTotal, @NonNull RecyclerView listItems,
      @NonNull TextView oneClickSlot, @NonNull TextView quantity,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull LinearLayout top, @NonNull TextView total) {
    this.rootView = rootView;
    this.activateList = activateList;
    this.btnAddNote = btnAddNote;
    this.btnCheckout = btnCheckout;
    this.btnOneClickCheckout = btnOneClickCheckout;
    this.collectionScrollview = collectionScrollview;
    this.lCheckout = lCheckout;
    this.lOneClickCheckout = lOneClickCheckout;
    this.lTotal = lTotal;
    this.lblTotal = lblTotal;
    this.listItems = listItems;
    this.oneClickSlot = oneClickSlot;
    this.quantity = quantity;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swipeContainer = swipeContainer;
    this.top = top;
    this.total = total;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root even when a
    // parent is given, which is the view bind must receive. The parent is still used to create
    // that root's layout params.
    View root = inflater.inflate(R.layout.content_cart, parent, false);
    // attachToParent true with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Leaving this labeled block early means a lookup returned null, and control falls through to
    // the throw.
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing.
      // Only the first null breaks out; for example, missing btn_checkout and total together
      // report btn_checkout.
      id = R.id.activate_list;
      Button activateList = ViewBindings.findChildViewById(rootView, id);
      if (activateList == null) {
        break missingId;
      }

      id = R.id.btn_add_note;
      MaterialButton btnAddNote = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNote == null) {
        break missingId;
      }

      id = R.id.btn_checkout;
      Button btnCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckout == null) {
        break missingId;
      }

      id = R.id.btn_one_click_checkout;
      Button btnOneClickCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnOneClickCheckout == null) {
        break missingId;
      }

      id = R.id.collection_scrollview;
      // findChildViewById searches the root's descendants, so nested views such as this scroll
      // view and the views inside it are found even when they are not direct children.
      NestedScrollView collectionScrollview = ViewBindings.findChildViewById(rootView, id);
      if (collectionScrollview == null) {
        break missingId;
      }

      id = R.id.l_checkout;
      LinearLayout lCheckout = ViewBindings.findChildViewById(rootView, id);
      if (lCheckout == null) {
        break missingId;
      }

      id = R.id.l_one_click_checkout;
      LinearLayout lOneClickCheckout = ViewBindings.findChildViewById(rootView, id);
      if (lOneClickCheckout == null) {
        break missingId;
      }

      id = R.id.l_total;
      LinearLayout lTotal = ViewBindings.findChildViewById(rootView, id);
      if (lTotal == null) {
        break missingId;
      }

      id = R.id.lbl_total;
      TextView lblTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblTotal == null) {
        break missingId;
      }

      id = R.id.list_items;
      RecyclerView listItems = ViewBindings.findChildViewById(rootView, id);
      if (listItems == null) {
        break missingId;
      }

      id = R.id.one_click_slot;
      TextView oneClickSlot = ViewBindings.findChildViewById(rootView, id);
      if (oneClickSlot == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // The root is cast rather than checked, so a layout whose root element is not a
      // RelativeLayout throws a ClassCastException here instead of the missing-view exception.
      return new ContentCartBinding((RelativeLayout) rootView, activateList, btnAddNote,
          btnCheckout, btnOneClickCheckout, collectionScrollview, lCheckout, lOneClickCheckout,
          lTotal, lblTotal, listItems, oneClickSlot, quantity, shimmerViewContainer, swipeContainer,
          top, total);
    }
    // id still holds the value from the lookup that failed, so the resource name, such as one
    // ending in id/one_click_slot, points to the exact view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
