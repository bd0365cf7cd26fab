/*
 * Binds fragment_divided_scanner, whose root LinearLayout holds a CameraPreview and a
 * RecyclerView. The inflate overloads inflate the layout and call bind, which checks camera first
 * and list_items second. bind throws on the first one missing, so a returned instance never has a
 * null field.
 */
package com.velrivel.android.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrivel.android.consumer.R;

import camera.CameraPreview;

/**
 * Holds the views of fragment_divided_scanner.
 */
public final class FragmentDividedScannerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as CameraPreview; a view under the camera id whose class is not that type fails with
     * ClassCastException during bind instead of being reported as missing.
     */
    @NonNull
    public final CameraPreview camera;

    @NonNull
    public final RecyclerView listItems;

    private FragmentDividedScannerBinding(@NonNull LinearLayout rootView, @NonNull CameraPreview camera, @NonNull RecyclerView listItems) {
        this.rootView = rootView;
        this.camera = camera;
        this.listItems = listItems;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDividedScannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent; the result is detached and its root has no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDividedScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                boolean attachToParent) {
        // Inflated with false so the inflater returns this layout's root rather than parent;
        // addView below performs the attach only when asked.
        View root = inflater.inflate(R.layout.fragment_divided_scanner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDividedScannerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // camera is checked before list_items, so if both are absent the exception names
            // camera.
            id = R.id.camera;
            CameraPreview camera = ViewBindings.findChildViewById(rootView, id);
            if (camera == null) {
                break missingId;
            }

            id = R.id.list_items;
            RecyclerView listItems = ViewBindings.findChildViewById(rootView, id);
            if (listItems == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a LinearLayout.
            return new FragmentDividedScannerBinding((LinearLayout) rootView, camera, listItems);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
