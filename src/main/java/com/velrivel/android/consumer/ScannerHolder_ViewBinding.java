/*
 * Connects the toolbar field of ScannerHolder to the toolbar view found in the given view, or in
 * the target's window decor view by default. Calling unbind clears that field again, and calling
 * it a second time throws.
 */
package com.velrivel.android.consumer;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the toolbar of ScannerHolder and clears it again on unbind.
 */
public class ScannerHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses this to detect that the bindings are already cleared.
   */
  private ScannerHolder target;

  public ScannerHolder_ViewBinding(ScannerHolder target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScannerHolder_ViewBinding(ScannerHolder target, View source) {
    this.target = target;

    // Throws when the view has no toolbar of type Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ScannerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
