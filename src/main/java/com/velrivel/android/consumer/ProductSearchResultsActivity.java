package com.velrivel.android.consumer;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velrivel.android.consumer.api.services.VelrivelService;
import com.velrivel.android.consumer.api.services.VelrivelServiceProducts;
import com.velrivel.android.consumer.databinding.ProductItemDefaultBinding;
import com.velrivel.android.consumer.model.products.Product;
import com.velrivel.android.consumer.model.store.Store;
import com.velrivel.android.consumer.utils.Params;
import com.velrivel.android.consumer.utils.Preferences;
import com.velrivel.android.consumer.utils.Theme;

import java.util.HashMap;
import java.util.List;

/**
 * The store's products whose name holds "search.products.suggestion.item.name" (an ingredient or
 * a recipe's pairings), each with its picture, name, size and price. Back returns to the caller.
 */
public class ProductSearchResultsActivity extends BaseActivity {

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
        params.put("store_id", store != null ? store.getId() : null);
        hud.show();
        VelrivelService.service(VelrivelServiceProducts.getProducts(this, params), result -> {
            Theme.hudDismiss(hud);
            findViewById(R.id.no_products).setVisibility(result.getItems().isEmpty() ? View.VISIBLE : View.GONE);
            products.setAdapter(new ProductsAdapter(result.getItems()));
        }, error -> {
            Theme.hudDismiss(hud);
            handleAlertDialog(error);
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** One product_item_default row a product. */
    private class ProductsAdapter extends RecyclerView.Adapter<ProductsAdapter.Holder> {
        private final List<Product> items;

        ProductsAdapter(List<Product> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ProductItemDefaultBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Product product = items.get(position);
            holder.binding.name.setText(product.getName());
            holder.binding.qtySize.setText(product.getSize());
            holder.binding.price.setText(product.getPrice());
            if (store != null && store.getImageConfig() != null && store.getImageConfig().getSuffixes() != null) {
                Glide.with(ProductSearchResultsActivity.this)
                        .load(store.getImageConfig().getPrefix() + product.getId() + store.getImageConfig().getSuffixes().getMedium())
                        .into(holder.binding.image);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ProductItemDefaultBinding binding;

            Holder(ProductItemDefaultBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
