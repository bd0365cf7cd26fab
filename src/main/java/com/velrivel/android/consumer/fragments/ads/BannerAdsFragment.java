/*
 * Shows banner ads for a store and zone as an auto-advancing carousel inside a dialog fragment.
 * initServiceRequests fetches the ads into items and reports through BannerAdsListener whether any
 * arrived. initUi then inflates the layout, binds views, sets the pager adapter and starts a timer
 * that moves to the next page every six seconds; it needs items already loaded, and the fragment
 * can only be shown after it, because onCreateView and onCreateDialog use its rootView. Tapping an
 * ad sends its interaction tracking URL and, when its config lists product IDs, opens
 * SpotProductsActivity with them and the first shopping list. The subscription and timer are
 * stopped when the view or fragment is destroyed.
 */
package com.velrivel.android.consumer.fragments.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velrivel.android.consumer.R;
import com.velrivel.android.consumer.SpotProductsActivity;
import com.velrivel.android.consumer.adapter.BannerAdsPagerAdapter;
import com.velrivel.android.consumer.api.services.VelrivelService;
import com.velrivel.android.consumer.api.services.VelrivelServiceProducts;
import com.velrivel.android.consumer.helper.DataHelper;
import com.velrivel.android.consumer.model.shopping.ShoppingLists;
import com.velrivel.android.consumer.utils.Params;
import com.velrivel.android.consumer.utils.indicator.CirclePageIndicator;
import com.google.gson.JsonArray;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import rx.Subscription;

public class BannerAdsFragment extends DialogFragment {

  /**
   * Request code used when opening the spot products screen.
   */
  private final static int SPOT_PRODUCTS_CODE = 1;

  @BindView(R.id.l_banner_ad)
  LinearLayout l_banner_ad;

  /**
   * The ViewPager holds the adapter strongly via setAdapter; this reference is only a handle to
   * it.
   */
  private WeakReference<BannerAdsPagerAdapter> bannerAdsAdapter;
  private ShoppingLists shoppingLists;
  private Subscription subscriptionCall;

  private WeakReference<Context> mContext;
  private JsonArray items;
  private String storeId;
  private String zone;
  /**
   * The first page change comes one second after initUi, then every six seconds.
   */
  final long DELAY_MS = 1000;
  final long PERIOD_MS = 6000;
  Timer timer;
  /**
   * Index of the page the next timer tick will show.
   */
  int currentPage = 0;
  private ViewPager sliderViewPager;
  private CirclePageIndicator viewIndicator;
  private View rootView;
  private Unbinder unbinder;

  public interface BannerAdsListener {
    void onFinished(boolean hasItems);
  }

  public BannerAdsFragment() {
  }

  /**
   * Values are stored in fields rather than arguments, so a recreated instance loses them;
   * onCreate handles that case.
   */
  public static BannerAdsFragment newInstance(ShoppingLists shoppingLists, String storeId, String zone,
                                              WeakReference<Context> mContext) {
    BannerAdsFragment frag = new BannerAdsFragment();
    frag.shoppingLists = shoppingLists;
    frag.storeId = storeId;
    frag.zone = zone;
    frag.mContext = mContext;
    return frag;
  }

