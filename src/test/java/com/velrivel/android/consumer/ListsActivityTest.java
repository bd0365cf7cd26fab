/*
 * Robolectric tests for ListsActivity as reached from MainActivity's menu, against the TestServer
 * rule. Before each test, signIn adds a second list, "Party", for user 1 and marks list 1 as
 * active in Preferences. openLists launches home, clicks its lists action, captures the intent
 * home would start, and builds ListsActivity from it. It keeps home and that intent in fields so
 * tests can send a result back to home. The tests cover switching the active list with the heart,
 * opening a list, deleting one with a swipe, and refreshing after a scan.
 */
package com.velrivel.android.consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

import java.time.Duration;

import camera.CameraPreview;

@RunWith(RobolectricTestRunner.class)
public class ListsActivityTest {

    @Rule
    public TestServer testServer = new TestServer();

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The server-assigned id of the inserted Party list, used to check Preferences and to look the
     * record up.
     */
    private String partyId;
    /**
     * Set only by openLists, so tests must call it before using this field or listsIntent.
     */
    private MainActivity home;
    private Intent listsIntent;

    /** User 1 at store 1, whose "My list" is active, with a second list "Party". */
    @Before
    public void signIn() {
        testServer.signIn("1", "1");
        // insert returns the stored record with its new id, which is read from it here.
        partyId = testServer.server.insert("shopping_lists", JsonParser.parseString(
                "{\"store_id\": \"1\", \"user_id\": \"1\", \"name\": \"Party\", \"created_at\": \"2026-08-01 10:00:00\", \"is_active\": true,"
                        + " \"order_total\": \"$0.00\", \"total_item_quantity\": 0, \"total_crossed_item_quantity\": 0}").getAsJsonObject()).get("id").getAsString();
        // Marks list 1 active whatever the server has, so the rows start with My list's heart
        // filled.
        Preferences.setActiveListId(context, "1");
    }

    /** The home screen's "My lists", with its rows loaded. */
    private ListsActivity openLists() {
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(home).clickMenuItem(R.id.action_lists);
        // The click starts the lists screen for a result. The intent is taken and launched by hand
        // so home can later receive the result.
        listsIntent = shadowOf(home).getNextStartedActivityForResult().intent;
        ListsActivity lists = Robolectric.buildActivity(ListsActivity.class, listsIntent).setup().get();
        // Ready once both rows are laid out: My list first, then Party.
        TestServer.await(() -> rows(lists).getChildCount() == 2);
        return lists;
    }

    private static RecyclerView rows(Activity activity) {
        return activity.findViewById(R.id.lists);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int heart(View row) {
        // Reports which drawable resource the heart was set from, so it can be compared with
        // R.drawable ids.
        return shadowOf(((ImageView) row.findViewById(R.id.favourite)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theHeartMakesAListActiveAndATappedListOpensAsTheActiveOneShownAtHome() {
        ListsActivity lists = openLists();
        View active = rows(lists).getChildAt(0);
        View party = rows(lists).getChildAt(1);
        assertEquals("My list", text(active, R.id.name));
        assertEquals("Jul 28, 2026", text(active, R.id.date));
        assertEquals("3", text(active, R.id.qty));
        assertEquals(R.drawable.icon_heart_filled, heart(active));
        assertEquals("Party", text(party, R.id.name));
        assertEquals("0", text(party, R.id.qty));
        assertEquals(R.drawable.icon_heart_outlined, heart(party));

        // Tapping Party's outlined heart makes Party the active list right away.
        party.findViewById(R.id.favourite).performClick();
        assertEquals(partyId, Preferences.getActiveListId(context));
        // the rows are bound again: the hearts swap and the now active list's heart does nothing
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.icon_heart_outlined, heart(active));
        assertEquals(R.drawable.icon_heart_filled, heart(party));
        // The active list's heart has no click listener, so it cannot be toggled off.
        assertFalse(party.findViewById(R.id.favourite).hasOnClickListeners());

        // Tapping the row body also sets that list active, here back to list 1, and opens its
        // details for a result.
        active.findViewById(R.id.item_view).performClick();
        assertEquals("1", Preferences.getActiveListId(context));
        Intent opened = shadowOf(lists).getNextStartedActivityForResult().intent;
        assertEquals(ListDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1", ((ShoppingList) opened.getParcelableExtra("list")).getId());

        // back home, the active list is loaded again
        party.findViewById(R.id.item_view).performClick();
        RecyclerView homeRows = home.findViewById(R.id.list_items);
        // Home shows the three items of the active list 1. Tapping Party then makes it active
        // before home gets the result.
        TestServer.await(() -> homeRows.getChildCount() == 3);
        // On the result, home reloads the now active Party list, which has no items. It ends with
        // zero rows and the swipe container visible.
        shadowOf(home).receiveResult(listsIntent, Activity.RESULT_CANCELED, null);
        TestServer.await(() -> homeRows.getChildCount() == 0 && home.findViewById(R.id.swipe_container).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aSwipeDeletesTheListOnTheServer() {
        ListsActivity lists = openLists();
        RecyclerView rows = rows(lists);
        View party = rows.getChildAt(1);
        // Vertical middle of the Party row, so every touch event lands on that row.
        float y = party.getY() + party.getHeight() / 2f;
        long start = SystemClock.uptimeMillis();
        // The press starts 10 px in from the right edge.
        rows.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, rows.getWidth() - 10, y, 0));
        // Ten moves, 10 ms apart, each a tenth of the width further left. The last is at width -
        // 10 - width = -10.
        for (int i = 1; i <= 10; i++) {
            rows.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 10, MotionEvent.ACTION_MOVE, rows.getWidth() - 10 - i * rows.getWidth() / 10f, y, 0));
        }
        // Lifting at x 0 after 110 ms completes a full-width swipe to the left.
        rows.dispatchTouchEvent(MotionEvent.obtain(start, start + 110, MotionEvent.ACTION_UP, 0, y, 0));
        // Advances the main looper a second so the swipe handling and its removal can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Passes once the server no longer has the record and only one row is left.
        TestServer.await(() -> testServer.server.find("shopping_lists", partyId) == null && rows.getChildCount() == 1);
        assertEquals("My list", text(rows.getChildAt(0), R.id.name));
    }

    @Test
    public void theScanActionsAnswerReplacesTheListsShown() {
        // Camera permission is granted first so the scan action opens the scanner screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ListsActivity lists = openLists();
        shadowOf(lists).clickMenuItem(R.id.action_scan);
        Intent scan = shadowOf(lists).getNextStartedActivityForResult().intent;
        assertEquals(ScannerHolder.class.getName(), scan.getComponent().getClassName());
        ScannerHolder scanner = Robolectric.buildActivity(ScannerHolder.class, scan).setup().get();
        RecyclerView items = scanner.findViewById(R.id.list_items);
        // The scanner shows the active list's three items once its adapter is set.
        TestServer.await(() -> items.getAdapter() != null && items.getAdapter().getItemCount() == 3);
        // Red Wine is not on the list yet
        CameraPreview.scan("041303005086");
        // The scan adds a fourth line to the list.
        TestServer.await(() -> items.getAdapter().getItemCount() == 4);

        scanner.finish();
        // Passes the scanner's own result code and intent back to the lists screen, as the
        // framework would.
        shadowOf(lists).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // milk 1 + eggs 2 + bread 1 + the wine
        assertEquals("5", text(rows(lists).getChildAt(0), R.id.qty));
    }
}
