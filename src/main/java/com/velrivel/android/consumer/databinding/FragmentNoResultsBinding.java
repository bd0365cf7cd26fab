/*
 * Binds fragment_no_results, whose root is a FrameLayout rather than a LinearLayout, wrapping a
 * LinearLayout with an image, two text views and two buttons. inflate inflates the layout and
 * calls bind. bind resolves the six child views in field order and throws NullPointerException
 * naming the first missing id. Otherwise every field is set and getRoot returns the FrameLayout.
 */
package com.velrivel.android.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrivel.android.consumer.R;

/**
 * Holds the views of fragment_no_results.
 */
public final class FragmentNoResultsBinding implements ViewBinding {
    /**
     * Typed FrameLayout, and getRoot narrows its return to FrameLayout too, so callers get the
     * container type without a cast.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout noResults;

    @NonNull
    public final ImageView noResultsImage;

    @NonNull
    public final TextView noResultsTxt1;

    @NonNull
    public final TextView noResultsTxt2;

    @NonNull
    public final Button button1;

    @NonNull
    public final Button button2;

    /**
     * Private; bind is the only caller, and it passes the root already cast to FrameLayout.
     */
    private FragmentNoResultsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout noResults, @NonNull ImageView noResultsImage, @NonNull TextView noResultsTxt1, @NonNull TextView noResultsTxt2, @NonNull Button button1, @NonNull Button button2) {
        this.rootView = rootView;
        this.noResults = noResults;
        this.noResultsImage = noResultsImage;
        this.noResultsTxt1 = noResultsTxt1;
        this.noResultsTxt2 = noResultsTxt2;
        this.button1 = button1;
        this.button2 = button2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNoResultsBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false: the returned tree is detached and sized without a parent's layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNoResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                boolean attachToParent) {
        // Inflating with false and then calling addView gives the same attach as inflating with
        // true, but the inflater still returns the layout's own root for bind.
        View root = inflater.inflate(R.layout.fragment_no_results, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNoResultsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // no_results must belong to a descendant, because findChildViewById looks below
            // rootView and never matches rootView itself.
            id = R.id.no_results;
            LinearLayout noResults = ViewBindings.findChildViewById(rootView, id);
            if (noResults == null) {
                break missingId;
            }

            id = R.id.no_results_image;
            ImageView noResultsImage = ViewBindings.findChildViewById(rootView, id);
            if (noResultsImage == null) {
                break missingId;
            }

            id = R.id.no_results_txt1;
            TextView noResultsTxt1 = ViewBindings.findChildViewById(rootView, id);
            if (noResultsTxt1 == null) {
                break missingId;
            }

            id = R.id.no_results_txt2;
            TextView noResultsTxt2 = ViewBindings.findChildViewById(rootView, id);
            if (noResultsTxt2 == null) {
                break missingId;
            }

            // The buttons are looked up last, so a layout lacking both a text view and a button
            // reports the text view.
            id = R.id.button_1;
            Button button1 = ViewBindings.findChildViewById(rootView, id);
            if (button1 == null) {
                break missingId;
            }

            id = R.id.button_2;
            Button button2 = ViewBindings.findChildViewById(rootView, id);
            if (button2 == null) {
                break missingId;
            }

            // The FrameLayout cast runs only after all six children resolve, so a root of the
            // wrong type surfaces as ClassCastException rather than a missing-view error.
            return new FragmentNoResultsBinding((FrameLayout) rootView, noResults, noResultsImage, noResultsTxt1, noResultsTxt2, button1, button2);
        }
        // The id left by the failed step is turned into its resource name, so the message names
        // the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
