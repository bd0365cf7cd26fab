package com.velrivel.android.consumer.fragments.circular;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

import com.velrivel.android.consumer.BaseActivity;
import com.velrivel.android.consumer.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowPdfProcessor.class)
public class CircularPdfFragmentTest {

    @Rule
    public TestServer testServer = new TestServer();

    private CircularPdfFragment open(String storeId) {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        CircularPdfFragment fragment = CircularPdfFragment.newInstance(storeId);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static Bitmap shown(CircularPdfFragment fragment) {
        return ((BitmapDrawable) fragment.pdfImage.getDrawable()).getBitmap();
    }

    /** Taps an arrow; the debouncing listener takes the next tap once the main looper has run. */
    private static void tap(View arrow) {
        arrow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theStoresCircularShowsPageByPageAndTheArrowsStopAtTheEnds() {
        CircularPdfFragment fragment = open("1");
        assertEquals(View.VISIBLE, fragment.pb_loading_indicator.getVisibility());
        TestServer.await(() -> fragment.pdfImage.getDrawable() != null);
        assertEquals(View.GONE, fragment.pb_loading_indicator.getVisibility());
        assertEquals(1, testServer.server.hits("/files/circulars/1.pdf"));
        assertEquals(3, fragment.pagesSpinner.getCount());
        assertEquals("Page 1", fragment.pagesSpinner.getSelectedItem());
        assertEquals(true, fragment.disclaimer.getText().toString().startsWith("Prices good"));
        Bitmap first = shown(fragment);

        tap(fragment.previous);
        assertSame(first, shown(fragment));

        tap(fragment.next);
        tap(fragment.next);
        assertEquals("Page 3", fragment.pagesSpinner.getSelectedItem());
        Bitmap last = shown(fragment);
        assertNotSame(first, last);
        tap(fragment.next);
        assertEquals("Page 3", fragment.pagesSpinner.getSelectedItem());
        assertSame(last, shown(fragment));

        tap(fragment.previous);
        assertEquals("Page 2", fragment.pagesSpinner.getSelectedItem());
        assertNotSame(last, shown(fragment));
    }

    @Test
    public void aStoreWithoutACircularSaysSorry() {
        CircularPdfFragment fragment = open("2");
        TestServer.await(() -> fragment.sorry_circular.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, fragment.pb_loading_indicator.getVisibility());
        assertEquals(View.GONE, fragment.scrollview.getVisibility());
        assertEquals(0, testServer.server.hits("/files/circulars/1.pdf"));
    }
}
