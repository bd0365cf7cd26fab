package com.velrivel.android.consumer.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.velrivel.android.consumer.R;
import com.velrivel.android.consumer.TestServer;
import com.velrivel.android.consumer.api.utils.AppProperties;
import com.velrivel.android.consumer.model.store.configuration.Configuration;
import com.velrivel.android.consumer.model.wordpress.Slides;
import com.velrivel.android.consumer.utils.Preferences;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class SliderPagerAdapterTest {

    @Rule
    public TestServer testServer = new TestServer();

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void pagesShowTheStoresSlidesAndATapGivesItsLink() throws Exception {
        String base = testServer.server.baseUrl();
        Preferences.setStoreConfiguration(context, new Gson().fromJson(
                "{\"json\": {\"wordpress\": {\"url\": \"" + base + "/wp\"}}}", Configuration.class));
        // the caller's request: the slides of the store's WordPress site
        String answer = new OkHttpClient().newCall(new Request.Builder()
                .url(AppProperties.apiUri(context, AppProperties.VelrivelURIType.WORDPRESS) + "slides").build()).execute().body().string();
        Slides slides = new Gson().fromJson(answer, Slides.class);

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> links = new ArrayList<>();
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new SliderPagerAdapter(activity, slides, links::add));
        activity.setContentView(pager);
        TestServer.await(() -> pager.getChildCount() > 0 && image(pager).getDrawable() instanceof BitmapDrawable);
        ImageView image = image(pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Fresh produce every morning", image.getContentDescription());
        assertEquals(1, testServer.server.hits("/images/slide-fresh-produce.png"));

        // later frames don't load the picture again
        image.setImageDrawable(null);
        image.getViewTreeObserver().dispatchOnPreDraw();
        TestServer.await(() -> true);
        assertNull(image.getDrawable());

        image.performClick();
        assertEquals(List.of(base + "/wp/fresh-produce"), links);
    }

    private static ImageView image(ViewPager pager) {
        return pager.getChildAt(0).findViewById(R.id.img);
    }
}
