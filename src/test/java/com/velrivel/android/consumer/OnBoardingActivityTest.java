/*
 * Robolectric test that opens OnBoardingActivity, reads the visible page's title, moves the pager
 * to the second page and checks that back closes the screen.
 */
package com.velrivel.android.consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OnBoardingActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void showsTheFirstPageAndPagesOnAndBackClosesIt() {
        OnBoardingActivity activity = Robolectric.buildActivity(OnBoardingActivity.class,
                new Intent(context, OnBoardingActivity.class)).setup().get();
        // The pager is the root of the activity's content.
        ViewPager2 pager = (ViewPager2) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Scan as you shop", title(pager));

        // Jumps straight to page 1 without a scroll animation. Idling the looper then lets that
        // page be laid out.
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Bag as you go", title(pager));

        // Back from the second page finishes the activity rather than returning to the first page.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    private static String title(ViewPager2 pager) {
        // A ViewPager2's first child is its internal RecyclerView. The holder at the current
        // position is the page on screen, or null if it is not laid out yet.
        RecyclerView.ViewHolder page = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem());
        return ((TextView) page.itemView.findViewById(R.id.title)).getText().toString();
    }
}
