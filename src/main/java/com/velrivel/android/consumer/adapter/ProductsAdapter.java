/*
 * Binds a fixed list of products to product_item_default rows, each showing the product's name,
 * size and price. A row also shows a picture when the store has an image configuration. The
 * picture url is built from the store's image prefix, the product id and the medium suffix, so
 * products need no url of their own. Rows get no click handling here.
 */
package com.velrivel.android.consumer.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velrivel.android.consumer.databinding.ProductItemDefaultBinding;
import com.velrivel.android.consumer.model.products.Product;
import com.velrivel.android.consumer.model.store.Store;

import java.util.List;

/** One product_item_default row a product: its picture at the store, name, size and price. */
public class ProductsAdapter extends RecyclerView.Adapter<ProductsAdapter.Holder> {
    private final Activity activity;
    private final Store store;
    private final List<Product> items;

    public ProductsAdapter(Activity activity, Store store, List<Product> items) {
        this.activity = activity;
        this.store = store;
        this.items = items;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated with the parent's context, while pictures load through the activity so
        // Glide ties each request to that activity's lifecycle.
        return new Holder(ProductItemDefaultBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Product product = items.get(position);
        holder.binding.name.setText(product.getName());
        holder.binding.qtySize.setText(product.getSize());
        holder.binding.price.setText(product.getPrice());
        // Each link of the chain is checked, so a missing store, config or suffixes skips the
        // load; for prefix "p/", id "12" and medium suffix "_m.jpg" the url is "p/12_m.jpg".
        if (store != null && store.getImageConfig() != null && store.getImageConfig().getSuffixes() != null) {
            Glide.with(activity)
                    .load(store.getImageConfig().getPrefix() + product.getId() + store.getImageConfig().getSuffixes().getMedium())
                    .into(holder.binding.image);
        }
    }

    @Override
    public int getItemCount() {
        // The list is read on every call, so items must not be null.
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ProductItemDefaultBinding binding;

        Holder(ProductItemDefaultBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
