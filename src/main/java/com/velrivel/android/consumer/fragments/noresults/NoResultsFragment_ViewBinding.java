/*
 * Connects the two buttons of a NoResultsFragment view to its Button1 and Button2 methods, and
 * later disconnects them. The constructor finds each view by id, failing if the view is absent,
 * and gives it a debouncing click listener that filters rapid repeated clicks. unbind clears both
 * listeners and the target, and it may run only once.
 */
package com.velrivel.android.consumer.fragments.noresults;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrivel.android.consumer.R;

public class NoResultsFragment_ViewBinding implements Unbinder {
  private NoResultsFragment target;

  private View view7f090117;

  private View view7f090118;

  public NoResultsFragment_ViewBinding(final NoResultsFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the handler method in the error raised when the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.button_1, "method 'Button1'");
    view7f090117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Button1();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_2, "method 'Button2'");
    view7f090118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Button2();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call fails here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090117.setOnClickListener(null);
    view7f090117 = null;
    view7f090118.setOnClickListener(null);
    view7f090118 = null;
  }
}
