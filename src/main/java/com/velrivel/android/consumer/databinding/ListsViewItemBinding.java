/*
 * Binds lists_view_item: a root LinearLayout with three MaterialTextViews, an ImageView and one
 * untyped View. inflate inflates the layout and calls bind. ListsReorderItemBinding.bind also
 * calls bind on its smContentView subtree. bind resolves date, favourite, item_view, name and qty
 * in that order and throws NullPointerException naming the first id it cannot find.
 */
package com.velrivel.android.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.velrivel.android.consumer.R;

/**
 * Holds the views of lists_view_item.
 */
public final class ListsViewItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * MaterialTextView comes from the Material Components library; the cast in bind requires that
     * class, not a plain TextView.
     */
    @NonNull
    public final MaterialTextView date;

    @NonNull
    public final ImageView favourite;

    /**
     * Declared as plain View, so the item_view id may sit on any view class and bind never fails
     * on its type; callers need a cast to use anything beyond View.
     */
    @NonNull
    public final View itemView;

    @NonNull
    public final MaterialTextView name;

    @NonNull
    public final MaterialTextView qty;

    /**
     * Private; bind passes only views it has already checked for null.
     */
    private ListsViewItemBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView date, @NonNull ImageView favourite, @NonNull View itemView, @NonNull MaterialTextView name, @NonNull MaterialTextView qty) {
        this.rootView = rootView;
        this.date = date;
        this.favourite = favourite;
        this.itemView = itemView;
        this.name = name;
        this.qty = qty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListsViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the result is a detached tree whose root has no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListsViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                boolean attachToParent) {
        // attachToParent true needs a non-null parent; false returns this layout's own root for
        // bind.
        View root = inflater.inflate(R.layout.lists_view_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListsViewItemBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks here with id still naming it, so the throw below reports the
        // first missing view.
        missingId: {
            id = R.id.date;
            MaterialTextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.favourite;
            ImageView favourite = ViewBindings.findChildViewById(rootView, id);
            if (favourite == null) {
                break missingId;
            }

            id = R.id.item_view;
            // Because the local is a plain View, this lookup can only fail on absence, never on
            // class.
            View itemView = ViewBindings.findChildViewById(rootView, id);
            if (itemView == null) {
                break missingId;
            }

            id = R.id.name;
            MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.qty;
            MaterialTextView qty = ViewBindings.findChildViewById(rootView, id);
            if (qty == null) {
                break missingId;
            }

            // The root must be a LinearLayout; ListsReorderItemBinding passes its smContentView
            // subtree here, so that subtree's top view must also be a LinearLayout with all five
            // ids beneath it.
            return new ListsViewItemBinding((LinearLayout) rootView, date, favourite, itemView, name, qty);
        }
        // getResourceName gives the failing id's package:type/entry name; when reached through
        // ListsReorderItemBinding, this inner name is what the caller sees.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
