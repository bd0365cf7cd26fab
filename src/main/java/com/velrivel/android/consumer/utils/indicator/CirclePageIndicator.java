/*
 * Draws one dot for each page of the attached ViewPager, filling the current page's dot with
 * Theme.primaryColor and the others with Theme.grayColor. Nothing shows until setViewPager is
 * called, which registers this view as a page listener; each page selection then redraws, reading
 * the current item afresh.
 */
package com.velrivel.android.consumer.utils.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.velrivel.android.consumer.utils.Theme;

/**
 * One dot per page of a ViewPager, the current page's dot filled in the primary colour.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no pager, or a pager without an adapter, the count is zero and no dots are drawn.
        int count = viewPager != null && viewPager.getAdapter() != null ? viewPager.getAdapter().getCount() : 0;
        float radius = getHeight() / 4f;
        // Dots are a quarter of the height in radius and sit 4 radii apart, centre to centre, so
        // the row spans (count * 4 - 2) radii. With height 40 (radius 10), width 300 and 3 pages,
        // the first centre is at (300 - 100) / 2 + 10 = 110, and the others at 150 and 190.
        float left = (getWidth() - (count * 4 - 2) * radius) / 2 + radius;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == viewPager.getCurrentItem() ? Theme.primaryColor : Theme.grayColor);
            canvas.drawCircle(left + i * 4 * radius, getHeight() / 2f, radius, paint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
