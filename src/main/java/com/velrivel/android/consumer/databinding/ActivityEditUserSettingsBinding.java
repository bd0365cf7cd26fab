/*
 * View binding for activity_edit_user_settings, built the same way as the add-address binding.
 * inflate reads the layout and passes its root to bind. bind finds the included settings content,
 * the toolbar and the toolbar title from the root, in that order. The included content gets its
 * own ContentEditUserSettingsBinding. Any view that is not found ends binding with a
 * NullPointerException naming that view's id.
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
 * Holds the views of activity_edit_user_settings.
 */
public final class ActivityEditUserSettingsBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Nested binding for the included settings content; its views are reached through this field
     * rather than directly on this class.
     */
    @NonNull
    public final ContentEditUserSettingsBinding contentEditUserSettings;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    private ActivityEditUserSettingsBinding(@NonNull CoordinatorLayout rootView, @NonNull ContentEditUserSettingsBinding contentEditUserSettings, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        this.contentEditUserSettings = contentEditUserSettings;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditUserSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation is done without attaching, and then the root is added to parent only if asked.
     * Passing attachToParent true with a null parent fails at addView.
     */
    @NonNull
    public static ActivityEditUserSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_edit_user_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditUserSettingsBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id it is about to look up, so the break leaves id pointing at the
        // first missing view for the message below.
        missingId: {
            id = R.id.content_edit_user_settings;
            View contentEditUserSettings = ViewBindings.findChildViewById(rootView, id);
            if (contentEditUserSettings == null) {
                break missingId;
            }
            // The include's root view is bound into its own binding here, before the toolbar
            // lookups run.
            ContentEditUserSettingsBinding binding_contentEditUserSettings = ContentEditUserSettingsBinding.bind(contentEditUserSettings);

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

            // The root is cast to CoordinatorLayout, so a layout with a different root class fails
            // here with ClassCastException.
            return new ActivityEditUserSettingsBinding((CoordinatorLayout) rootView, binding_contentEditUserSettings, toolbar, toolbarTitle);
        }
        // Example: a layout without the toolbar breaks at the second check with id equal to
        // R.id.toolbar, so the message ends with that resource's name, such as id/toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
