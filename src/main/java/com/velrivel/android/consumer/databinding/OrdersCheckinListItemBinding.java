/*
 * Binds the views of the orders_checkin_list_item layout, one row per order in the check-in list.
 * The public fields hold the check-in, more-details and on-my-way buttons, the date, fulfillment
 * type, items label, order number and store texts, and a nested LinearLayout. inflate builds the
 * layout and hands its root to bind, which finds the nine views in a fixed order and stops at the
 * first one missing with an exception naming its id. getRoot returns the top LinearLayout.
 */
package com.velrivel.android.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrivel.android.consumer.R;

/**
 * Holds the views of orders_checkin_list_item.
 */
public final class OrdersCheckinListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button checkIn;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView fulfillmentType;

    @NonNull
    public final TextView itemsLbl;

    @NonNull
    public final Button moreDetails;

    @NonNull
    public final Button onmyway;

    @NonNull
    public final LinearLayout orderCheckin;

    @NonNull
    public final TextView orderno;

    @NonNull
    public final TextView store;

    /**
     * Private, so instances come only from bind, and only after every lookup has succeeded. That
     * is what lets each field be marked non-null.
     */
    private OrdersCheckinListItemBinding(@NonNull LinearLayout rootView, @NonNull Button checkIn, @NonNull TextView date, @NonNull TextView fulfillmentType, @NonNull TextView itemsLbl, @NonNull Button moreDetails, @NonNull Button onmyway, @NonNull LinearLayout orderCheckin, @NonNull TextView orderno, @NonNull TextView store) {
        this.rootView = rootView;
        this.checkIn = checkIn;
        this.date = date;
        this.fulfillmentType = fulfillmentType;
        this.itemsLbl = itemsLbl;
        this.moreDetails = moreDetails;
        this.onmyway = onmyway;
        this.orderCheckin = orderCheckin;
        this.orderno = orderno;
        this.store = store;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrdersCheckinListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout parameters and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrdersCheckinListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                boolean attachToParent) {
        // The inflater attaches nothing itself; the parent only supplies layout parameters. A true
        // attachToParent with a null parent fails in addView.
        View root = inflater.inflate(R.layout.orders_checkin_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrdersCheckinListItemBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each search, so after a break it holds the id of the view not
        // found. If check_in and date are present but fulfillment_type is absent, the exception
        // names fulfillment_type, and the later views are never searched.
        missingId: {
            id = R.id.check_in;
            Button checkIn = ViewBindings.findChildViewById(rootView, id);
            if (checkIn == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.fulfillment_type;
            TextView fulfillmentType = ViewBindings.findChildViewById(rootView, id);
            if (fulfillmentType == null) {
                break missingId;
            }

            id = R.id.items_lbl;
            TextView itemsLbl = ViewBindings.findChildViewById(rootView, id);
            if (itemsLbl == null) {
                break missingId;
            }

            id = R.id.more_details;
            Button moreDetails = ViewBindings.findChildViewById(rootView, id);
            if (moreDetails == null) {
                break missingId;
            }

            id = R.id.onmyway;
            Button onmyway = ViewBindings.findChildViewById(rootView, id);
            if (onmyway == null) {
                break missingId;
            }

            id = R.id.order_checkin;
            // orderCheckin is a LinearLayout found inside the root, separate from rootView, which
            // is the top view itself.
            LinearLayout orderCheckin = ViewBindings.findChildViewById(rootView, id);
            if (orderCheckin == null) {
                break missingId;
            }

            id = R.id.orderno;
            TextView orderno = ViewBindings.findChildViewById(rootView, id);
            if (orderno == null) {
                break missingId;
            }

            id = R.id.store;
            TextView store = ViewBindings.findChildViewById(rootView, id);
            if (store == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a LinearLayout.
            return new OrdersCheckinListItemBinding((LinearLayout) rootView, checkIn, date, fulfillmentType, itemsLbl, moreDetails, onmyway, orderCheckin, orderno, store);
        }
        // Reached only through a break, so id is always the id of a required view that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
