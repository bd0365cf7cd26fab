/*
 * Binds the content_order_items layout: bind finds nine required children by id and stores them in
 * public final fields. These are two Buttons, three LinearLayouts, three TextViews and a
 * RecyclerView. inflate builds the tree and defers to bind. bind throws a NullPointerException
 * naming the first id it cannot find and casts the root to RelativeLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrivel.android.consumer.R;

public final class ContentOrderItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddProductsToList;

  @NonNull
  public final Button btnAddToOrder;

  @NonNull
  public final LinearLayout lAddToOrder;

  @NonNull
  public final LinearLayout lNotes;

  @NonNull
  public final TextView lblTotal;

  @NonNull
  public final TextView note;

  @NonNull
  public final RecyclerView orderItems;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView total;

  /**
   * Private and called only from bind once all nine views were found; the argument order there
   * must mirror this parameter list.
   */
  private ContentOrderItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddProductsToList, @NonNull Button btnAddToOrder,
      @NonNull LinearLayout lAddToOrder, @NonNull LinearLayout lNotes, @NonNull TextView lblTotal,
      @NonNull TextView note, @NonNull RecyclerView orderItems, @NonNull LinearLayout top,
      @NonNull TextView total) {
    this.rootView = rootView;
    this.btnAddProductsToList = btnAddProductsToList;
    this.btnAddToOrder = btnAddToOrder;
    this.lAddToOrder = lAddToOrder;
    this.lNotes = lNotes;
    this.lblTotal = lblTotal;
    this.note = note;
    this.orderItems = orderItems;
    this.top = top;
    this.total = total;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentOrderItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout attributes are not turned into LayoutParams, and the caller
    // adds the view somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentOrderItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root; the parent only shapes
    // its LayoutParams.
    View root = inflater.inflate(R.layout.content_order_items, parent, false);
    // Attaching needs a non-null parent; a null one throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentOrderItemsBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still in "id" for the error below.
    int id;
    missingId: {
      // Each lookup searches below rootView, and a view of a different widget type under the id
      // fails the implicit cast instead of returning null.
      id = R.id.btn_add_products_to_list;
      Button btnAddProductsToList = ViewBindings.findChildViewById(rootView, id);
      if (btnAddProductsToList == null) {
        break missingId;
      }

      id = R.id.btn_add_to_order;
      Button btnAddToOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToOrder == null) {
        break missingId;
      }

      id = R.id.l_add_to_order;
      LinearLayout lAddToOrder = ViewBindings.findChildViewById(rootView, id);
      if (lAddToOrder == null) {
        break missingId;
      }

      id = R.id.l_notes;
      LinearLayout lNotes = ViewBindings.findChildViewById(rootView, id);
      if (lNotes == null) {
        break missingId;
      }

      id = R.id.lbl_total;
      TextView lblTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblTotal == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.order_items;
      // Only the RecyclerView itself is bound; this binding sets no adapter on it.
      RecyclerView orderItems = ViewBindings.findChildViewById(rootView, id);
      if (orderItems == null) {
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

      // Reached only when every lookup succeeded; the cast requires the root to be a
      // RelativeLayout.
      return new ContentOrderItemsBinding((RelativeLayout) rootView, btnAddProductsToList,
          btnAddToOrder, lAddToOrder, lNotes, lblTotal, note, orderItems, top, total);
    }
    // The id left in place by the failed lookup, e.g. R.id.order_items, becomes its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
