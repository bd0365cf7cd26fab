/*
 * Binds and releases the single total label of a VarietyListAdapter.FooterViewHolder.
 */
package com.velrivel.android.consumer.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrivel.android.consumer.R;

public class VarietyListAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  private VarietyListAdapter.FooterViewHolder target;

  public VarietyListAdapter$FooterViewHolder_ViewBinding(VarietyListAdapter.FooterViewHolder target,
      View source) {
    this.target = target;

    // Throws if the footer layout has no TextView with this id.
    target.variety_total = Utils.findRequiredViewAsType(source, R.id.variety_total, "field 'variety_total'", TextView.class);
  }

  @Override
  public void unbind() {
    VarietyListAdapter.FooterViewHolder target = this.target;
    // A repeated unbind throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.variety_total = null;
  }
}
