package com.velrivel.android.consumer.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivel.android.consumer.R;
import com.velrivel.android.consumer.TestServer;
import com.velrivel.android.consumer.api.services.VelrivelServiceLists;
import com.velrivel.android.consumer.model.shopping.ShoppingList;
import com.velrivel.android.consumer.utils.Preferences;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListsAdapterTest {

    @Rule
    public TestServer testServer = new TestServer();

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> taps = new ArrayList<>();
    private List<ShoppingList> lists;

    /** User 1 at store 1 with a second list beside the active one, as the lists screen loads them. */
    @Before
    public void signIn() {
        testServer.server.insert("shopping_lists", JsonParser.parseString(
                "{\"store_id\": \"1\", \"user_id\": \"1\", \"name\": \"Party\", \"created_at\": \"2026-08-01 10:00:00\"}").getAsJsonObject());
        Preferences.setToken(context, testServer.server.newSession("1").get("token").getAsString());
        Preferences.setActiveListId(context, "1");
        lists = VelrivelServiceLists.getShoppingLists(context, "1").toBlocking().first().getItems();
    }

    private RecyclerView show(int layout) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(new ListsAdapter(new WeakReference<>(activity), lists, layout,
                (action, list, pos) -> taps.add(action + " " + list.getName() + " " + pos)));
        activity.setContentView(recyclerView);
        TestServer.await(() -> recyclerView.getChildCount() == 2);
        return recyclerView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int heart(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.favourite)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void rowsShowTheListsWithTheHeartOnTheActiveOneAndAHeartTapAsksToMakeAListActive() {
        RecyclerView recyclerView = show(R.layout.lists_view_item);
        View active = recyclerView.getChildAt(0);
        View other = recyclerView.getChildAt(1);
        assertEquals("My list", text(active, R.id.name));
        assertEquals("Jul 28, 2026", text(active, R.id.date));
        assertEquals("3", text(active, R.id.qty));
        assertEquals(R.drawable.icon_heart_filled, heart(active));
        assertEquals("Party", text(other, R.id.name));
        assertEquals("0", text(other, R.id.qty));
        assertEquals(R.drawable.icon_heart_outlined, heart(other));

        other.findViewById(R.id.favourite).performClick();
        assertEquals(List.of("list.favourite Party 1"), taps);
    }

    @Test
    public void aReorderRowsMenuAsksToReorderItsList() {
        RecyclerView recyclerView = show(R.layout.lists_reorder_item);
        View row = recyclerView.getChildAt(1);
        assertEquals("Party", text(row, R.id.name));

        row.findViewById(R.id.btn_checkout).performClick();
        assertEquals(List.of("list.reorder Party 1"), taps);
    }
}
