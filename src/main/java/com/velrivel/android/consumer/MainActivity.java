package com.velrivel.android.consumer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.velrivel.android.consumer.adapter.SliderPagerAdapter;
import com.velrivel.android.consumer.api.services.VelrivelService;
import com.velrivel.android.consumer.api.services.VelrivelServiceLists;
import com.velrivel.android.consumer.api.services.VelrivelServiceStores;
import com.velrivel.android.consumer.api.utils.AppProperties;
import com.velrivel.android.consumer.fragments.ads.BannerAdsFragment;
import com.velrivel.android.consumer.fragments.circular.CircularPdfFragment;
import com.velrivel.android.consumer.fragments.lists.ListDetailsFragment;
import com.velrivel.android.consumer.model.store.Store;
import com.velrivel.android.consumer.utils.Preferences;

import java.lang.ref.WeakReference;

/**
 * The app's home: the store's slides above the user's active shopping list, and the store's home
 * ads when it opens. The menu opens the user's lists and the store's weekly circular.
 */
public class MainActivity extends BaseActivity {

    // The lists screen may have changed the active list, so the list is loaded again.
    private final ActivityResultLauncher<Intent> listsResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.main_container);
                if (fragment instanceof ListDetailsFragment) {
                    ((ListDetailsFragment) fragment).onRefresh();
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.main_container, ListDetailsFragment.newInstance(null, null, null, null))
                    .commit();
        }
        Store store = Preferences.getUserStore(this);
        if (store != null && AppProperties.apiUri(this, AppProperties.VelrivelURIType.WORDPRESS) != null) {
            showSlides();
        }
        if (store != null && savedInstanceState == null) {
            showBannerAds(store);
        }
    }

    /** The store's WordPress slides; a tap opens the slide's link. */
    private void showSlides() {
        ViewPager slider = findViewById(R.id.slider);
        VelrivelService.service(VelrivelServiceStores.getSlides(this), slides -> {
            slider.setAdapter(new SliderPagerAdapter(this, slides, url -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)))));
            slider.setVisibility(slides.getTotal() > 0 ? View.VISIBLE : View.GONE);
        }, error -> Log.w("com.velrivel.android", "Unable to load the slides: " + error.getErrorMessage()));
    }

    /** Asks for the store's home ads with the user's lists, and shows them when there are any. */
    private void showBannerAds(Store store) {
        VelrivelService.service(VelrivelServiceLists.getShoppingLists(this, store.getId()), shoppingLists -> {
            BannerAdsFragment bannerAds = BannerAdsFragment.newInstance(shoppingLists, store.getId(), "home", new WeakReference<>(this));
            bannerAds.initServiceRequests(new WeakReference<>(this), hasItems -> {
                if (hasItems && !getSupportFragmentManager().isStateSaved()) {
                    bannerAds.initUi();
                    bannerAds.show(getSupportFragmentManager(), "banner_ads");
                }
            });
        }, error -> Log.w("com.velrivel.android", "No lists for the banner ads: " + error.getErrorMessage()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The lists and the circular are the user's store's.
        if (Preferences.getUserStore(this) == null) {
            return false;
        }
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_lists) {
            listsResultLauncher.launch(new Intent(this, ListsActivity.class));
            return true;
        }
        if (item.getItemId() == R.id.action_circular) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.main_container, CircularPdfFragment.newInstance(Preferences.getUserStore(this).getId()))
                    .addToBackStack(null)
                    .commit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
