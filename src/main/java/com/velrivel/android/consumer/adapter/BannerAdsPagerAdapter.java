/*
 * Feeds a ViewPager one ImageView per banner ad of a JSON array, loading the ad's image with Glide
 * and using its name as the content description. Taps and page changes go to two OnAdListener
 * callbacks, and shownPosition makes sure an ad is reported as shown only once per change of page.
 */
package com.velrivel.android.consumer.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.lang.ref.WeakReference;

/**
 * One page a banner ad, showing the ad's "image". A tap on a page reports its ad to onItemClick;
 * each time a page becomes the current one, its ad is reported to onItemShown.
 */
public class BannerAdsPagerAdapter extends PagerAdapter {
    /**
     * Held weakly so the adapter does not keep the activity alive; once the activity is gone, new
     * pages get no image.
     */
    private final WeakReference<Activity> context;
    private final JsonArray items;
    private final OnAdListener onItemClick;
    private final OnAdListener onItemShown;
    /**
     * Starts at -1 so that the first page is reported on the first setPrimaryItem call.
     */
    private int shownPosition = -1;

    public BannerAdsPagerAdapter(Activity context, JsonArray items, OnAdListener onItemClick, OnAdListener onItemShown) {
        this.context = new WeakReference<>(context);
        this.items = items;
        this.onItemClick = onItemClick;
        this.onItemShown = onItemShown;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page object that instantiateItem returns is the ImageView itself.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        JsonObject bannerAdsItem = items.get(position).getAsJsonObject();
        ImageView image = new ImageView(container.getContext());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (bannerAdsItem.has("name")) {
            image.setContentDescription(bannerAdsItem.get("name").getAsString());
        }
        if (bannerAdsItem.has("image") && context.get() != null) {
            Glide.with(context.get()).load(bannerAdsItem.get("image").getAsString()).into(image);
        }
        image.setOnClickListener(view -> onItemClick.onAd(bannerAdsItem));
        container.addView(image);
        return image;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // Called on every layout pass; only a change of the current page counts as a showing.
        if (position != shownPosition) {
            shownPosition = position;
            onItemShown.onAd(items.get(position).getAsJsonObject());
        }
    }

    public interface OnAdListener {
        void onAd(JsonObject bannerAdsItem);
    }
}
