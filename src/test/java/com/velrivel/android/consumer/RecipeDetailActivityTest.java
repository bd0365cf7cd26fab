/*
 * Robolectric tests for the recipe detail screen. Each test signs user 1 in at a store, opens the
 * activity with a recipe parsed from the server data and two carousel positions, and waits for the
 * ingredient rows and an active list id. The tests then use the activity's public fields:
 * ingredientsrecycler, toolbar, favorite, addAllToList, viewpager, filters and the video views.
 * They check the server's tables and hit counts after clicks. The badge helper draws the cart
 * icon's badge layer and reads back the text it painted, since the count is drawn, not held in a
 * TextView.
 */
package com.velrivel.android.consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.chip.Chip;
import com.google.gson.Gson;
import com.velrivel.android.consumer.helper.events.CartUpdateEvent;
import com.velrivel.android.consumer.model.products.Product;
import com.velrivel.android.consumer.model.recipes.Recipe;
import com.velrivel.android.consumer.model.shopping.ShoppingList;
import com.velrivel.android.consumer.utils.Preferences;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RecipeDetailActivityTest {

    @Rule
    public TestServer testServer = new TestServer();

    private final Context context = RuntimeEnvironment.getApplication();

    /** User 1 signed in at the store, as the sign-in and store screens leave it. */
    private void signIn(String storeId) {
        // The user id is always 1; only the store changes between tests.
        testServer.signIn("1", storeId);
    }

    /** The recipe screen as the recipe carousel opens it, once its ingredients and list are in. */
    private RecipeDetailActivity open(String recipeId, int rows) {
        // rows is the number of ingredient rows the test expects. Positions 2 and 5 are carried
        // through only to be checked in the result when the screen closes.
        Intent intent = new Intent(context, RecipeDetailActivity.class)
                .putExtra("recipes", new Gson().fromJson(testServer.server.require("recipes", recipeId), Recipe.class))
                .putExtra("showcase.recipe.position", 2)
                .putExtra("recipes.department.position", 5);
        RecipeDetailActivity activity = Robolectric.buildActivity(RecipeDetailActivity.class, intent).setup().get();
        // Both conditions must hold. The rows fill in after the recipe's products load. The active
        // list id is saved only after the user's list loads, which the badge and add-to-list
        // checks depend on.
        TestServer.await(() -> activity.ingredientsrecycler.getChildCount() == rows && !Preferences.getActiveListId(context).isEmpty());
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static View row(RecipeDetailActivity activity, int position) {
        // Reads the laid-out child at that index. This matches the adapter position because open
        // waited until the child count equalled the expected row count.
        return activity.ingredientsrecycler.getChildAt(position);
    }

    /** What the cart icon's badge draws. */
    private static String badge(RecipeDetailActivity activity) {
        // The cart icon is a LayerDrawable whose ic_badge layer paints the count. Drawing that
        // layer on a 48x48 ARGB bitmap lets ShadowCanvas record its drawText call. If nothing was
        // drawn, the helper returns an empty string.
        LayerDrawable icon = (LayerDrawable) activity.toolbar.getMenu().findItem(R.id.action_cart).getIcon();
        Canvas canvas = new Canvas(Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888));
        icon.findDrawableByLayerId(R.id.ic_badge).draw(canvas);
        ShadowCanvas drawn = shadowOf(canvas);
        return drawn.getTextHistoryCount() > 0 ? drawn.getDrawnTextEvent(0).text : "";
    }

    @Test
    public void showsTheRecipeWithItsIngredientProductsAndTheListsBadge() {
        signIn("1");
        // Recipe 1 has four ingredient rows.
        RecipeDetailActivity activity = open("1", 4);
        assertEquals("Buttermilk Pancakes Recipe", text(activity, R.id.toolbar_title));
        assertEquals("Buttermilk Pancakes", text(activity, R.id.name));
        assertEquals("25 mins.", text(activity, R.id.totaltimetext));
        assertEquals("10 min.", text(activity, R.id.preptext));
        assertEquals("15 min.", text(activity, R.id.cooktimetext));
        assertEquals("4", text(activity, R.id.servestext));
        assertEquals("Fluffy pancakes for a slow weekend morning.", text(activity, R.id.description));
        assertEquals("Let the batter rest for five minutes.", text(activity, R.id.cheftipstxt));
        assertEquals("Maple Syrup", text(activity, R.id.pairswelltxt));
        assertEquals("Source: Velrivel kitchen", text(activity, R.id.sourcetext));
        assertEquals("**Calories** 320", text(activity, R.id.nutrition));
        assertTrue(text(activity, R.id.directionstxt).startsWith("1. Whisk the eggs and milk."));
        // one picture: no page dots
        assertEquals(1, activity.viewpager.getAdapter().getCount());
        assertEquals(View.GONE, activity.findViewById(R.id.indicator).getVisibility());
        assertEquals("Breakfast", ((Chip) activity.filters.getChildAt(0)).getText().toString());
        assertEquals("Vegetarian", ((Chip) activity.filters.getChildAt(1)).getText().toString());
        // No colour filter on the heart means the recipe is not a favourite. The favourite tests
        // wait on this same signal.
        assertNull(activity.favorite.getColorFilter());
        // items with their products (by product_id or product_ids); flour has none
        assertEquals("2 large eggs", ((TextView) row(activity, 0).findViewById(R.id.name)).getText().toString());
        assertEquals("Large Eggs  $2.99", ((TextView) row(activity, 0).findViewById(R.id.product)).getText().toString());
        assertEquals("Whole Milk  $3.49", ((TextView) row(activity, 1).findViewById(R.id.product)).getText().toString());
        assertEquals(View.GONE, row(activity, 2).findViewById(R.id.product).getVisibility());
        // not store 3166: no add buttons on the rows, but the whole recipe can go on the list
        assertEquals(View.GONE, row(activity, 0).findViewById(R.id.add).getVisibility());
        assertEquals(View.VISIBLE, activity.addAllToList.getVisibility());
        // the user's last used list is the active one, its 3 items on the badge
        assertEquals("1", Preferences.getActiveListId(context));
        assertEquals("3", badge(activity));
    }

    @Test
    public void opensWithNoSavedStoreAtTheUsersSelectedStore() {
        signIn("1");
        // Clearing the saved store makes the screen use the store signIn selected. The ingredient
        // price still appears, so the product lookup still had a store.
        Preferences.setUserStore(context, null);
        RecipeDetailActivity activity = open("1", 4);
        assertEquals("Large Eggs  $2.99", ((TextView) row(activity, 0).findViewById(R.id.product)).getText().toString());
    }

    @Test
    public void addsAllIngredientsToTheList() {
        signIn("1");
        // Sticky events stay on the default EventBus between tests in the same process. Without
        // this clear, a CartUpdateEvent left by an earlier test would end the wait below at once.
        EventBus.getDefault().removeAllStickyEvents();
        RecipeDetailActivity activity = open("1", 4);
        activity.addAllToList.performClick();
        // The sticky CartUpdateEvent marks that the add-all request has finished.
        TestServer.await(() -> EventBus.getDefault().getStickyEvent(CartUpdateEvent.class) != null);
        // one more of the eggs (2) and the milk (1), maple syrup added: 7 items
        assertEquals(7, testServer.server.require("shopping_lists", "1").get("total_checkout_item_quantity").getAsInt());
        // Item 2, the eggs, went from 2 to 3.
        assertEquals(3.0, testServer.server.require("shopping_list_items", "2").get("quantity").getAsDouble(), 0);
        // The fourth item of list 1 is the product the recipe added. The badge reads 7 after the
        // event, matching the list's new total.
        assertEquals("6", testServer.server.select("shopping_list_items", i -> i.get("list_id").getAsString().equals("1")).get(3).get("product_id").getAsString());
        assertEquals("7", badge(activity));
    }

    @Test
    public void aListGoneFromTheServerShowsTheError() {
        signIn("1");
        RecipeDetailActivity activity = open("1", 4);
        // The list record is deleted from the server's table after the screen has loaded it. The
        // add-all request then fails, and the server's message appears in a dialog.
        testServer.server.table("shopping_lists").remove(testServer.server.require("shopping_lists", "1"));
        activity.addAllToList.performClick();
        // The wait needs both a dialog and its message view before the text is read.
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("No shopping lists with id 1", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void theHeartTogglesTheFavouriteOnTheServer() {
        signIn("1");
        RecipeDetailActivity activity = open("1", 4);
        // The first click makes a user_favorite_recipes record and tints the heart. The second
        // click clears the tint. An empty table afterwards shows the record was deleted, not just
        // flagged.
        activity.favorite.performClick();
        TestServer.await(() -> activity.favorite.getColorFilter() != null);
        assertEquals(1, testServer.server.select("user_favorite_recipes", f -> f.get("user_id").getAsString().equals("1")
                && f.get("recipe_id").getAsString().equals("1")).size());
        activity.favorite.performClick();
        TestServer.await(() -> activity.favorite.getColorFilter() == null);
        assertTrue(testServer.server.table("user_favorite_recipes").isEmpty());
    }

    @Test
    public void theCartIconOpensTheListAndItsAnswerReachesTheBadge() {
        signIn("1");
        RecipeDetailActivity activity = open("1", 4);
        ShadowActivity shadow = shadowOf(activity);
        // The cart item starts ListDetailsActivity for a result, with the active list id 1 as its
        // list extra.
        shadow.clickMenuItem(R.id.action_cart);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(ListDetailsActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("1", started.intent.getStringExtra("list"));
        // the list screen hands back the changed list
        JsonObject changed = testServer.server.require("shopping_lists", "1").deepCopy();
        changed.addProperty("total_checkout_item_quantity", 9);
        shadow.receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("list", new Gson().fromJson(changed, ShoppingList.class)));
        assertEquals("9", badge(activity));
        // any other answer loads the list again
        int loads = testServer.server.hits("/1/shopping_lists");
        shadow.clickMenuItem(R.id.action_cart);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        TestServer.await(() -> testServer.server.hits("/1/shopping_lists") == loads + 1);
        TestServer.await(() -> badge(activity).equals("3"));
    }

    @Test
    public void anIngredientOrThePairingsSearchTheProducts() {
        signIn("1");
        RecipeDetailActivity activity = open("1", 4);
        // A row click searches for the ingredient's product. It passes the product name, the
        // product itself (id 2) and the two recipe flags.
        row(activity, 0).performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductSearchResultsActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("Large Eggs", search.getStringExtra("search.products.suggestion.item.name"));
        assertEquals("2", ((Product) search.getParcelableExtra("recipe.ingredient.product")).getId());
        assertTrue(search.getBooleanExtra("recipes.hasproductid", false));
        assertTrue(search.getBooleanExtra("fromRecipes", false));
        // The pairs-well text searches by its own text. The fromRecipes flag is set here too.
        activity.pairswell.performClick();
        search = shadowOf(activity).getNextStartedActivity();
        assertEquals("Maple Syrup", search.getStringExtra("search.products.suggestion.item.name"));
        assertTrue(search.getBooleanExtra("fromRecipes", false));
    }

    @Test
    public void atStore3166TheIngredientsHaveAddButtons() {
        // User 1's last used list is set to list 3 before sign-in. The active list at store 3166
        // is then not empty, as open requires. Recipe 2 has two rows.
        testServer.server.require("users", "1").addProperty("last_used_shopping_list_id", "3");
        signIn("3166");
        RecipeDetailActivity activity = open("2", 2);
        assertEquals(View.VISIBLE, row(activity, 0).findViewById(R.id.add).getVisibility());
        // At this store the add button opens a product search for the ingredient's product. It
        // does not add the item straight to the list.
        row(activity, 0).findViewById(R.id.add).performClick();
        assertEquals("Sourdough Bread", shadowOf(activity).getNextStartedActivity().getStringExtra("search.products.suggestion.item.name"));
        // recipe 2 has no video
        assertEquals(View.GONE, activity.r_video_thumbnail.getVisibility());
    }

    @Test
    public void theVideoOpensInAViewerWhenOneIsInstalled() {
        signIn("1");
        RecipeDetailActivity activity = open("1", 4);
        assertEquals(View.VISIBLE, activity.r_video_thumbnail.getVisibility());
        // With no app able to handle the view intent, the click starts nothing. A ResolveInfo is
        // then registered for that exact intent, so the next click starts ACTION_VIEW with the
        // video URL.
        activity.video_thumbnail.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=abc123XYZ00"));
        ResolveInfo viewer = new ResolveInfo();
        viewer.activityInfo = new ActivityInfo();
        viewer.activityInfo.packageName = "com.example.viewer";
        viewer.activityInfo.name = "Viewer";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(view, viewer);
        activity.video_thumbnail.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://www.youtube.com/watch?v=abc123XYZ00", started.getDataString());
    }

    @Test
    public void upReturnsTheRecipeAndItsPositions() {
        signIn("1");
        RecipeDetailActivity activity = open("1", 4);
        // Favouriting first lets the returned Recipe be checked for is_favorite true.
        activity.favorite.performClick();
        TestServer.await(() -> activity.favorite.getColorFilter() != null);
        // Up finishes with RESULT_OK. A default of -1 in getIntExtra means the assertions prove
        // both positions were passed back.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        Recipe recipe = result.getParcelableExtra("recipes");
        assertEquals("1", recipe.getId());
        assertTrue(recipe.getIs_Favorite());
        assertEquals(2, result.getIntExtra("showcase.recipe.position", -1));
        assertEquals(5, result.getIntExtra("recipes.department.position", -1));
    }
}
