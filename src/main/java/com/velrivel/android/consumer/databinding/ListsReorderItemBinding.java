/*
 * Binds lists_reorder_item, which nests two other layouts: instead of plain views it stores a
 * ListsViewItemBinding and a ListsReorderSwipeBinding, each built by running that class's own bind
 * on the subtree found under this root. A missing container id throws here with that id's name,
 * while a container that exists but lacks one of its inner views throws from the nested bind with
 * the inner id. getRoot returns only the outer LinearLayout; the nested bindings' getRoot give the
 * two subtrees.
 */
package com.velrivel.android.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrivel.android.consumer.R;

/**
 * Holds the views of lists_reorder_item.
 */
public final class ListsReorderItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holding the nested binding lets callers reach inner views such as smContentView.name
     * directly, without a second lookup.
     */
    @NonNull
    public final ListsViewItemBinding smContentView;

    @NonNull
    public final ListsReorderSwipeBinding smMenuViewRight;

    /**
     * Private; bind passes bindings it has already built, never raw views.
     */
    private ListsReorderItemBinding(@NonNull LinearLayout rootView, @NonNull ListsViewItemBinding smContentView, @NonNull ListsReorderSwipeBinding smMenuViewRight) {
        this.rootView = rootView;
        this.smContentView = smContentView;
        this.smMenuViewRight = smMenuViewRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListsReorderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent; the caller must attach getRoot.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListsReorderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                boolean attachToParent) {
        // With attachToParent true, parent must be non-null, as addView is called on it directly.
        View root = inflater.inflate(R.layout.lists_reorder_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListsReorderItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.smContentView;
            // Typed as plain View because only its existence is checked here; the nested bind does
            // the typed lookups inside it.
            View smContentView = ViewBindings.findChildViewById(rootView, id);
            if (smContentView == null) {
                break missingId;
            }
            // Bound before smMenuViewRight is looked up, so when the content subtree lacks an
            // inner view, its nested exception is thrown even if the menu container is also
            // missing.
            ListsViewItemBinding binding_smContentView = ListsViewItemBinding.bind(smContentView);

            id = R.id.smMenuViewRight;
            View smMenuViewRight = ViewBindings.findChildViewById(rootView, id);
            if (smMenuViewRight == null) {
                break missingId;
            }
            ListsReorderSwipeBinding binding_smMenuViewRight = ListsReorderSwipeBinding.bind(smMenuViewRight);

            // The outer root must be a LinearLayout; the cast runs only after both nested binds
            // succeed.
            return new ListsReorderItemBinding((LinearLayout) rootView, binding_smContentView, binding_smMenuViewRight);
        }
        // Only the two container ids can reach here; failures inside a subtree are thrown by the
        // nested bind and never pass through this line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