  public void prepareViewTheme(){}

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // An instance the system recreates has no initUi views or items, so it closes instead of
    // showing.
    if (rootView == null) {
      setShowsDialog(false);
      dismissAllowingStateLoss();
    }
  }



  @Override
  public void onResume() {
    super.onResume();
  }

  /**
   * Returns the view built by initUi, or null if it has not run.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return rootView;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    super.onCreateDialog(savedInstanceState);

    // rootView must be non-null here, so initUi has to run before the dialog is created.
    ImageButton closeImageButton = rootView.findViewById(R.id.button_close);
    closeImageButton.setVisibility(View.VISIBLE);
    closeImageButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });

    // A plain Dialog on the stored context; DialogFragment later sets the view from onCreateView
    // as its content.
    return new Dialog(mContext.get());
  }


  public void initUi() {

    rootView = ((Activity) mContext.get()).getLayoutInflater().inflate(R.layout.fragment_banner_ads, null);
    unbinder = ButterKnife.bind(this, rootView);
    sliderViewPager = rootView.findViewById(R.id.slider_view_pager1);
    viewIndicator = rootView.findViewById(R.id.indicator1);
    // The first callback handles a tap on an ad, the second sends the ad's track_url when it has
    // one.
    bannerAdsAdapter = new WeakReference<>(new BannerAdsPagerAdapter((Activity) mContext.get(),
      items,
      bannerAdsItem -> {
          //Track url
          if (bannerAdsItem != null && bannerAdsItem.has("interaction_track_url")) {
            DataHelper.trackUrl(bannerAdsItem.get("interaction_track_url").getAsString());
          }

          // Each check guards the next getAs call, which throws if the JSON element has another
          // type.
          if (bannerAdsItem != null && bannerAdsItem.has("config") && bannerAdsItem.get("config").isJsonObject() && bannerAdsItem.get("config").getAsJsonObject() != null
            && bannerAdsItem.get("config").getAsJsonObject().has("product_ids")
            && bannerAdsItem.get("config").getAsJsonObject().get("product_ids").isJsonArray()
            && bannerAdsItem.get("config").getAsJsonObject().get("product_ids").getAsJsonArray() != null
            && bannerAdsItem.get("config").getAsJsonObject().get("product_ids").getAsJsonArray().size() > 0) {
            ArrayList<String> productIds = new ArrayList<>();
            for (int i = 0; i < bannerAdsItem.get("config").getAsJsonObject().get("product_ids").getAsJsonArray().size(); i++) {
              if (bannerAdsItem.get("config").getAsJsonObject().get("product_ids").getAsJsonArray().get(i) != null)
                productIds.add(bannerAdsItem.get("config").getAsJsonObject().get("product_ids").getAsJsonArray().get(i).getAsString());
            }
            Intent intent = new Intent(mContext.get(), SpotProductsActivity.class);
            intent.putStringArrayListExtra("productIds", productIds);
            // Uses the first shopping list's ID and total quantity, or "" and 0 when there is no
            // list or no first item.
            intent.putExtra("list_id", shoppingLists != null && shoppingLists.getItems() != null && shoppingLists.getItems().size() > 0
              && shoppingLists.getItems().get(0) != null ? shoppingLists.getItems().get(0).getId() : "");
            intent.putExtra("listCount", shoppingLists != null && shoppingLists.getItems() != null && shoppingLists.getItems().size() > 0
              && shoppingLists.getItems().get(0) != null ? shoppingLists.getItems().get(0).getItemQuantityTotal().intValue() : 0);
            startActivityForResult(intent, SPOT_PRODUCTS_CODE);
          }
      },
      bannerAdsItem -> {
          if (bannerAdsItem != null && bannerAdsItem.has("track_url")) {
            DataHelper.trackUrl(bannerAdsItem.get("track_url").getAsString());
          }
      }));
    sliderViewPager.setAdapter(bannerAdsAdapter.get());
    // Keeps every page built, so the carousel never rebuilds a page while cycling.
    sliderViewPager.setOffscreenPageLimit(items.getAsJsonArray().size());
    viewIndicator.setViewPager(sliderViewPager);

    if (l_banner_ad != null) {
      currentPage = 0;
      final Handler handler = new Handler();
      // Wraps to the first page after the last; with 3 items it shows 0, 1, 2, then currentPage
      // reaches 3, resets to 0 and shows page 0 again.
      final Runnable Update = new Runnable() {
        public void run() {
          if (currentPage == items.size()) {
            currentPage = 0;
          }
          sliderViewPager.setCurrentItem(currentPage++, true);
        }
      };
      // Cancels a timer from an earlier initUi call so two timers never advance the pager at once.
      if (timer != null) {
        timer.cancel();
        timer.purge();
      }
      timer = new Timer();
      timer.schedule(new TimerTask() {
        public void run() {
          // Timer runs on its own thread, so the page change is posted to the Handler, which is
          // bound to the looper of the thread that called initUi.
          handler.post(Update);
        }
      }, DELAY_MS, PERIOD_MS);
    }

    l_banner_ad.setVisibility(View.VISIBLE);
  }

  /**
   * Replaces the context given to newInstance; a null storeId is sent as an empty string.
   */
  public void initServiceRequests(WeakReference<Context> mContext, final BannerAdsListener listener) {
    this.mContext = mContext;
    Params<String, String> options = new Params<>(this.mContext.get());
    options.put("store_id", storeId == null ? "" : storeId);
    options.put("zone_type", zone);
    //subscription
    subscriptionCall = VelrivelService.service
      (VelrivelServiceProducts.getBannerAds(this.mContext.get(), options),
        jsonObject -> {
            // When the response has no items, or an empty array, the method returns without
            // calling the listener at all.
            if (jsonObject != null && jsonObject.has("items") && jsonObject.get("items") != null &&
              jsonObject.get("items") != null && jsonObject.get("items").getAsJsonArray() != null
              && jsonObject.get("items").getAsJsonArray().size() > 0) {
              items = jsonObject.get("items").getAsJsonArray();
            } else {
              return;
            }
            if (items != null && items.size() > 0 && listener != null ) {
              listener.onFinished(true);
            } else if(listener != null) {
              listener.onFinished(false);
            }

        }, throwable -> {
            // On failure the banner is hidden and false is reported; listener is used without a
            // null check here, so callers must pass one.
            if (l_banner_ad != null) {
              l_banner_ad.setVisibility(View.GONE);
            }
            currentPage = 0;
            listener.onFinished(false);
            Log.w("com.velrivel.android", "Error occured while trying to load banner ads");
        });

  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Both this and onDestroyView unsubscribe; the isUnsubscribed check makes the second call do
    // nothing.
    if (subscriptionCall != null && !subscriptionCall.isUnsubscribed()) {
      subscriptionCall.unsubscribe();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (subscriptionCall != null && !subscriptionCall.isUnsubscribed()) {
      subscriptionCall.unsubscribe();
    }
    // unbinder and timer are set only by initUi.
    if (unbinder != null) {
      unbinder.unbind();
    }
    // Stops the ticks so nothing is posted to the pager after its view is gone.
    if (timer != null) {
      timer.cancel();
    }
  }
}
