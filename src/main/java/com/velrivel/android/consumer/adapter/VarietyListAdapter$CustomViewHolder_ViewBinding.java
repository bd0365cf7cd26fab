/*
 * Binds the ten views of a VarietyListAdapter.CustomViewHolder from a row's root view and releases
 * them again.
 */
package com.velrivel.android.consumer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrivel.android.consumer.R;

public class VarietyListAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private VarietyListAdapter.CustomViewHolder target;

  public VarietyListAdapter$CustomViewHolder_ViewBinding(VarietyListAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if an id is missing from the row layout or the view has
    // the wrong type, so the variety_list_item layout must contain each of these ids with the
    // matching class.
    target.variety_values = Utils.findRequiredViewAsType(source, R.id.variety_values, "field 'variety_values'", TextView.class);
    target.qty_remove = Utils.findRequiredViewAsType(source, R.id.qty_remove, "field 'qty_remove'", ImageView.class);
    target.qty_subtract = Utils.findRequiredViewAsType(source, R.id.qty_subtract, "field 'qty_subtract'", ImageView.class);
    target.qty_label = Utils.findRequiredViewAsType(source, R.id.qty_label, "field 'qty_label'", TextView.class);
    target.qty_add = Utils.findRequiredViewAsType(source, R.id.qty_add, "field 'qty_add'", ImageView.class);
    target.l_notes = Utils.findRequiredViewAsType(source, R.id.l_notes, "field 'l_notes'", RelativeLayout.class);
    target.notes = Utils.findRequiredViewAsType(source, R.id.notes, "field 'notes'", TextView.class);
    target.delete_note = Utils.findRequiredViewAsType(source, R.id.delete_note, "field 'delete_note'", ImageView.class);
    target.add_note = Utils.findRequiredViewAsType(source, R.id.add_note, "field 'add_note'", ImageView.class);
    target.variety_title = Utils.findRequiredViewAsType(source, R.id.variety_title, "field 'variety_title'", TextView.class);
  }

  @Override
  public void unbind() {
    VarietyListAdapter.CustomViewHolder target = this.target;
    // The stored target is cleared before the fields are, so a second unbind call throws
    // IllegalStateException instead of clearing the fields twice.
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
    target.variety_title = null;
  }
}
