/*
 * View binding for activity_add_address. inflate reads the layout and passes its root to bind.
 * bind looks up the included content, the toolbar and the toolbar title by id, and fails naming
 * the first one it cannot find. The included content is wrapped in its own
 * ContentAddAddressBinding, so its views are reached through contentAddAddress.
 */
package com.velrivel.android.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrivel.android.consumer.R;

/**
 * Holds the views of activity_add_address.
 */
public final class ActivityAddAddressBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Nested binding for the included content, built by ContentAddAddressBinding.bind from the
     * include's root view.
     */
    @NonNull
    public final ContentAddAddressBinding contentAddAddress;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    private ActivityAddAddressBinding(@NonNull CoordinatorLayout rootView, @NonNull ContentAddAddressBinding contentAddAddress, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        this.contentAddAddress = contentAddAddress;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated against parent so the root gets that parent's layout params, but it
     * is attached by hand afterwards. attachToParent true needs a non-null parent, since addView
     * is then called on it.
     */
    @NonNull
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddAddressBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it still names the view that was missing.
        // The labeled block lets every failed check share the single throw below.
        missingId: {
            id = R.id.content_add_address;
            View contentAddAddress = ViewBindings.findChildViewById(rootView, id);
            if (contentAddAddress == null) {
                break missingId;
            }
            // The include's root goes to ContentAddAddressBinding.bind before the toolbar is
            // checked, so the nested binding is built first.
            ContentAddAddressBinding binding_contentAddAddress = ContentAddAddressBinding.bind(contentAddAddress);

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

            // The root must be a CoordinatorLayout, or this cast throws ClassCastException even
            // though every view was found.
            return new ActivityAddAddressBinding((CoordinatorLayout) rootView, binding_contentAddAddress, toolbar, toolbarTitle);
        }
        // Example: if toolbar_title is absent, id holds R.id.toolbar_title, getResourceName
        // returns a name ending in id/toolbar_title, and the exception message carries it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
