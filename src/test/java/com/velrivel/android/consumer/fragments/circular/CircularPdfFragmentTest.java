/*
 * Opens the weekly circular from the home menu and pages through it, with ShadowPdfProcessor in
 * place of the platform's PDF processor so that each page draws its text into a bitmap. Native
 * graphics mode makes those bitmaps real. Page changes are checked by bitmap identity: the same
 * object means the fragment kept the page, and a different one means it rendered another.
 */
package com.velrivel.android.consumer.fragments.circular;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

import com.velrivel.android.consumer.MainActivity;
import com.velrivel.android.consumer.R;
import com.velrivel.android.consumer.TestServer;
import com.velrivel.android.consumer.fragments.lists.ListDetailsFragment;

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

    private MainActivity activity;

    /** The home screen's "Weekly circular" at the user's store. */
    private CircularPdfFragment open(String storeId) {
        testServer.signIn("1", storeId);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(R.id.action_circular);
        // executePendingTransactions runs any fragment commit that the menu click queued, so
        // findFragmentById sees the circular at once.
        activity.getSupportFragmentManager().executePendingTransactions();
        return (CircularPdfFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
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
        // The loading indicator is visible before the PDF arrives and gone once the first page is
        // drawn.
        assertEquals(View.VISIBLE, fragment.pb_loading_indicator.getVisibility());
        TestServer.await(() -> fragment.pdfImage.getDrawable() != null);
        assertEquals(View.GONE, fragment.pb_loading_indicator.getVisibility());
        assertEquals(1, testServer.server.hits("/files/circulars/1.pdf"));
        // Three pages, one for each text that the shadow parsed from the served file.
        assertEquals(3, fragment.pagesSpinner.getCount());
        assertEquals("Page 1", fragment.pagesSpinner.getSelectedItem());
        assertEquals(true, fragment.disclaimer.getText().toString().startsWith("Prices good"));
        Bitmap first = shown(fragment);

        // On page 1 the previous arrow does nothing, so the very same bitmap object stays shown.
        tap(fragment.previous);
        assertSame(first, shown(fragment));

        tap(fragment.next);
        tap(fragment.next);
        assertEquals("Page 3", fragment.pagesSpinner.getSelectedItem());
        Bitmap last = shown(fragment);
        assertNotSame(first, last);
        // Next on the last page is likewise ignored, keeping page 3 and its bitmap.
        tap(fragment.next);
        assertEquals("Page 3", fragment.pagesSpinner.getSelectedItem());
        assertSame(last, shown(fragment));

        tap(fragment.previous);
        assertEquals("Page 2", fragment.pagesSpinner.getSelectedItem());
        assertNotSame(last, shown(fragment));

        // back closes the circular and shows the list again
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof ListDetailsFragment);
    }

    @Test
    public void aStoreWithoutACircularSaysSorry() {
        CircularPdfFragment fragment = open("2");
        TestServer.await(() -> fragment.sorry_circular.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, fragment.pb_loading_indicator.getVisibility());
        assertEquals(View.GONE, fragment.scrollview.getVisibility());
        // Store 2 has no circular, so store 1's file is never requested and the sorry message
        // shows in place of the scroll view.
        assertEquals(0, testServer.server.hits("/files/circulars/1.pdf"));
    }
}
