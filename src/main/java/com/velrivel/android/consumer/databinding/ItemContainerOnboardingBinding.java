/*
 * Binds item_container_onboarding: a root LinearLayout with title and subtitle TextViews and two
 * ImageViews. inflate inflates the layout and passes the root to bind, which looks up title,
 * sub_title, icon and imageView11 in that order. bind throws NullPointerException with the first
 * id that fails to resolve, so an instance only exists when all four views were found.
 */
package com.velrivel.android.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrivel.android.consumer.R;

/**
 * Holds the views of item_container_onboarding.
 */
public final class ItemContainerOnboardingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final ImageView icon;

    /**
     * imageView11 keeps its id's name as written; bind looks it up last, so a layout missing it
     * and any earlier view reports the earlier one.
     */
    @NonNull
    public final ImageView imageView11;

    /**
     * Private; bind is the only caller and has already rejected null for every argument.
     */
    private ItemContainerOnboardingBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView subTitle, @NonNull ImageView icon, @NonNull ImageView imageView11) {
        this.rootView = rootView;
        this.title = title;
        this.subTitle = subTitle;
        this.icon = icon;
        this.imageView11 = imageView11;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemContainerOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false: the returned root is detached and carries no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContainerOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                boolean attachToParent) {
        // false keeps the inflater from attaching, so it returns this layout's root; addView
        // attaches it only when asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.item_container_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContainerOnboardingBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks to the throw below with id still set to that lookup's id; reaching
        // the return means all four resolved.
        missingId: {
            id = R.id.title;
            // findChildViewById searches rootView's descendants only; a view of another class
            // under this id fails the cast with ClassCastException instead.
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.sub_title;
            TextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.imageView11;
            ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
            if (imageView11 == null) {
                break missingId;
            }

            // The LinearLayout cast of the root comes last, after every child has been found.
            return new ItemContainerOnboardingBinding((LinearLayout) rootView, title, subTitle, icon, imageView11);
        }
        // Resolving the failing id to its resource name lets the message say which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
