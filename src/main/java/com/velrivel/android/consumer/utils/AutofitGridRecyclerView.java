/*
 * Sets its own grid layout manager and, after each measure, works out the column count from the
 * measured width and the android:columnWidth attribute.
 */
package com.velrivel.android.consumer.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A grid that fits as many columns as android:columnWidth allows in its width (one column when
 * no width is given).
 */
public class AutofitGridRecyclerView extends RecyclerView {

    private final GridLayoutManager manager;
    private final int columnWidth;

    public AutofitGridRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.columnWidth});
        // This is 0 when the attribute is absent, which leaves the grid at one column.
        columnWidth = array.getDimensionPixelSize(0, 0);
        array.recycle();
        manager = new GridLayoutManager(context, 1);
        setLayoutManager(manager);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        if (columnWidth > 0) {
            // Runs after super.onMeasure so the width is current. For example, 1080 px wide with
            // 300 px columns gives 3 columns, and 200 px gives 0, which is raised to 1.
            manager.setSpanCount(Math.max(1, getMeasuredWidth() / columnWidth));
        }
    }
}
