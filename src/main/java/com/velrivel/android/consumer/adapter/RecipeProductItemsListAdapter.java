/*
 * Lists a recipe's ingredients from a JSON array and, when hasProducts is set, matches each
 * ingredient to a loaded product. onBindViewHolder reads one ingredient object and looks up its
 * product with productOf. It then fills the name row and the product's line and picture, and wires
 * the row and add-button taps to the two listeners. Whether a product was found decides the
 * product line and the picture. hasProducts alone decides the row tap, and together with
 * showAddToCartBtn it decides the add button.
 */
package com.velrivel.android.consumer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velrivel.android.consumer.R;
import com.velrivel.android.consumer.model.products.Product;

import java.util.List;

/**
 * A recipe's ingredient items (their "name"), each with the product it points to ("product_id",
 * else the first of "product_ids") when the store has products: its picture, name and price.
 * A tap on a row reports it to listener, a tap on its add button (shown when showAddToCartBtn) to
 * addListener, each with the product's name (else the ingredient's), the product (may be null)
 * and whether the item has a "product_id".
 */
public class RecipeProductItemsListAdapter extends RecyclerView.Adapter<RecipeProductItemsListAdapter.CustomViewHolder> {

    /**
     * Serves both the row tap and the add-button tap.
     */
    public interface OnItemClickListener {
        void onItemClick(String productName, Product recipeProduct, boolean hasProductId);
    }

    /**
     * False skips the product lookup entirely, so every row then has a null product, no picture
     * and no row tap.
     */
    private final boolean hasProducts;
    private final Context context;
    /**
     * A picture url is imageUrl, then the product id, then imageSuffix; a null imageUrl loads no
     * picture.
     */
    private final String imageUrl;
    private final String imageSuffix;
    private final List<Product> products;
    private final JsonArray ingredients;
    private final boolean showAddToCartBtn;
    private final OnItemClickListener listener;
    private final OnItemClickListener addListener;

    public RecipeProductItemsListAdapter(boolean hasProducts, Context context, String imageUrl, String imageSuffix, List<Product> products, JsonArray ingredients, boolean showAddToCartBtn, OnItemClickListener listener, OnItemClickListener addListener) {
        this.hasProducts = hasProducts;
        this.context = context;
        this.imageUrl = imageUrl;
        this.imageSuffix = imageSuffix;
        this.products = products;
        this.ingredients = ingredients;
        this.showAddToCartBtn = showAddToCartBtn;
        this.listener = listener;
        this.addListener = addListener;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CustomViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recipe_product_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        // Each array element must be a JSON object, or Gson's getAsJsonObject throws.
        JsonObject ingredient = ingredients.get(position).getAsJsonObject();
        // True only for a "product_id" key; an item matched through "product_ids" still reports
        // false.
        boolean hasProductId = ingredient.has("product_id");
        Product product = hasProducts ? productOf(ingredient) : null;
        String ingredientName = ingredient.has("name") ? ingredient.get("name").getAsString() : "";
        // The name passed to the listeners prefers the matched product's, while the row's own text
        // always shows the ingredient's.
        String productName = product != null ? product.getName() : ingredientName;
        holder.name.setText(ingredientName);
        holder.product.setVisibility(product != null ? View.VISIBLE : View.GONE);
        holder.image.setVisibility(product != null ? View.VISIBLE : View.GONE);
        if (product != null) {
            // For example, name "Milk" and price "1.99" show as "Milk  1.99", with two spaces.
            holder.product.setText(String.format("%s  %s", product.getName(), product.getPrice()));
            if (imageUrl != null) {
                Glide.with(context).load(imageUrl + product.getId() + imageSuffix).into(holder.image);
            }
        }
        holder.add.setVisibility(showAddToCartBtn && hasProducts ? View.VISIBLE : View.GONE);
        // Setting null when there are no products clears any listener a recycled view kept from an
        // earlier bind.
        holder.itemView.setOnClickListener(hasProducts ? v -> listener.onItemClick(productName, product, hasProductId) : null);
        // Set on every bind, but a tap can reach it only while the visibility above shows the
        // button.
        holder.add.setOnClickListener(v -> addListener.onItemClick(productName, product, hasProductId));
    }

    @Override
    public int getItemCount() {
        return ingredients != null ? ingredients.size() : 0;
    }

    /** The item's product among the loaded ones, null when it names none or it wasn't found. */
    private Product productOf(JsonObject ingredient) {
        // A "product_id" wins over "product_ids"; otherwise the first id of a non-empty array is
        // used, so {"product_ids":["7","9"]} looks up "7", and an empty array gives null. Numeric
        // ids work too, as getAsString turns 42 into "42".
        String productId = ingredient.has("product_id") ? ingredient.get("product_id").getAsString()
                : ingredient.has("product_ids") && ingredient.getAsJsonArray("product_ids").size() > 0 ? ingredient.getAsJsonArray("product_ids").get(0).getAsString() : null;
        if (productId != null && products != null) {
            // Linear search: the first product whose id equals the string is returned.
            for (Product product : products) {
                if (productId.equals(product.getId())) {
                    return product;
                }
            }
        }
        return null;
    }

    static class CustomViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final TextView product;
        final TextView add;

        CustomViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.name);
            product = itemView.findViewById(R.id.product);
            add = itemView.findViewById(R.id.add);
        }
    }
}
