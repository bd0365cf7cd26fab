/*
 * Pages a ViewPager through slide images, one inflated page per slide. When a page is created, a
 * slide source that starts with "/" is resolved against the store configuration's WordPress url.
 * Loading then waits for the image's first pre-draw pass and asks Glide for a bitmap sized to the
 * screen width by a quarter of the screen height. The page count comes from the Slides total,
 * while positions index into the Slides item list. Taps pass the slide's link to the
 * OnItemClickListener, and the activity is only held through a weak reference.
 */
package com.velrivel.android.consumer.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.velrivel.android.consumer.R;
import com.velrivel.android.consumer.model.store.configuration.Configuration;
import com.velrivel.android.consumer.model.wordpress.Slides;
import com.velrivel.android.consumer.utils.Preferences;
import com.velrivel.android.consumer.utils.Theme;
import com.google.gson.JsonObject;

import java.lang.ref.WeakReference;

public class SliderPagerAdapter extends PagerAdapter {
    private final OnItemClickListener listener;
    /**
     * Held weakly so that a pending page load does not keep the activity alive; get() returns null
     * once the activity has been collected.
     */
    private WeakReference<Activity> context;
    private Slides slides;
    private LayoutInflater inflater;
    private int finalWidth;
    private int finalHeight;

    // Constructor
    public SliderPagerAdapter(Activity context, Slides slides, OnItemClickListener listener) {
        this.context = new WeakReference<>(context);
        this.slides = slides;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // Uses getTotal rather than the size of getItems(), so instantiateItem expects every
        // position below this total to exist in the item list.
        return slides.getTotal();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key object for each page is the inflated root view returned by instantiateItem, so
        // an identity check is enough; the cast expects the slider_image root to be a
        // LinearLayout.
        return view == ((LinearLayout) object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same root view that instantiateItem added to the container.
        container.removeView((LinearLayout) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // Inflating layout
        View view = inflater.inflate(R.layout.slider_image, null);
        // Referencing Image view
        final ImageView image = view.findViewById(R.id.img);
        // Adding this page to container
        container.addView(view);
        String url = slides.getItems().get(position).getSrc();
        image.setContentDescription(slides.getItems().get(position).getTitle());

        // The store configuration is read again for every page; with no configuration, or no
        // "wordpress" object or "url" key, the source url is used unchanged.
        Configuration configuration = Preferences.getStoreConfiguration(context.get());
        JsonObject settings = configuration != null ? configuration.getJson() : null;

        // Relative slide sources are resolved against the store's WordPress url
        if (settings != null && settings.has("wordpress")) {
            com.google.gson.JsonObject wordpress_data = settings.getAsJsonObject("wordpress");
            if (wordpress_data != null && wordpress_data.has("url")) {
                String wordpressURL = wordpress_data.get("url").getAsString();
                // Only root-relative sources are prefixed: "/img/a.jpg" becomes the WordPress url
                // followed by "/img/a.jpg", while absolute sources pass through untouched.
                if (url.startsWith("/")) {
                    url = wordpressURL + url;
                }
            }
        }
        final String finalURL = url;
        // Glide options: no animation, center crop, rounded corners of radius 50 px, a theme
        // primary colour placeholder while loading, and encode quality 50.
        final RequestOptions options = new RequestOptions().dontAnimate().centerCrop().
                transform(new RoundedCorners(50)).placeholder(new ColorDrawable(Theme.primaryColor))
                .encodeQuality(50);
        // Waits until the image is about to draw, after it is attached and laid out; the listener
        // removes itself first, so each instantiated page starts one load.
        image.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                image.getViewTreeObserver().removeOnPreDrawListener(this);
                DisplayMetrics displayMetrics = new DisplayMetrics();
                context.get().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                int width = displayMetrics.widthPixels;
                // On a 1080 x 2400 screen the target becomes 1080 x 600, and 600 also caps the
                // ImageView height.
                int height = displayMetrics.heightPixels / 4;
                image.setMaxHeight(height);
                if (context != null && context.get() != null) {
                    Glide.with(context.get())
                            .asBitmap()
                            .load(finalURL)
                            .apply(options).into(new SimpleTarget<Bitmap>(width, height) {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            image.setImageBitmap(resource);
                        }
                    });
                }
                // Returning true lets the current draw pass go ahead.
                return true;
            }
        });
        // Captures this page's position, so the tap always reports the link of the slide shown
        // here.
        image.setOnClickListener(view1 -> listener.onItemClick(
                slides.getItems().get(position).getLink()));
        return view;
    }

    public interface OnItemClickListener {
        void onItemClick(String url);
    }
}
