/*
 * Checks the home screen's image slider for user 1 at store 1. The test waits until the first
 * page's image is decoded, then checks the page count, the content description and that the image
 * was fetched exactly once. It then checks that a later pre-draw does not load the picture again,
 * and that tapping the image starts a view intent for the slide's link on the test server.
 */
package com.velrivel.android.consumer.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.velrivel.android.consumer.MainActivity;
import com.velrivel.android.consumer.R;
import com.velrivel.android.consumer.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SliderPagerAdapterTest {

    @Rule
    public TestServer testServer = new TestServer();

    @Test
    public void theHomeShowsTheStoresSlidesAndATapOpensItsLink() {
        testServer.signIn("1", "1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.slider);
        // The drawable becomes a BitmapDrawable only once the download has been decoded, so
        // waiting on the child count alone would race the image load.
        TestServer.await(() -> pager.getChildCount() > 0 && image(pager).getDrawable() instanceof BitmapDrawable);
        ImageView image = image(pager);
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Fresh produce every morning", image.getContentDescription());
        assertEquals(1, testServer.server.hits("/images/slide-fresh-produce.png"));

        // later frames don't load the picture again
        image.setImageDrawable(null);
        image.getViewTreeObserver().dispatchOnPreDraw();
        // A condition that already holds just idles the main looper once, which runs any reload
        // the pre-draw posted before the drawable is checked for null.
        TestServer.await(() -> true);
        assertNull(image.getDrawable());

        image.performClick();
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(testServer.server.baseUrl() + "/wp/fresh-produce", link.getDataString());
    }

    private static ImageView image(ViewPager pager) {
        return pager.getChildAt(0).findViewById(R.id.img);
    }
}
