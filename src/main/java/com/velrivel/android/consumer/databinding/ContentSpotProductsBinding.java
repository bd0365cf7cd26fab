/*
 * Binds the content_spot_products layout, whose root is a LinearLayout, to two required children:
 * a LinearLayout and a RecyclerView. inflate builds the tree and passes the root to bind. bind
 * finds both children by id and throws a NullPointerException naming whichever is absent first.
 */
package com.velrivel.android.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrivel.android.consumer.R;

public final class ContentSpotProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView spots;

  private ContentSpotProductsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull RecyclerView spots) {
    this.rootView = rootView;
    this.main = main;
    this.spots = spots;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSpotProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSpotProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, comes back; attaching with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.content_spot_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSpotProductsBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still in "id" for the error below.
    int id;
    missingId: {
      // The lookup searches only below rootView, so a view carrying this id must be a descendant;
      // if only the root itself had the id, bind would fail.
      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.spots;
      RecyclerView spots = ViewBindings.findChildViewById(rootView, id);
      if (spots == null) {
        break missingId;
      }

      // Both children were found; the cast requires the bound root to be a LinearLayout.
      return new ContentSpotProductsBinding((LinearLayout) rootView, main, spots);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
