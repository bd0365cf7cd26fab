/*
 * Binds the dialog_material layout: the inflate overloads inflate it and pass the root to bind,
 * which finds two Buttons and two TextViews under the root LinearLayout and stores them in final
 * fields. Lookup runs dismiss, message, save_button, title in that order and stops at the first
 * absent view, throwing NullPointerException named after that id. Otherwise the instance holds
 * every view, and getRoot returns the tree for the caller to place.
 */
package com.velrivel.android.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrivel.android.consumer.R;

/**
 * Holds the views of dialog_material.
 */
public final class DialogMaterialBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button dismiss;

    @NonNull
    public final TextView message;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final TextView title;

    /**
     * Private, so instances come only from bind, which has already null-checked each argument; the
     * constructor only stores references.
     */
    private DialogMaterialBinding(@NonNull LinearLayout rootView, @NonNull Button dismiss, @NonNull TextView message, @NonNull Button saveButton, @NonNull TextView title) {
        this.rootView = rootView;
        this.dismiss = dismiss;
        this.message = message;
        this.saveButton = saveButton;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMaterialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                boolean attachToParent) {
        // The layout is inflated against parent only for layout params; attaching, if requested,
        // happens through addView below.
        View root = inflater.inflate(R.layout.dialog_material, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMaterialBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block stands in for nested ifs: any null lookup breaks out to the throw
        // after it, and only a pass through all four checks reaches the return.
        missingId: {
            id = R.id.dismiss;
            // findChildViewById returns null when no descendant has the id; its generic result is
            // cast to the local's type, so a view with this id but another class fails here with
            // ClassCastException rather than being reported as missing.
            Button dismiss = ViewBindings.findChildViewById(rootView, id);
            if (dismiss == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.save_button;
            Button saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new DialogMaterialBinding((LinearLayout) rootView, dismiss, message, saveButton, title);
        }
        // For the last lookup the message would end in id/title; the id left set by the failed
        // step picks the name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
