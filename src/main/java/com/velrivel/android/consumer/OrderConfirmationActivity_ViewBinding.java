/*
 * Finds the views of an OrderConfirmationActivity layout, stores them in the activity's fields,
 * and attaches click handlers to three of them that call methods on the activity. The one-argument
 * constructor uses the activity window's decor view as the search root and passes it to the
 * two-argument constructor, which does all the lookups. unbind later clears every field it set and
 * removes the three listeners; it may run once per binding, and a second call throws.
 */
package com.velrivel.android.consumer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OrderConfirmationActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards, which is how unbind detects that it has already run.
   */
  private OrderConfirmationActivity target;

  /**
   * Kept only so that unbind can remove the click listener attached to this view.
   */
  private View view7f0904c0;

  private View view7f090545;

  private View view7f090123;

  public OrderConfirmationActivity_ViewBinding(OrderConfirmationActivity target) {
    // Uses the decor view as the root, so the lookups cover the whole window, not just the content
    // area.
    this(target, target.getWindow().getDecorView());
  }

  public OrderConfirmationActivity_ViewBinding(final OrderConfirmationActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails if the id is not found under source or the view is not of the given class; the quoted
    // text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.l_order_qr_code = Utils.findRequiredViewAsType(source, R.id.l_order_qr_code, "field 'l_order_qr_code'", LinearLayout.class);
    // A single lookup serves both the orderNumber field and its click handler; castView then
    // checks the type for the field.
    view = Utils.findRequiredView(source, R.id.order_number, "field 'orderNumber' and method 'onClickOrderNumber'");
    target.orderNumber = Utils.castView(view, R.id.order_number, "field 'orderNumber'", TextView.class);
    view7f0904c0 = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not run
    // onClickOrderNumber twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOrderNumber();
      }
    });
    target.l_email_confirmation = Utils.findRequiredViewAsType(source, R.id.l_email_confirmation, "field 'l_email_confirmation'", LinearLayout.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    target.fulfillmentDirections = Utils.findRequiredViewAsType(source, R.id.fulfillment_directions, "field 'fulfillmentDirections'", TextView.class);
    target.paymentMethod = Utils.findRequiredViewAsType(source, R.id.payment_method, "field 'paymentMethod'", TextView.class);
    target.authText = Utils.findRequiredViewAsType(source, R.id.auth_text, "field 'authText'", TextView.class);
    target.disclaimer = Utils.findRequiredViewAsType(source, R.id.disclaimer, "field 'disclaimer'", TextView.class);
    target.l_provisional_hold = Utils.findRequiredViewAsType(source, R.id.l_provisional_hold, "field 'l_provisional_hold'", LinearLayout.class);
    target.l_order_details = Utils.findRequiredViewAsType(source, R.id.l_order_details, "field 'l_order_details'", LinearLayout.class);
    target.orderId = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'orderId'", TextView.class);
    target.thankYou = Utils.findRequiredViewAsType(source, R.id.thank_you, "field 'thankYou'", TextView.class);
    target.lblOrder = Utils.findRequiredViewAsType(source, R.id.lblOrder, "field 'lblOrder'", TextView.class);
    // This view only gets a click handler and is not stored in any activity field, so its
    // reference is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.provisional_hold, "method 'provisionalHold'");
    view7f090545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.provisionalHold();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancellations, "method 'cancellations'");
    view7f090123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancellations();
      }
    });
  }

  @Override
  public void unbind() {
    OrderConfirmationActivity target = this.target;
    // Guards against a second unbind, which would otherwise try to clear listeners on fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.l_order_qr_code = null;
    target.orderNumber = null;
    target.l_email_confirmation = null;
    target.email = null;
    target.fulfillmentDirections = null;
    target.paymentMethod = null;
    target.authText = null;
    target.disclaimer = null;
    target.l_provisional_hold = null;
    target.l_order_details = null;
    target.orderId = null;
    target.thankYou = null;
    target.lblOrder = null;

    // Removing the listeners drops the anonymous handlers, which hold a reference to the activity
    // through the captured target.
    view7f0904c0.setOnClickListener(null);
    view7f0904c0 = null;
    view7f090545.setOnClickListener(null);
    view7f090545 = null;
    view7f090123.setOnClickListener(null);
    view7f090123 = null;
  }
}
