package com.velrivel.android.consumer.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scroll view of a grid that loads more as it scrolls; the layouts only place it.
 */
public class EndlessScrollView extends ScrollView {

    public EndlessScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
