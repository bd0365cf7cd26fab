/*
 * Binds fragment_scan_go_checkout_screen: a root LinearLayout holding a checkout Button, a
 * RadioGroup, title and subtitle text, and the same five ids that
 * DialogCheckoutSummaryTotalBinding binds (l_fees, l_total, list_items, scroll_layout, total). The
 * inflate overloads inflate the layout and hand the root to bind, which resolves the nine views in
 * a fixed order and throws at the first one missing. The shared ids are looked up under this root
 * only, so these fields refer to this layout's own views, never to a dialog's.
 */
package com.velrivel.android.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrivel.android.consumer.R;

/**
 * Holds the views of fragment_scan_go_checkout_screen.
 */
public final class FragmentScanGoCheckoutScreenBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button checkout;

    /**
     * bind only checks that the RadioGroup exists and has that class; it places no rule on how
     * many buttons the group holds.
     */
    @NonNull
    public final RadioGroup checkoutRadios;

    @NonNull
    public final TextView checkoutSubTitle;

    @NonNull
    public final TextView checkoutTitle;

    @NonNull
    public final LinearLayout lFees;

    @NonNull
    public final LinearLayout lTotal;

    /**
     * Named listItems but typed LinearLayout here, while FragmentDividedScannerBinding and
     * FragmentListDetailsBinding type list_items as RecyclerView; each binding casts to its own
     * layout's class.
     */
    @NonNull
    public final LinearLayout listItems;

    @NonNull
    public final ScrollView scrollLayout;

    @NonNull
    public final TextView total;

    /**
     * Private, so every instance comes from bind with all nine views already checked for null.
     */
    private FragmentScanGoCheckoutScreenBinding(@NonNull LinearLayout rootView, @NonNull Button checkout, @NonNull RadioGroup checkoutRadios, @NonNull TextView checkoutSubTitle, @NonNull TextView checkoutTitle, @NonNull LinearLayout lFees, @NonNull LinearLayout lTotal, @NonNull LinearLayout listItems, @NonNull ScrollView scrollLayout, @NonNull TextView total) {
        this.rootView = rootView;
        this.checkout = checkout;
        this.checkoutRadios = checkoutRadios;
        this.checkoutSubTitle = checkoutSubTitle;
        this.checkoutTitle = checkoutTitle;
        this.lFees = lFees;
        this.lTotal = lTotal;
        this.listItems = listItems;
        this.scrollLayout = scrollLayout;
        this.total = total;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentScanGoCheckoutScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached; the caller is responsible for attaching getRoot.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentScanGoCheckoutScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                boolean attachToParent) {
        // parent supplies layout params only; with attachToParent true it must be non-null, since
        // addView is called on it.
        View root = inflater.inflate(R.layout.fragment_scan_go_checkout_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentScanGoCheckoutScreenBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so the throw below reports the first id that did
        // not resolve.
        missingId: {
            id = R.id.checkout;
            Button checkout = ViewBindings.findChildViewById(rootView, id);
            if (checkout == null) {
                break missingId;
            }

            id = R.id.checkout_radios;
            RadioGroup checkoutRadios = ViewBindings.findChildViewById(rootView, id);
            if (checkoutRadios == null) {
                break missingId;
            }

            id = R.id.checkout_sub_title;
            TextView checkoutSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (checkoutSubTitle == null) {
                break missingId;
            }

            id = R.id.checkout_title;
            TextView checkoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (checkoutTitle == null) {
                break missingId;
            }

            // From here on the lookups match DialogCheckoutSummaryTotalBinding.bind id for id and
            // in the same order.
            id = R.id.l_fees;
            LinearLayout lFees = ViewBindings.findChildViewById(rootView, id);
            if (lFees == null) {
                break missingId;
            }

            id = R.id.l_total;
            LinearLayout lTotal = ViewBindings.findChildViewById(rootView, id);
            if (lTotal == null) {
                break missingId;
            }

            id = R.id.list_items;
            LinearLayout listItems = ViewBindings.findChildViewById(rootView, id);
            if (listItems == null) {
                break missingId;
            }

            id = R.id.scroll_layout;
            ScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
            if (scrollLayout == null) {
                break missingId;
            }

            id = R.id.total;
            TextView total = ViewBindings.findChildViewById(rootView, id);
            if (total == null) {
                break missingId;
            }

            // The root cast to LinearLayout happens last, after all nine children resolve.
            return new FragmentScanGoCheckoutScreenBinding((LinearLayout) rootView, checkout, checkoutRadios, checkoutSubTitle, checkoutTitle, lFees, lTotal, listItems, scrollLayout, total);
        }
        // getResourceName maps the failing id to its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
