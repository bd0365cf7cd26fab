/*
 * Binds the views of the reward_redeemed_item layout: a RelativeLayout holding name, quantity and
 * value texts. inflate builds the layout and passes its root to bind, which finds the three views
 * in that order and creates the binding only when all three are present. Otherwise it throws an
 * exception naming the first id not found.
 */
package com.velrivel.android.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrivel.android.consumer.R;

/**
 * Holds the views of reward_redeemed_item.
 */
public final class RewardRedeemedItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView quantity;

    @NonNull
    public final TextView value;

    private RewardRedeemedItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView name, @NonNull TextView quantity, @NonNull TextView value) {
        this.rootView = rootView;
        this.name = name;
        this.quantity = quantity;
        this.value = value;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RewardRedeemedItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row is neither attached nor given container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RewardRedeemedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                boolean attachToParent) {
        // The parent, when given, only shapes the layout parameters; attaching happens below, and
        // it needs a non-null parent.
        View root = inflater.inflate(R.layout.reward_redeemed_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RewardRedeemedItemBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id at the missing view. If name and quantity are found but value is not,
        // the message names value.
        missingId: {
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.quantity;
            TextView quantity = ViewBindings.findChildViewById(rootView, id);
            if (quantity == null) {
                break missingId;
            }

            id = R.id.value;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout's root is not a RelativeLayout.
            return new RewardRedeemedItemBinding((RelativeLayout) rootView, name, quantity, value);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
