/*
 * Builds one OnBoardingItem per title from three parallel resource arrays and pages through them
 * in a ViewPager2 created in code, with no layout file.
 */
package com.velrivel.android.consumer;

import android.content.res.TypedArray;
import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import com.velrivel.android.consumer.adapter.OnBoardingAdapter;
import com.velrivel.android.consumer.model.onboarding.OnBoardingItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the Scan & Go introduction, one page per title in the onboarding arrays; back
 * closes it.
 */
public class OnBoardingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] titles = getResources().getStringArray(R.array.onboarding_titles);
        String[] subTitles = getResources().getStringArray(R.array.onboarding_sub_titles);
        TypedArray images = getResources().obtainTypedArray(R.array.onboarding_images);
        List<OnBoardingItem> onBoardingItems = new ArrayList<>();
        // The title array sets the page count; the subtitle array must be at least as long, and an
        // image entry that is not a resource gives id 0.
        for (int i = 0; i < titles.length; i++) {
            onBoardingItems.add(new OnBoardingItem(titles[i], subTitles[i], images.getResourceId(i, 0)));
        }
        // The TypedArray is recycled once every id has been copied out, since no item keeps a
        // reference to it.
        images.recycle();
        ViewPager2 pager = new ViewPager2(this);
        pager.setAdapter(new OnBoardingAdapter(onBoardingItems));
        setContentView(pager);
    }
}
