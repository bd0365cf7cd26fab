/*
 * Wraps the order confirmation layout so its toolbar views can be used as typed fields instead of
 * repeated lookups. inflate builds the tree from R.layout.activity_order_confirmation and hands
 * the root to bind, which can also be called on a tree that already exists. bind resolves each
 * required child by ID in a fixed order and throws NullPointerException naming the first one it
 * cannot find, so a constructed binding never holds a null view.
 */
package com.velrivel.android.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrivel.android.consumer.R;

public final class ActivityOrderConfirmationBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final LinearLayout mainToolbarLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    private ActivityOrderConfirmationBinding(@NonNull CoordinatorLayout rootView,
                                             @NonNull LinearLayout mainToolbarLayout, @NonNull Toolbar toolbar,
                                             @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        this.mainToolbarLayout = mainToolbarLayout;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is left detached, so the caller must put getRoot() on screen
        // itself, for example with setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation itself never attaches: parent only supplies layout params, and attaching
        // happens in addView below, so passing true with a null parent throws NullPointerException
        // there.
        View root = inflater.inflate(R.layout.activity_order_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderConfirmationBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so after a break it still holds the ID that failed and
        // the code after this block can report it.
        missingId: {
            id = R.id.main_toolbar_layout;
            LinearLayout mainToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainToolbarLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // Reached only when all three views were found; the cast throws ClassCastException if
            // the layout's root is not a CoordinatorLayout.
            return new ActivityOrderConfirmationBinding((CoordinatorLayout) rootView, mainToolbarLayout,
                    toolbar, toolbarTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
