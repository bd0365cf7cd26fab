/*
 * Binds the two TextViews of R.layout.lists_reorder_swipe under a LinearLayout root: inflate
 * builds the tree and hands it to bind, which either returns a binding with both views set or
 * throws NullPointerException naming the first id it could not find.
 */
package com.velrivel.android.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrivel.android.consumer.R;

public final class ListsReorderSwipeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCheckout;

  @NonNull
  public final TextView btnView;

  /**
   * Private, so instances come only from bind, after both lookups have succeeded.
   */
  private ListsReorderSwipeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCheckout,
      @NonNull TextView btnView) {
    this.rootView = rootView;
    this.btnCheckout = btnCheckout;
    this.btnView = btnView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListsReorderSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListsReorderSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, so the value returned is
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.lists_reorder_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListsReorderSwipeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // btn_checkout is checked before btn_view, so when both are missing the error names
    // btn_checkout.
    missingId: {
      id = R.id.btn_checkout;
      TextView btnCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckout == null) {
        break missingId;
      }

      id = R.id.btn_view;
      TextView btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ListsReorderSwipeBinding((LinearLayout) rootView, btnCheckout, btnView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
