/*
 * Binds fragment_list_details, a root LinearLayout whose twelve named descendants include a
 * SwipeRefreshLayout, a NestedScrollView, a RecyclerView, a ShimmerFrameLayout and several text
 * and image views. inflate builds the tree and passes its root to bind. bind walks the ids in the
 * order the fields are declared, stops at the first one that does not resolve and throws with that
 * id's resource name. A successful bind hands every view to the private constructor, so all twelve
 * fields are final and non-null for the life of the binding.
 */
package com.velrivel.android.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.velrivel.android.consumer.R;

/**
 * Holds the views of fragment_list_details.
 */
public final class FragmentListDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView ageRestrictedItems;

    @NonNull
    public final ImageView cart;

    @NonNull
    public final NestedScrollView collectionScrollview;

    @NonNull
    public final ImageView info;

    @NonNull
    public final LinearLayout layoutTotal;

    @NonNull
    public final RecyclerView listItems;

    @NonNull
    public final FrameLayout noResult;

    @NonNull
    public final TextView quantity;

    /**
     * ShimmerFrameLayout comes from the Facebook Shimmer library; bind only requires that a view
     * of that class carries the shimmer_view_container id somewhere under the root.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    @NonNull
    public final SwipeRefreshLayout swipeContainer;

    @NonNull
    public final RelativeLayout top;

    @NonNull
    public final TextView total;

    /**
     * Private so instances come only from bind, which has already checked each of the twelve
     * children for null; nothing here validates again.
     */
    private FragmentListDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView ageRestrictedItems, @NonNull ImageView cart, @NonNull NestedScrollView collectionScrollview, @NonNull ImageView info, @NonNull LinearLayout layoutTotal, @NonNull RecyclerView listItems, @NonNull FrameLayout noResult, @NonNull TextView quantity, @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull SwipeRefreshLayout swipeContainer, @NonNull RelativeLayout top, @NonNull TextView total) {
        this.rootView = rootView;
        this.ageRestrictedItems = ageRestrictedItems;
        this.cart = cart;
        this.collectionScrollview = collectionScrollview;
        this.info = info;
        this.layoutTotal = layoutTotal;
        this.listItems = listItems;
        this.noResult = noResult;
        this.quantity = quantity;
        this.shimmerViewContainer = shimmerViewContainer;
        this.swipeContainer = swipeContainer;
        this.top = top;
        this.total = total;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentListDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the caller must add getRoot to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentListDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.fragment_list_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentListDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out of this block to the throw below; only falling through all
        // twelve checks reaches the return.
        missingId: {
            // Order matters for error reporting: if both age_restricted_items and total were
            // absent, the exception names age_restricted_items, since it is checked first and id
            // is not reassigned after the break.
            id = R.id.age_restricted_items;
            TextView ageRestrictedItems = ViewBindings.findChildViewById(rootView, id);
            if (ageRestrictedItems == null) {
                break missingId;
            }

            id = R.id.cart;
            ImageView cart = ViewBindings.findChildViewById(rootView, id);
            if (cart == null) {
                break missingId;
            }

            id = R.id.collection_scrollview;
            // A view with this id but a class other than NestedScrollView fails with
            // ClassCastException here, not with the missing-view exception.
            NestedScrollView collectionScrollview = ViewBindings.findChildViewById(rootView, id);
            if (collectionScrollview == null) {
                break missingId;
            }

            id = R.id.info;
            ImageView info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            id = R.id.layout_total;
            LinearLayout layoutTotal = ViewBindings.findChildViewById(rootView, id);
            if (layoutTotal == null) {
                break missingId;
            }

            id = R.id.list_items;
            // list_items is typed RecyclerView in this layout, so the cast at this assignment must
            // match that class.
            RecyclerView listItems = ViewBindings.findChildViewById(rootView, id);
            if (listItems == null) {
                break missingId;
            }

            id = R.id.no_result;
            FrameLayout noResult = ViewBindings.findChildViewById(rootView, id);
            if (noResult == null) {
                break missingId;
            }

            id = R.id.quantity;
            TextView quantity = ViewBindings.findChildViewById(rootView, id);
            if (quantity == null) {
                break missingId;
            }

            id = R.id.shimmer_view_container;
            ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewContainer == null) {
                break missingId;
            }

            id = R.id.swipe_container;
            SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
            if (swipeContainer == null) {
                break missingId;
            }

            id = R.id.top;
            RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }

            id = R.id.total;
            TextView total = ViewBindings.findChildViewById(rootView, id);
            if (total == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a LinearLayout; bind called on a root
            // of another type gets past all twelve lookups and then fails here with
            // ClassCastException.
            return new FragmentListDetailsBinding((LinearLayout) rootView, ageRestrictedItems, cart, collectionScrollview, info, layoutTotal, listItems, noResult, quantity, shimmerViewContainer, swipeContainer, top, total);
        }
        // id still holds the one lookup that failed, and getResourceName maps it to its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
