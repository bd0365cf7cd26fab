/*
 * Searches the user's store for a name taken from the intent and lists the matching products. The
 * toolbar is themed and titled with that name. One products request, with the name as "q" and the
 * store id, runs while the hud shows. On success the hud is dismissed and the list and its
 * empty-state view are filled from the result; on failure the hud is dismissed and the error
 * dialog shown.
 */
package com.velrivel.android.consumer;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivel.android.consumer.adapter.ProductsAdapter;
import com.velrivel.android.consumer.api.services.VelrivelService;
import com.velrivel.android.consumer.api.services.VelrivelServiceProducts;
import com.velrivel.android.consumer.model.store.Store;
import com.velrivel.android.consumer.utils.Params;
import com.velrivel.android.consumer.utils.Preferences;
import com.velrivel.android.consumer.utils.Theme;

import java.util.HashMap;

/**
 * The store's products whose name holds "search.products.suggestion.item.name" (an ingredient or
 * a recipe's pairings), each with its picture, name, size and price. Back returns to the caller.
 */
public class ProductSearchResultsActivity extends BaseActivity {

    /**
     * Null when the user has no store; it is passed to the adapter as is.
     */
    private Store store;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_search_results);
        String name = getIntent().getStringExtra("search.products.suggestion.item.name");
        store = Preferences.getUserStore(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(new ColorDrawable(Theme.navBarColor));
            actionBar.setTitle(name);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitleTextColor(Theme.whiteColor);
        if (toolbar.getNavigationIcon() != null) {
            toolbar.getNavigationIcon().setTint(Theme.whiteColor);
        }
        getWindow().setStatusBarColor(Theme.navBarColor);

        RecyclerView products = findViewById(R.id.products);
        products.setLayoutManager(new LinearLayoutManager(this));
        HashMap<String, String> params = new Params<>(this);
        params.put("q", name);
        // store_id is put as null when no store is saved.
        params.put("store_id", store != null ? store.getId() : null);
        // Shown before the request; both callbacks dismiss it.
        hud.show();
        VelrivelService.service(VelrivelServiceProducts.getProducts(this, params), result -> {
            Theme.hudDismiss(hud);
            // The empty-state view shows only when the result has zero items. The adapter is still
            // set, with the empty list, in that case.
            findViewById(R.id.no_products).setVisibility(result.getItems().isEmpty() ? View.VISIBLE : View.GONE);
            products.setAdapter(new ProductsAdapter(this, store, result.getItems()));
        }, error -> {
            Theme.hudDismiss(hud);
            handleAlertDialog(error);
        });
    }
}
