/*
 * Attaches the footer holder's total text view from the inflated footer row and clears it on
 * unbind. The lookup throws if the id is missing or is not a TextView, and a second unbind fails
 * because the target is already null.
 */
package com.velrivel.android.consumer.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrivel.android.consumer.R;

public class VarietyOrderAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  private VarietyOrderAdapter.FooterViewHolder target;

  public VarietyOrderAdapter$FooterViewHolder_ViewBinding(VarietyOrderAdapter.FooterViewHolder target,
      View source) {
    this.target = target;

    target.variety_total = Utils.findRequiredViewAsType(source, R.id.variety_total, "field 'variety_total'", TextView.class);
  }

  @Override
  public void unbind() {
    VarietyOrderAdapter.FooterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.variety_total = null;
  }
}
