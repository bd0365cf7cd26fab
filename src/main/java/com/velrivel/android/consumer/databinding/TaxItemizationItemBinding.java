/*
 * Binds the tax_itemization_item layout, a LinearLayout root with three required text views, so
 * calling code can fill them. inflate produces the tree and hands it to bind, which resolves
 * estimated_tax, item_total and tax_title in that order. The binding is constructed only if all
 * three are found.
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

public final class TaxItemizationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView estimatedTax;

  @NonNull
  public final TextView itemTotal;

  @NonNull
  public final TextView taxTitle;

  /**
   * Called only by bind once all three lookups succeed, so every stored reference is non-null.
   */
  private TaxItemizationItemBinding(@NonNull LinearLayout rootView, @NonNull TextView estimatedTax,
      @NonNull TextView itemTotal, @NonNull TextView taxTitle) {
    this.rootView = rootView;
    this.estimatedTax = estimatedTax;
    this.itemTotal = itemTotal;
    this.taxTitle = taxTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxItemizationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxItemizationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this item's own root. A given parent still sets
    // the root's layout parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.tax_itemization_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxItemizationItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If only item_total is missing, the first lookup succeeds, the second breaks out, and the
    // message names item_total.
    missingId: {
      id = R.id.estimated_tax;
      TextView estimatedTax = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTax == null) {
        break missingId;
      }

      id = R.id.item_total;
      TextView itemTotal = ViewBindings.findChildViewById(rootView, id);
      if (itemTotal == null) {
        break missingId;
      }

      id = R.id.tax_title;
      TextView taxTitle = ViewBindings.findChildViewById(rootView, id);
      if (taxTitle == null) {
        break missingId;
      }

      return new TaxItemizationItemBinding((LinearLayout) rootView, estimatedTax, itemTotal,
          taxTitle);
    }
    // Throws instead of returning, so no caller holds a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
