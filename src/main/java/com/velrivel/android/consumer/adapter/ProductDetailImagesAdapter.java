/*
 * Pages a ViewPager through product pictures, one ImageView per url in images. The pager asks for
 * each page through instantiateItem, which builds the view, adds it to the container, starts the
 * Glide load and returns the view itself as the page's key. isViewFromObject and destroyItem
 * depend on that key being the view. Pages are never reused: each new page gets a new ImageView.
 */
package com.velrivel.android.consumer.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velrivel.android.consumer.utils.Theme;

import java.util.List;

/**
 * One page a picture, from a list of image urls. A click on a page reports its url.
 */
public class ProductDetailImagesAdapter extends PagerAdapter {
    private final Context context;
    private final List<String> images;
    private final OnItemClickListener listener;

    public ProductDetailImagesAdapter(Context context, List<String> images, OnItemClickListener listener) {
        this.context = context;
        this.images = images;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // The list is read on every call, so images must not be null; the pager takes its page
        // count from here.
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity is enough because the key returned by instantiateItem is the page view itself.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // A fresh view per page, filling the container through the MATCH_PARENT params added
        // below.
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The theme's light grey fills the page until the picture arrives.
        Glide.with(context).load(images.get(position))
                .apply(new RequestOptions().dontAnimate().centerCrop().placeholder(new ColorDrawable(Theme.grayLightestColor)))
                .into(image);
        // The url is read from images at click time, at the index this page was built for;
        // listener must not be null.
        image.setOnClickListener(view -> listener.onItemClick(images.get(position)));
        return image;
    }

    public interface OnItemClickListener {
        void onItemClick(String url);
    }
}
