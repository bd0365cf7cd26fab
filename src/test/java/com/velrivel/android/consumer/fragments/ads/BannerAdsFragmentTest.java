/*
 * Checks the banner ads dialog on the home screen. User 1 signs in at a store, MainActivity
 * starts, and the tests wait until the fragment tagged "banner_ads" shows its dialog. The
 * controller and activity fields let a test recreate the activity and look up the fragment again.
 * The server's hit counts show which ad was tracked as shown or tapped.
 */
package com.velrivel.android.consumer.fragments.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.velrivel.android.consumer.MainActivity;
import com.velrivel.android.consumer.R;
import com.velrivel.android.consumer.SpotProductsActivity;
import com.velrivel.android.consumer.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BannerAdsFragmentTest {

    @Rule
    public TestServer testServer = new TestServer();

    /**
     * Kept from home() so the activity can be recreated as a configuration change would recreate
     * it.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    /** The home screen of user 1 at the store, which asks for the store's home ads. */
    private MainActivity home(String storeId) {
        testServer.signIn("1", storeId);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        return activity;
    }

    /**
     * Looks the fragment up by tag on every call instead of keeping it, because a recreated
     * activity has its own fragment manager; returns null while no such fragment is added.
     */
    private BannerAdsFragment ads() {
        return (BannerAdsFragment) activity.getSupportFragmentManager().findFragmentByTag("banner_ads");
    }

    private BannerAdsFragment shown(String storeId) {
        home(storeId);
        // The dialog appears only after the ads answer arrives, so getDialog() can still be null
        // on the early looper turns.
        TestServer.await(() -> ads() != null && ads().getDialog() != null && ads().getDialog().isShowing());
        return ads();
    }

    private static View ad(BannerAdsFragment fragment, String name) {
        ArrayList<View> found = new ArrayList<>();
        // Ads are found by content description inside the pager, so a test picks one by name
        // wherever the adapter put it; get(0) throws when no page carries that name.
        fragment.getDialog().findViewById(R.id.slider_view_pager1).findViewsWithText(found, name, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.get(0);
    }

    @Test
    public void theZonesAdsShowInTurnEachTrackedAndCloseDismisses() {
        BannerAdsFragment fragment = shown("1");
        ViewPager pager = fragment.getDialog().findViewById(R.id.slider_view_pager1);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        TestServer.await(() -> ((ImageView) ad(fragment, "Dairy days")).getDrawable() != null);
        TestServer.await(() -> testServer.server.hits("/track/dairy-days-shown") == 1);
        // Only the current ad is tracked as shown, so the second ad has no hit until the pager
        // turns to it.
        assertEquals(0, testServer.server.hits("/track/fresh-bread-shown"));

        // the timer's first turn (1 s) keeps the first ad, the next (6 s on) shows the second
        TestServer.await(() -> pager.getCurrentItem() == 1);
        TestServer.await(() -> testServer.server.hits("/track/fresh-bread-shown") == 1);

        fragment.getDialog().findViewById(R.id.button_close).performClick();
        TestServer.await(() -> !fragment.isAdded());
    }

    @Test
    public void aTurnOfTheScreenClosesTheAds() {
        shown("1");
        activity = controller.recreate().get();
        TestServer.await(() -> ads() == null);
    }

    @Test
    public void tappingAnAdTracksItAndOpensItsProducts() {
        BannerAdsFragment fragment = shown("1");
        ad(fragment, "Fresh bread").performClick();
        TestServer.await(() -> testServer.server.hits("/track/fresh-bread-tapped") == 1);
        // Tapping the bread ad only tracks it and starts nothing; the dairy ad then starts the
        // spot products screen for a result, with the ids, list id and count it carries.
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
    public void aStoreWithoutHomeAdsShowsNoDialog() throws InterruptedException {
        // store 3166 has ads for its checkout only
        home("3166");
        TestServer.await(() -> testServer.server.hits("/1/banner_ads") == 1);
        // A dialog that never appears cannot be awaited, so the test waits for the ads request,
        // sleeps half a second for its answer, then idles once more before checking that no
        // fragment was added.
        Thread.sleep(500);
        TestServer.await(() -> true);
        assertNull(ads());
    }
}
