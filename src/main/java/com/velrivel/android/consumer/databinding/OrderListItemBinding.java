/*
 * Binds the views of the order_list_item layout for one row. inflate builds the layout and passes
 * its root to bind, which looks up the name, price, progress circle, quantity, remove icon and
 * size views by id and keeps them in public fields; getRoot returns the RelativeLayout at the top.
 * A binding exists only when all six views are found, and the first one missing stops binding with
 * an exception that names its id.
 */
package com.velrivel.android.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrivel.android.consumer.R;

/**
 * Holds the views of order_list_item.
 */
public final class OrderListItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView price;

    @NonNull
    public final ProgressBar progressBarCircle;

    @NonNull
    public final TextView quantity;

    @NonNull
    public final ImageView remove;

    @NonNull
    public final TextView size;

    private OrderListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView name, @NonNull TextView price, @NonNull ProgressBar progressBarCircle, @NonNull TextView quantity, @NonNull ImageView remove, @NonNull TextView size) {
        this.rootView = rootView;
        this.name = name;
        this.price = price;
        this.progressBarCircle = progressBarCircle;
        this.quantity = quantity;
        this.remove = remove;
        this.size = size;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                boolean attachToParent) {
        // Passing the parent with false lets the inflater build layout parameters for that parent,
        // while the adding is left to the step below. The parent must be non-null whenever
        // attachToParent is true, or addView fails.
        View root = inflater.inflate(R.layout.order_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderListItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching, so a break leaves id at the first view
        // not found. If name is found but price is not, id is R.id.price and the message names
        // that resource.
        missingId: {
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.progress_bar_circle;
            ProgressBar progressBarCircle = ViewBindings.findChildViewById(rootView, id);
            if (progressBarCircle == null) {
                break missingId;
            }

            id = R.id.quantity;
            TextView quantity = ViewBindings.findChildViewById(rootView, id);
            if (quantity == null) {
                break missingId;
            }

            id = R.id.remove;
            ImageView remove = ViewBindings.findChildViewById(rootView, id);
            if (remove == null) {
                break missingId;
            }

            id = R.id.size;
            TextView size = ViewBindings.findChildViewById(rootView, id);
            if (size == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a RelativeLayout; any other root type
            // raises ClassCastException here.
            return new OrderListItemBinding((RelativeLayout) rootView, name, price, progressBarCircle, quantity, remove, size);
        }
        // getResourceName gives the full package:type/entry name, so the message says which
        // required view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
