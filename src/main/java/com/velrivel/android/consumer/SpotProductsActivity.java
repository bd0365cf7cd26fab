/*
 * Shows the products whose ids arrive in the intent's productIds list, for the store saved in
 * Preferences. They are fetched in one request and drawn by ProductsAdapter in a vertical list,
 * with a progress hud covering the wait and an alert shown on error.
 */
package com.velrivel.android.consumer;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velrivel.android.consumer.adapter.ProductsAdapter;
import com.velrivel.android.consumer.api.services.VelrivelService;
import com.velrivel.android.consumer.api.services.VelrivelServiceProducts;
import com.velrivel.android.consumer.databinding.ContentSpotProductsBinding;
import com.velrivel.android.consumer.model.store.Store;
import com.velrivel.android.consumer.utils.Preferences;
import com.velrivel.android.consumer.utils.Theme;

import java.util.ArrayList;

/**
 * The products a tapped banner ad names ("productIds") at the user's store, in the rows of the
 * product search results. Back returns to the ad.
 */
public class SpotProductsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContentSpotProductsBinding binding = ContentSpotProductsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ArrayList<String> productIds = getIntent().getStringArrayListExtra("productIds");
        // With no saved store the request is made with a null store id, and the adapter gets a
        // null store.
        Store store = Preferences.getUserStore(this);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(new ColorDrawable(Theme.navBarColor));
            actionBar.setTitle(R.string.title_spot_products);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        getWindow().setStatusBarColor(Theme.navBarColor);

        binding.spots.setLayoutManager(new LinearLayoutManager(this));
        // The hud stays up until the request answers; either callback dismisses it before showing
        // the list or the error.
        hud.show();
        VelrivelService.service(VelrivelServiceProducts.getProductsByIds(this, store != null ? store.getId() : null, productIds), result -> {
            Theme.hudDismiss(hud);
            binding.spots.setAdapter(new ProductsAdapter(this, store, result.getItems()));
        }, error -> {
            Theme.hudDismiss(hud);
            handleAlertDialog(error);
        });
    }
}
