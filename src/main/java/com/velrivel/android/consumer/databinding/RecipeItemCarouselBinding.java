/*
 * Binds the recipe_item_carousel layout, whose root is a FrameLayout, by the same path: inflate
 * builds the view tree and passes it to bind. bind resolves each child by id in a fixed order and
 * only then calls the private constructor. Every field is final and non-null once constructed. A
 * missing id or a root of another type makes bind throw rather than return.
 */
package com.velrivel.android.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrivel.android.consumer.R;

public final class RecipeItemCarouselBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomMenuHover;

  @NonNull
  public final ImageView cooktimeicon;

  @NonNull
  public final LinearLayout cooktimelayout;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final LinearLayout highlight;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  /**
   * Filled from the root by a cast, not by id lookup, so it is the same view as rootView.
   */
  @NonNull
  public final FrameLayout product;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView timetomake;

  private RecipeItemCarouselBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomMenuHover, @NonNull ImageView cooktimeicon,
      @NonNull LinearLayout cooktimelayout, @NonNull ImageView favorite,
      @NonNull LinearLayout highlight, @NonNull ImageView image, @NonNull TextView name,
      @NonNull FrameLayout product, @NonNull ProgressBar progressBar, @NonNull TextView timetomake) {
    this.rootView = rootView;
    this.bottomMenuHover = bottomMenuHover;
    this.cooktimeicon = cooktimeicon;
    this.cooktimelayout = cooktimelayout;
    this.favorite = favorite;
    this.highlight = highlight;
    this.image = image;
    this.name = name;
    this.product = product;
    this.progressBar = progressBar;
    this.timetomake = timetomake;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the returned root unattached, and with no parent the layout parameters on the root tag
   * are not applied.
   */
  @NonNull
  public static RecipeItemCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipeItemCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled separately so the inflater returns this layout's root while the parent
    // still supplies layout parameters. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.recipe_item_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipeItemCarouselBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If, say, favorite and timetomake are both missing, the break happens at favorite, so only
    // the favorite id appears in the exception message.
    missingId: {
      id = R.id.bottom_menu_hover;
      LinearLayout bottomMenuHover = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuHover == null) {
        break missingId;
      }

      id = R.id.cooktimeicon;
      ImageView cooktimeicon = ViewBindings.findChildViewById(rootView, id);
      if (cooktimeicon == null) {
        break missingId;
      }

      id = R.id.cooktimelayout;
      LinearLayout cooktimelayout = ViewBindings.findChildViewById(rootView, id);
      if (cooktimelayout == null) {
        break missingId;
      }

      id = R.id.favorite;
      ImageView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.highlight;
      LinearLayout highlight = ViewBindings.findChildViewById(rootView, id);
      if (highlight == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException, after the first seven
      // lookups succeed.
      FrameLayout product = (FrameLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.timetomake;
      TextView timetomake = ViewBindings.findChildViewById(rootView, id);
      if (timetomake == null) {
        break missingId;
      }

      return new RecipeItemCarouselBinding((FrameLayout) rootView, bottomMenuHover, cooktimeicon,
          cooktimelayout, favorite, highlight, image, name, product, progressBar, timetomake);
    }
    // id still holds the failed lookup's value because each assignment precedes its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
