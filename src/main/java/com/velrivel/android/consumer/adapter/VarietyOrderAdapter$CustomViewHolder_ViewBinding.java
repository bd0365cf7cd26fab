/*
 * Attaches each widget of a variety row to its field on the row holder, and clears those fields
 * again. The constructor finds each id under the source view and stores the cast widget on the
 * holder. unbind reverses this, so it must come after construction and may succeed only once.
 */
package com.velrivel.android.consumer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrivel.android.consumer.R;

public class VarietyOrderAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind sets it to null so that a second unbind can be
   * detected.
   */
  private VarietyOrderAdapter.CustomViewHolder target;

  public VarietyOrderAdapter$CustomViewHolder_ViewBinding(VarietyOrderAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the stated class,
    // and the quoted field name appears in that error.
    target.variety_values = Utils.findRequiredViewAsType(source, R.id.variety_values, "field 'variety_values'", TextView.class);
    target.qty_remove = Utils.findRequiredViewAsType(source, R.id.qty_remove, "field 'qty_remove'", ImageView.class);
    target.qty_subtract = Utils.findRequiredViewAsType(source, R.id.qty_subtract, "field 'qty_subtract'", ImageView.class);
    target.qty_label = Utils.findRequiredViewAsType(source, R.id.qty_label, "field 'qty_label'", TextView.class);
    target.qty_add = Utils.findRequiredViewAsType(source, R.id.qty_add, "field 'qty_add'", ImageView.class);
    target.l_notes = Utils.findRequiredViewAsType(source, R.id.l_notes, "field 'l_notes'", RelativeLayout.class);
    target.notes = Utils.findRequiredViewAsType(source, R.id.notes, "field 'notes'", TextView.class);
    target.delete_note = Utils.findRequiredViewAsType(source, R.id.delete_note, "field 'delete_note'", ImageView.class);
    target.add_note = Utils.findRequiredViewAsType(source, R.id.add_note, "field 'add_note'", ImageView.class);
  }

  @Override
  public void unbind() {
    VarietyOrderAdapter.CustomViewHolder target = this.target;
    // A repeated call finds the target already cleared and fails rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.variety_values = null;
    target.qty_remove = null;
    target.qty_subtract = null;
    target.qty_label = null;
    target.qty_add = null;
    target.l_notes = null;
    target.notes = null;
    target.delete_note = null;
    target.add_note = null;
  }
}
