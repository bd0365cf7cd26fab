/*
 * Binds the views of a CircularPdfFragment into its fields by id from a source view and routes
 * taps on the left and right arrows to its previous and next methods. The constructor does all
 * binding at once; unbind clears the fields and the two click listeners, and a second unbind call
 * throws.
 */
package com.velrivel.android.consumer.fragments.circular;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrivel.android.consumer.R;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * Keeps the target and the two clickable views, so unbind can undo exactly what the constructor
 * set.
 */
public class CircularPdfFragment_ViewBinding implements Unbinder {
  private CircularPdfFragment target;

  private View previousView;
  private View nextView;

  public CircularPdfFragment_ViewBinding(final CircularPdfFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws an IllegalStateException naming the quoted field when the id
    // is missing or the view has another type, so a layout without one of these views fails here
    // rather than later.
    target.pdfImage = Utils.findRequiredViewAsType(source, R.id.pdfImage, "field 'pdfImage'", PhotoView.class);
    target.pagesSpinner = Utils.findRequiredViewAsType(source, R.id.pages, "field 'pagesSpinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.fp_left, "field 'previous' and method 'previous'");
    target.previous = Utils.castView(view, R.id.fp_left, "field 'previous'", ImageView.class);
    previousView = view;
    // The debouncing listener ignores a further click that arrives before the previous one has
    // been handled, so a quick double tap calls previous once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.previous();
      }
    });
    view = Utils.findRequiredView(source, R.id.fp_right, "field 'next' and method 'next'");
    target.next = Utils.castView(view, R.id.fp_right, "field 'next'", ImageView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    target.pages = Utils.findRequiredViewAsType(source, R.id.fp_down, "field 'pages'", ImageView.class);
    target.l_search = Utils.findRequiredViewAsType(source, R.id.l_search, "field 'l_search'", RelativeLayout.class);
    target.searchField = Utils.findRequiredViewAsType(source, R.id.searchField, "field 'searchField'", AutoCompleteTextView.class);
    target.pb_loading_indicator = Utils.findRequiredViewAsType(source, R.id.pb_loading_indicator, "field 'pb_loading_indicator'", ProgressBar.class);
    target.sorry_circular = Utils.findRequiredViewAsType(source, R.id.sorrycircular, "field 'sorry_circular'", TextView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    target.disclaimer = Utils.findRequiredViewAsType(source, R.id.disclaimer, "field 'disclaimer'", TextView.class);
  }

  @Override
  public void unbind() {
    CircularPdfFragment target = this.target;
    // A second call fails instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the check above holds on any later call.
    this.target = null;

    target.pdfImage = null;
    target.pagesSpinner = null;
    target.previous = null;
    target.next = null;
    target.pages = null;
    target.l_search = null;
    target.searchField = null;
    target.pb_loading_indicator = null;
    target.sorry_circular = null;
    target.scrollview = null;
    target.disclaimer = null;

    // Removing the listeners drops their references to the fragment held by the arrow views.
    previousView.setOnClickListener(null);
    previousView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
