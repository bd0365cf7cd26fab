/*
 * Binds RecipeDetailActivity's view fields to views found by id and wires the add-all button to
 * addAllIngredientsToList, under ButterKnife's Unbinder contract. The constructor fills every
 * field from the source view and throws at once if a required view is missing or of the wrong
 * type. unbind clears the same fields and the button's listener, so the binding no longer holds
 * the views. unbind works once per binding; a second call throws.
 */
package com.velrivel.android.consumer;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.chip.ChipGroup;

public class RecipeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; its null state is how a repeat unbind is
   * detected.
   */
  private RecipeDetailActivity target;

  /**
   * Holds the add-all button so unbind can take its click listener off again.
   */
  private View view7f090050;

  public RecipeDetailActivity_ViewBinding(RecipeDetailActivity target) {
    // Binds against the window's decor view, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public RecipeDetailActivity_ViewBinding(final RecipeDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException with the quoted field name when the id is absent or
    // the view has another type, so a layout change fails at bind time rather than at first use.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewpager'", ViewPager.class);
    target.recipename = Utils.findRequiredViewAsType(source, R.id.name, "field 'recipename'", TextView.class);
    target.totaltimetext = Utils.findRequiredViewAsType(source, R.id.totaltimetext, "field 'totaltimetext'", TextView.class);
    target.cooktimetext = Utils.findRequiredViewAsType(source, R.id.cooktimetext, "field 'cooktimetext'", TextView.class);
    target.servestext = Utils.findRequiredViewAsType(source, R.id.servestext, "field 'servestext'", TextView.class);
    target.preptext = Utils.findRequiredViewAsType(source, R.id.preptext, "field 'preptext'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.ingredientsrecycler = Utils.findRequiredViewAsType(source, R.id.ingredientsrecyclerview, "field 'ingredientsrecycler'", RecyclerView.class);
    target.directionstext = Utils.findRequiredViewAsType(source, R.id.directionstxt, "field 'directionstext'", TextView.class);
    target.cheftxt = Utils.findRequiredViewAsType(source, R.id.cheftxt, "field 'cheftxt'", TextView.class);
    target.chefstips = Utils.findRequiredViewAsType(source, R.id.cheftipstxt, "field 'chefstips'", TextView.class);
    target.pairstxt = Utils.findRequiredViewAsType(source, R.id.pairstxt, "field 'pairstxt'", TextView.class);
    target.pairswell = Utils.findRequiredViewAsType(source, R.id.pairswelltxt, "field 'pairswell'", TextView.class);
    target.sourcetext = Utils.findRequiredViewAsType(source, R.id.sourcetext, "field 'sourcetext'", TextView.class);
    target.videotxt = Utils.findRequiredViewAsType(source, R.id.videotxt, "field 'videotxt'", TextView.class);
    target.video_thumbnail = Utils.findRequiredViewAsType(source, R.id.video_thumbnail, "field 'video_thumbnail'", ImageView.class);
    target.nutritiontxt = Utils.findRequiredViewAsType(source, R.id.nutritiontxt, "field 'nutritiontxt'", TextView.class);
    target.nutrition = Utils.findRequiredViewAsType(source, R.id.nutrition, "field 'nutrition'", TextView.class);
    target.favorite = Utils.findRequiredViewAsType(source, R.id.favorite, "field 'favorite'", ImageView.class);
    target.ttlayout = Utils.findRequiredViewAsType(source, R.id.ttlayout, "field 'ttlayout'", LinearLayout.class);
    target.cooklayout = Utils.findRequiredViewAsType(source, R.id.cooklayout, "field 'cooklayout'", LinearLayout.class);
    target.preplayout = Utils.findRequiredViewAsType(source, R.id.preplayout, "field 'preplayout'", LinearLayout.class);
    target.serveslayout = Utils.findRequiredViewAsType(source, R.id.serveslayout, "field 'serveslayout'", LinearLayout.class);
    target.filters = Utils.findRequiredViewAsType(source, R.id.filters, "field 'filters'", ChipGroup.class);
    target.filterstxt = Utils.findRequiredViewAsType(source, R.id.filterstxt, "field 'filterstxt'", TextView.class);
    target.r_video_thumbnail = Utils.findRequiredViewAsType(source, R.id.r_video_thumbnail, "field 'r_video_thumbnail'", RelativeLayout.class);
    // The button is first found as a plain View so the same object can be both cast into the field
    // and given the click listener.
    view = Utils.findRequiredView(source, R.id.add_all_to_list, "field 'addAllToList' and method 'addAllIngredientsToList'");
    target.addAllToList = Utils.castView(view, R.id.add_all_to_list, "field 'addAllToList'", Button.class);
    view7f090050 = view;
    // The debouncing listener ignores extra clicks arriving in the same frame, so a fast double
    // tap calls addAllIngredientsToList once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAllIngredientsToList();
      }
    });
  }

  @Override
  public void unbind() {
    RecipeDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise run on a target that has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding holds no reference to the activity once unbind
    // ends.
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.viewpager = null;
    target.recipename = null;
    target.totaltimetext = null;
    target.cooktimetext = null;
    target.servestext = null;
    target.preptext = null;
    target.description = null;
    target.ingredientsrecycler = null;
    target.directionstext = null;
    target.cheftxt = null;
    target.chefstips = null;
    target.pairstxt = null;
    target.pairswell = null;
    target.sourcetext = null;
    target.videotxt = null;
    target.video_thumbnail = null;
    target.nutritiontxt = null;
    target.nutrition = null;
    target.favorite = null;
    target.ttlayout = null;
    target.cooklayout = null;
    target.preplayout = null;
    target.serveslayout = null;
    target.filters = null;
    target.filterstxt = null;
    target.r_video_thumbnail = null;
    target.addAllToList = null;

    // Removing the listener stops the button from calling back into an activity whose bindings are
    // gone.
    view7f090050.setOnClickListener(null);
    view7f090050 = null;
  }
}
