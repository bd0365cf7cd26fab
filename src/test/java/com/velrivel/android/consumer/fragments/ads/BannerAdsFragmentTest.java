package com.velrivel.android.consumer.fragments.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.velrivel.android.consumer.BaseActivity;
import com.velrivel.android.consumer.R;
import com.velrivel.android.consumer.SpotProductsActivity;
import com.velrivel.android.consumer.TestServer;
import com.velrivel.android.consumer.model.shopping.ShoppingLists;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BannerAdsFragmentTest {

    @Rule
    public TestServer testServer = new TestServer();

    private final BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
    private final List<Boolean> finished = new ArrayList<>();

    /** As a screen offers the store's ads of a zone: load them, and on ads build and show the dialog. */
    private BannerAdsFragment open(String storeId, String zone) {
        ShoppingLists lists = new Gson().fromJson("{\"items\": [" + testServer.server.require("shopping_lists", "1") + "]}", ShoppingLists.class);
        BannerAdsFragment fragment = BannerAdsFragment.newInstance(lists, storeId, zone, new WeakReference<>(activity));
        fragment.initServiceRequests(new WeakReference<>(activity), hisItems -> {
            finished.add(hisItems);
            if (hisItems) {
                fragment.initUi();
                fragment.show(activity.getSupportFragmentManager(), "banner_ads");
            }
        });
        return fragment;
    }

    private BannerAdsFragment shown(String storeId, String zone) {
        BannerAdsFragment fragment = open(storeId, zone);
        TestServer.await(() -> fragment.getDialog() != null && fragment.getDialog().isShowing());
        return fragment;
    }

    private static View ad(BannerAdsFragment fragment, String name) {
        ArrayList<View> found = new ArrayList<>();
        fragment.getDialog().findViewById(R.id.slider_view_pager1).findViewsWithText(found, name, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.get(0);
    }

    @Test
    public void theZonesAdsShowInTurnEachTrackedAndCloseDismisses() {
        BannerAdsFragment fragment = shown("1", "home");
        ViewPager pager = fragment.getDialog().findViewById(R.id.slider_view_pager1);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        TestServer.await(() -> ((ImageView) ad(fragment, "Dairy days")).getDrawable() != null);
        TestServer.await(() -> testServer.server.hits("/track/dairy-days-shown") == 1);
        assertEquals(0, testServer.server.hits("/track/fresh-bread-shown"));

        // the timer's first turn (1 s) keeps the first ad, the next (6 s on) shows the second
        TestServer.await(() -> pager.getCurrentItem() == 1);
        TestServer.await(() -> testServer.server.hits("/track/fresh-bread-shown") == 1);

        fragment.getDialog().findViewById(R.id.button_close).performClick();
        TestServer.await(() -> !fragment.isAdded());
    }

    @Test
    public void tappingAnAdTracksItAndOpensItsProducts() {
        BannerAdsFragment fragment = shown("1", "home");
        ad(fragment, "Fresh bread").performClick();
        TestServer.await(() -> testServer.server.hits("/track/fresh-bread-tapped") == 1);
        assertNull(shadowOf(activity).getNextStartedActivity());

        ad(fragment, "Dairy days").performClick();
        TestServer.await(() -> testServer.server.hits("/track/dairy-days-tapped") == 1);
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SpotProductsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Arrays.asList("1", "2"), intent.getStringArrayListExtra("productIds"));
        assertEquals("1", intent.getStringExtra("list_id"));
        assertEquals(3, intent.getIntExtra("listCount", -1));
    }

    @Test
    public void aZoneWithoutAdsLeavesTheDialogUnshown() throws InterruptedException {
        BannerAdsFragment fragment = open("1", "checkout");
        TestServer.await(() -> testServer.server.hits("/1/banner_ads") == 1);
        Thread.sleep(500);
        TestServer.await(() -> true);
        assertTrue(finished.isEmpty());
        assertFalse(fragment.isAdded());
    }

    @Test
    public void aFailedRequestReportsNoAds() {
        testServer.server.stop();
        BannerAdsFragment fragment = open("1", "home");
        TestServer.await(() -> !finished.isEmpty());
        assertEquals(Arrays.asList(false), finished);
        assertFalse(fragment.isAdded());
    }
}
