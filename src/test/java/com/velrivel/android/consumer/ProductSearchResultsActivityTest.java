/*
 * Robolectric tests for the product search screen as a recipe ingredient opens it. @Before saves
 * store 1 as the user's store. open sends the same extras the recipe screen sends. The tests check
 * the result rows, the title, the up button and the empty state.
 */
package com.velrivel.android.consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.velrivel.android.consumer.api.services.VelrivelServiceStores;
import com.velrivel.android.consumer.model.products.Product;
import com.velrivel.android.consumer.utils.Preferences;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProductSearchResultsActivityTest {

    @Rule
    public TestServer testServer = new TestServer();

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void atStore1() {
        // toBlocking().first() waits for the store lookup, so Preferences holds store 1 before any
        // launch.
        Preferences.setUserStore(context, VelrivelServiceStores.getStore(context, "1").toBlocking().first());
    }

    /** As the recipe screen opens it for an ingredient. */
    private ProductSearchResultsActivity open(String name) {
        // The name extra is both the search text and the action bar title. The other three extras
        // mark the screen as opened from a recipe with a known product.
        Intent intent = new Intent(context, ProductSearchResultsActivity.class)
                .putExtra("search.products.suggestion.item.name", name)
                .putExtra("recipe.ingredient.product", new Gson().fromJson(testServer.server.require("products", "1"), Product.class))
                .putExtra("recipes.hasproductid", true)
                .putExtra("fromRecipes", true);
        return Robolectric.buildActivity(ProductSearchResultsActivity.class, intent).setup().get();
    }

    @Test
    public void listsTheStoresProductsOfThatNameAndBackReturns() {
        ProductSearchResultsActivity activity = open("milk");
        RecyclerView products = activity.findViewById(R.id.products);
        // Results arrive after launch, so the test waits for the single row 'milk' matches at
        // store 1.
        TestServer.await(() -> products.getChildCount() == 1);
        View row = products.getChildAt(0);
        assertEquals("Whole Milk", ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals("1 gal", ((TextView) row.findViewById(R.id.qty_size)).getText().toString());
        assertEquals("$3.49", ((TextView) row.findViewById(R.id.price)).getText().toString());
        assertEquals("milk", activity.getSupportActionBar().getTitle().toString());
        // The home (up) item finishes the screen.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noProductOfThatNameSaysSo() {
        // A full ingredient line with amounts matches no product. The screen shows no_products,
        // and the list has no rows.
        ProductSearchResultsActivity activity = open("1 1/2 cups flour");
        TestServer.await(() -> activity.findViewById(R.id.no_products).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.products)).getChildCount());
    }
}
