/*
 * Binds the fragment_reached layout to typed references for its ConstraintLayout root and six
 * child views. inflate inflates the layout and passes the root to bind. bind looks up each child
 * id in order and either builds the binding through the private constructor or throws a
 * NullPointerException naming the first id it cannot find. The resulting public fields are final
 * and non-null.
 */
package com.velrivel.android.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrivel.android.consumer.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentReachedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout fields;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imageView9;

  /**
   * label and title are declared as MaterialTextView, so the views under R.id.label and R.id.title
   * must be of that class or a subclass for the casts in bind to succeed.
   */
  @NonNull
  public final MaterialTextView label;

  @NonNull
  public final MaterialButton reachedButton;

  @NonNull
  public final MaterialTextView title;

  private FragmentReachedBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout fields,
      @NonNull ImageView icon, @NonNull ImageView imageView9, @NonNull MaterialTextView label,
      @NonNull MaterialButton reachedButton, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.fields = fields;
    this.icon = icon;
    this.imageView9 = imageView9;
    this.label = label;
    this.reachedButton = reachedButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReachedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReachedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root rather than parent. parent only
    // supplies LayoutParams, and attaching happens below when requested.
    View root = inflater.inflate(R.layout.fragment_reached, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReachedBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.fields;
      LinearLayout fields = ViewBindings.findChildViewById(rootView, id);
      if (fields == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.label;
      MaterialTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.reachedButton;
      MaterialButton reachedButton = ViewBindings.findChildViewById(rootView, id);
      if (reachedButton == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only once all six lookups succeed. The cast throws ClassCastException if the bound
      // root is not a ConstraintLayout.
      return new FragmentReachedBinding((ConstraintLayout) rootView, fields, icon, imageView9,
          label, reachedButton, title);
    }
    // Example: if R.id.icon is missing, id holds R.id.icon at the break, and the message ends with
    // a name of the form package:id/icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
