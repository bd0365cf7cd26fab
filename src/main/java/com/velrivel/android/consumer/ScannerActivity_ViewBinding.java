/*
 * Binds a ScannerActivity's view fields to the views in its layout and wires three buttons to its
 * methods. The constructor looks up each required view by id, which fails if the view is missing
 * or has the wrong type. It assigns the view to the activity and, for the buttons, sets a
 * debouncing click listener that calls checkout, oneClickCheckout or addNote. unbind clears all
 * those fields and listeners, and calling it a second time throws.
 */
package com.velrivel.android.consumer;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

public class ScannerActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a repeated unbind is detected.
     */
    private ScannerActivity target;

    /**
     * The clicked views are kept so unbind can remove their listeners.
     */
    private View view7f090102;

    private View view7f09010c;

    private View view7f0900f8;

    public ScannerActivity_ViewBinding(ScannerActivity target) {
        // Binds against the window's decor view, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ScannerActivity_ViewBinding(final ScannerActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.l_close = Utils.findRequiredViewAsType(source, R.id.l_close, "field 'l_close'", RelativeLayout.class);
        target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
        target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
        target.quantity = Utils.findRequiredViewAsType(source, R.id.quantity, "field 'quantity'", TextView.class);
        target.l_checkout = Utils.findRequiredViewAsType(source, R.id.l_checkout, "field 'l_checkout'", LinearLayout.class);
        View view;
        // The same view is both cast for the field and kept as a plain View for the listener.
        view = Utils.findRequiredView(source, R.id.btn_checkout, "field 'checkout' and method 'checkout'");
        target.checkout = Utils.castView(view, R.id.btn_checkout, "field 'checkout'", Button.class);
        view7f090102 = view;
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a double tap calls checkout once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.checkout();
            }
        });
        target.l_one_click_checkout = Utils.findRequiredViewAsType(source, R.id.l_one_click_checkout, "field 'l_one_click_checkout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_one_click_checkout, "field 'btn_one_click_checkout' and method 'oneClickCheckout'");
        target.btn_one_click_checkout = Utils.castView(view, R.id.btn_one_click_checkout, "field 'btn_one_click_checkout'", Button.class);
        view7f09010c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.oneClickCheckout();
            }
        });
        target.one_click_slot = Utils.findRequiredViewAsType(source, R.id.one_click_slot, "field 'one_click_slot'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_add_note, "field 'btnAddNote' and method 'addNote'");
        target.btnAddNote = Utils.castView(view, R.id.btn_add_note, "field 'btnAddNote'", MaterialButton.class);
        view7f0900f8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addNote();
            }
        });
    }

    @Override
    public void unbind() {
        ScannerActivity target = this.target;
        // Guards against a second unbind, since target is cleared just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.l_close = null;
        target.top = null;
        target.total = null;
        target.quantity = null;
        target.l_checkout = null;
        target.checkout = null;
        target.l_one_click_checkout = null;
        target.btn_one_click_checkout = null;
        target.one_click_slot = null;
        target.btnAddNote = null;

        // Removing the listeners stops the views from keeping references to the activity.
        view7f090102.setOnClickListener(null);
        view7f090102 = null;
        view7f09010c.setOnClickListener(null);
        view7f09010c = null;
        view7f0900f8.setOnClickListener(null);
        view7f0900f8 = null;
    }
}
