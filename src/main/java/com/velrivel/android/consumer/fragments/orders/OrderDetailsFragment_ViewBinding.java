/*
 * Links each @BindView field of OrderDetailsFragment to its view in the inflated layout, then
 * clears those links again. The constructor looks up all sixteen ids in the source view and stores
 * each cast view on the fragment. A missing view or a view of the wrong type fails at once.
 * unbind, which the fragment calls from onDestroyView, sets every field back to null and drops the
 * target, so each binding can be undone only once.
 */
package com.velrivel.android.consumer.fragments.orders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrivel.android.consumer.R;

public class OrderDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; null marks bindings already cleared.
   */
  private OrderDetailsFragment target;

  /**
   * findRequiredViewAsType throws an exception that names the quoted field when the id is absent
   * or the view is not of the given class, so a layout mismatch shows up at bind time rather than
   * later.
   */
  public OrderDetailsFragment_ViewBinding(OrderDetailsFragment target, View source) {
    this.target = target;

    target.store_name = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'store_name'", TextView.class);
    target.store_address_0 = Utils.findRequiredViewAsType(source, R.id.store_address_0, "field 'store_address_0'", TextView.class);
    target.store_address_1 = Utils.findRequiredViewAsType(source, R.id.store_address_1, "field 'store_address_1'", TextView.class);
    target.store_address_2 = Utils.findRequiredViewAsType(source, R.id.store_address_2, "field 'store_address_2'", TextView.class);
    target.store_phone = Utils.findRequiredViewAsType(source, R.id.store_phone, "field 'store_phone'", TextView.class);
    target.l_fulfillment_date = Utils.findRequiredViewAsType(source, R.id.l_fulfillment_date, "field 'l_fulfillment_date'", LinearLayout.class);
    target.order_info_date_label = Utils.findRequiredViewAsType(source, R.id.order_info_date_label, "field 'order_info_date_label'", TextView.class);
    target.order_info_date = Utils.findRequiredViewAsType(source, R.id.order_info_date, "field 'order_info_date'", TextView.class);
    target.order_info_user_label = Utils.findRequiredViewAsType(source, R.id.order_info_user_label, "field 'order_info_user_label'", TextView.class);
    target.order_info_user = Utils.findRequiredViewAsType(source, R.id.order_info_user, "field 'order_info_user'", TextView.class);
    target.l_delivery_address = Utils.findRequiredViewAsType(source, R.id.l_delivery_address, "field 'l_delivery_address'", LinearLayout.class);
    target.lbl_address = Utils.findRequiredViewAsType(source, R.id.lbl_address, "field 'lbl_address'", TextView.class);
    target.order_info_fulfillment_label = Utils.findRequiredViewAsType(source, R.id.order_info_fulfillment_label, "field 'order_info_fulfillment_label'", TextView.class);
    target.order_info_fulfillment = Utils.findRequiredViewAsType(source, R.id.order_info_fulfillment, "field 'order_info_fulfillment'", TextView.class);
    target.order_instructions_layout = Utils.findRequiredViewAsType(source, R.id.order_instructions_layout, "field 'order_instructions_layout'", LinearLayout.class);
    target.order_info_instructions = Utils.findRequiredViewAsType(source, R.id.order_info_instructions, "field 'order_info_instructions'", TextView.class);
  }

  /**
   * Clears this.target before touching the fields, so a second call finds null and throws
   * IllegalStateException instead of clearing twice.
   */
  @Override
  public void unbind() {
    OrderDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the views lets the fragment, which can outlive its view, stop holding the destroyed
    // view hierarchy.
    target.store_name = null;
    target.store_address_0 = null;
    target.store_address_1 = null;
    target.store_address_2 = null;
    target.store_phone = null;
    target.l_fulfillment_date = null;
    target.order_info_date_label = null;
    target.order_info_date = null;
    target.order_info_user_label = null;
    target.order_info_user = null;
    target.l_delivery_address = null;
    target.lbl_address = null;
    target.order_info_fulfillment_label = null;
    target.order_info_fulfillment = null;
    target.order_instructions_layout = null;
    target.order_info_instructions = null;
  }
}
