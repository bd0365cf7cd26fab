/*
 * Looks up six views by id under a root view and stores them in the activity's fields. Unbind sets
 * those fields back to null, drops the link to the activity, and may run only once.
 */
package com.velrivel.android.consumer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the views of OrderConfirmationInfoActivity and clears them again on unbind.
 */
public class OrderConfirmationInfoActivity_ViewBinding implements Unbinder {
  private OrderConfirmationInfoActivity target;

  public OrderConfirmationInfoActivity_ViewBinding(OrderConfirmationInfoActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OrderConfirmationInfoActivity_ViewBinding(OrderConfirmationInfoActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name appears in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.provisionalHold = Utils.findRequiredViewAsType(source, R.id.provisional_hold, "field 'provisionalHold'", LinearLayout.class);
    target.provisionalHoldText = Utils.findRequiredViewAsType(source, R.id.ph_text, "field 'provisionalHoldText'", TextView.class);
    target.cancellations = Utils.findRequiredViewAsType(source, R.id.cancellations, "field 'cancellations'", LinearLayout.class);
    target.cancellation = Utils.findRequiredViewAsType(source, R.id.cancellation, "field 'cancellation'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderConfirmationInfoActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released before its fields are cleared, so this binding no longer holds the
    // activity.
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.provisionalHold = null;
    target.provisionalHoldText = null;
    target.cancellations = null;
    target.cancellation = null;
  }
}
