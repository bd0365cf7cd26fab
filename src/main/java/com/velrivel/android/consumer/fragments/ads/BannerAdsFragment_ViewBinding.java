package com.velrivel.android.consumer.fragments.ads;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrivel.android.consumer.R;

/**
 * Fills the fragment's bound view field from the view built by initUi and clears it again on unbind.
 */
public class BannerAdsFragment_ViewBinding implements Unbinder {
  private BannerAdsFragment target;

  /**
   * The lookup is required. A missing id or a view of another type fails here, and the quoted
   * field name identifies the field.
   */
  public BannerAdsFragment_ViewBinding(BannerAdsFragment target, View source) {
    this.target = target;

    target.l_banner_ad = Utils.findRequiredViewAsType(source, R.id.l_banner_ad, "field 'l_banner_ad'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BannerAdsFragment target = this.target;
    // The target is cleared on the first call, so a repeated unbind is detected and rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the field drops the reference to the destroyed view hierarchy, because the fragment
    // can outlive its views.
    target.l_banner_ad = null;
  }
}
