package com.velrivel.android.consumer.helper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The nested scroll view of a grid that loads more as it scrolls; the layouts only place it.
 */
public class EndlessNestedScrollView extends NestedScrollView {

    public EndlessNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
