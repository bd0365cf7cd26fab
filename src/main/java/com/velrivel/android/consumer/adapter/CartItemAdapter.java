/*
 * Draws shopping list items in a RecyclerView and turns every tap on a row into a listener call
 * with a type string such as cross, qty or substitution. The adapter's own state is
 * expandedPosition, the single row whose quantity menu is open; updateItemAtPosition changes it
 * and redraws the row. The crossed state and the substitution id are written into the list items
 * themselves.
 */
package com.velrivel.android.consumer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivel.android.consumer.databinding.CartListItemBinding;
import com.velrivel.android.consumer.helper.DataHelper;
import com.velrivel.android.consumer.model.products.Product;
import com.velrivel.android.consumer.model.shopping.ShoppingList;
import com.velrivel.android.consumer.model.shopping.listitems.ShoppingListItem;
import com.velrivel.android.consumer.model.substitutiontypes.SubstitutionType;
import com.velrivel.android.consumer.model.substitutiontypes.SubstitutionTypes;
import com.velrivel.android.consumer.utils.Theme;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a shopping list: crossed mark, product, price, quantity with its +/- menu and the chosen
 * substitution. Every tap goes to the listener with its action; the listener does the work.
 */
public class CartItemAdapter extends RecyclerView.Adapter<CartItemAdapter.CustomViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(List<ShoppingListItem> data, String type, ShoppingListItem shoppingListItem, int position, CustomViewHolder holder);
    }

    private final Context context;
    private final List<ShoppingListItem> data;
    private final SubstitutionTypes substitutionTypes;
    private final OnItemClickListener listener;
    // The row whose quantity menu is open, -1 for none.
    private int expandedPosition = -1;

    /** An empty list, shown while the list is fetched again. */
    public CartItemAdapter(Context context) {
        // With a null listener every tap does nothing, and with no substitution types the
        // substitution row is hidden.
        this(context, null, new ArrayList<>(), null, "", null);
    }

    /** The shopping list and the filter text are not used by the rows. */
    public CartItemAdapter(Context context, ShoppingList shoppingList, List<ShoppingListItem> data, SubstitutionTypes substitutionTypes, String filter, OnItemClickListener listener) {
        this.context = context;
        this.data = data;
        this.substitutionTypes = substitutionTypes;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CustomViewHolder(CartListItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        // When the item has no product, the name, size and price stay empty.
        ShoppingListItem item = data.get(position);
        Product product = item.getProduct();
        CartListItemBinding binding = holder.binding;
        binding.name.setText(product != null ? product.getName() : "");
        binding.size.setText(product != null ? product.getSize() : "");
        binding.price.setText(product != null ? product.getPrice() : "");
        binding.quantity.setText(DataHelper.formatDouble(item.getQuantity()));
        binding.qtyLabel.setText(DataHelper.formatDouble(item.getQuantity()));
        binding.check.setColorFilter(item.getIsCrossed() ? Theme.getPrimaryColor() : Theme.getGrayColor());
        binding.checkOverlay.setVisibility(item.getIsCrossed() ? View.VISIBLE : View.GONE);
        // The open row swaps its quantity label for the +/- menu.
        binding.qtyMenu.setVisibility(position == expandedPosition ? View.VISIBLE : View.GONE);
        binding.lItemQuantity.setVisibility(position == expandedPosition ? View.GONE : View.VISIBLE);
        if (!DataHelper.isNullOrEmpty(item.getNote())) {
            binding.note.setText(item.getNote());
            binding.note.setVisibility(View.VISIBLE);
        } else {
            binding.note.setVisibility(View.GONE);
        }
        SubstitutionType substitution = substitutionOf(item);
        // The substitution row shows whenever substitution types are known; an item whose id
        // matches none of them shows -.
        binding.linearSubstitution.setVisibility(substitutionTypes != null && substitutionTypes.getItems() != null ? View.VISIBLE : View.GONE);
        binding.substitution.setText(substitution != null ? substitution.getName() : "-");

        // Listeners are set anew on every bind, and fire looks up the item by the holder's current
        // position, so a reused row reports the item it now shows.
        binding.product.setOnClickListener(view -> fire("description", holder));
        binding.lCheck.setOnClickListener(view -> {
            // The item carries its new crossed state to the listener.
            item.setIsCrossed(!item.getIsCrossed());
            fire("cross", holder);
        });
        binding.price.setOnClickListener(view -> fire("price", holder));
        binding.lItemQuantity.setOnClickListener(view -> {
            // The menu is shown at once without waiting for a redraw, and expandedPosition keeps
            // it open on later binds.
            expandedPosition = holder.getAdapterPosition();
            binding.qtyMenu.setVisibility(View.VISIBLE);
            binding.lItemQuantity.setVisibility(View.GONE);
            fire("qty", holder);
        });
        binding.qtyAdd.setOnClickListener(view -> fire("add", holder));
        binding.qtySubtract.setOnClickListener(view -> fire("subtract", holder));
        binding.qtyRemove.setOnClickListener(view -> fire("remove", holder));
        binding.linearSubstitution.setOnClickListener(view -> fire("substitution", holder));
    }

    private void fire(String type, CustomViewHolder holder) {
        // The position is NO_POSITION while the row is being removed or the list is changing, and
        // the tap is then dropped.
        int position = holder.getAdapterPosition();
        if (listener != null && position != RecyclerView.NO_POSITION) {
            listener.onItemClick(data, type, data.get(position), position, holder);
        }
    }

    /**
     * Returns the first type whose id equals the item's substitution type id, or null when no type
     * matches or none are known.
     */
    private SubstitutionType substitutionOf(ShoppingListItem item) {
        if (substitutionTypes == null || substitutionTypes.getItems() == null) return null;
        for (SubstitutionType substitutionType : substitutionTypes.getItems()) {
            if (substitutionType.getId().equals(item.getSubstitutionTypeId())) return substitutionType;
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data != null ? data.size() : 0;
    }

    /** Redraws a row, with its quantity menu open or closed. */
    public void updateItemAtPosition(int position, boolean expanded) {
        // Closing clears expandedPosition only when it is this row: with row 3 open,
        // updateItemAtPosition(5, false) leaves row 3 open and just redraws row 5.
        if (expanded) {
            expandedPosition = position;
        } else if (expandedPosition == position) {
            expandedPosition = -1;
        }
        notifyItemChanged(position);
    }

    /**
     * Stores the substitution's id on the item at position in the given list, the same list the
     * listener receives, and redraws that row.
     */
    public void updateItemSubstitutionAtPosition(List<ShoppingListItem> data, int position, SubstitutionType substitution) {
        data.get(position).setSubstitutionTypeId(substitution.getId());
        notifyItemChanged(position);
    }

    public static class CustomViewHolder extends RecyclerView.ViewHolder {

        final CartListItemBinding binding;

        CustomViewHolder(@NonNull CartListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
