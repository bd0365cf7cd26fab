/*
 * Shows shopping lists in a RecyclerView using one of two row layouts fixed at construction, and
 * turns row taps into string actions sent to a single listener with the list and its position. The
 * holder reads the same four views from either layout, so bind fills them the same way and only
 * the click wiring differs by layout. Which list is active is read from Preferences on every bind,
 * so rows follow the stored choice once they are rebound. Deletion is only reported through the
 * listener; the caller owns the data and pushes a new list back through updateDataSet.
 */
package com.velrivel.android.consumer.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivel.android.consumer.R;
import com.velrivel.android.consumer.databinding.ListsReorderItemBinding;
import com.velrivel.android.consumer.databinding.ListsViewItemBinding;
import com.velrivel.android.consumer.helper.DataHelper;
import com.velrivel.android.consumer.model.shopping.ShoppingList;
import com.velrivel.android.consumer.utils.Preferences;
import com.velrivel.android.consumer.utils.Theme;
import com.google.android.material.textview.MaterialTextView;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.util.List;

public class ListsAdapter extends RecyclerView.Adapter<ListsAdapter.CustomViewHolder> {

    /**
     * Receives every row action: list.delete from deleteItem, list.favourite and list.default from
     * the plain layout, and list.view and list.reorder from the reorder layout's buttons.
     */
    public interface OnItemClickListener {
        void onItemClick(String action, ShoppingList shoppingList, int pos);
    }

    /**
     * A layout resource id; onCreateViewHolder accepts only lists_view_item or lists_reorder_item
     * and throws for anything else, so a wrong id fails when the first row is created, not at
     * construction.
     */
    private final int layout;
    /**
     * May be null, in which case getItemCount reports zero rows and no bind happens.
     */
    private List<ShoppingList> shoppingListsList;
    private final ListsAdapter.OnItemClickListener listener;
    private final WeakReference<Context> context;

    /**
     * Keeps the passed reference rather than a copy and redraws every row, so the caller's later
     * changes to that list show up on the next bind.
     */
    public void updateDataSet(List<ShoppingList> shoppingListsList) {
        this.shoppingListsList = shoppingListsList;
        notifyDataSetChanged();
    }

    /**
     * Removes nothing itself: it reports list.delete for the item at position and leaves removal
     * to the listener. A null entry is ignored, and a position outside the list throws from
     * List.get.
     */
    public void deleteItem(int position) {
        if(shoppingListsList.get(position) != null) {
            listener.onItemClick("list.delete", shoppingListsList.get(position), position);
        }
    }

    public ListsAdapter(WeakReference<Context> context, List<ShoppingList> shoppingListsList,
                            int layout, ListsAdapter.OnItemClickListener listener) {
        this.context = context;
        this.shoppingListsList = shoppingListsList;
        this.listener = listener;
        this.layout = layout;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int any) {
        CustomViewHolder customViewHolder;
        if (layout == R.layout.lists_view_item) {
            customViewHolder = new CustomViewHolder(ListsViewItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false));
        } else if (layout == R.layout.lists_reorder_item) {
            customViewHolder = new CustomViewHolder(ListsReorderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false));
        } else {
            throw new IllegalStateException("Unexpected value: " + layout);
        }
        return customViewHolder;
    }

    @Override
    public void onBindViewHolder( CustomViewHolder holder, int position) {
        holder.bind(shoppingListsList.get(position), listener, position);
    }

    @Override
    public int getItemCount() {
        return shoppingListsList != null ? shoppingListsList.size() : 0;
    }

    /**
     * Non-static so bind can reach the adapter's context. Exactly one of the two binding fields is
     * set, by whichever constructor ran, and bind tests them for null to pick the click handlers.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {

        ListsViewItemBinding listsViewItemBinding;
        ListsReorderItemBinding listsReorderItemBinding;

        private final ImageView favourite;
        private final MaterialTextView name;
        private final MaterialTextView date;
        private final MaterialTextView qty;

        public CustomViewHolder(@NonNull ListsViewItemBinding listsViewItemBinding) {
            super(listsViewItemBinding.getRoot());
            this.listsViewItemBinding = listsViewItemBinding;
            this.favourite = listsViewItemBinding.favourite;
            this.name = listsViewItemBinding.name;
            this.date = listsViewItemBinding.date;
            this.qty = listsViewItemBinding.qty;
        }

        public CustomViewHolder(@NonNull ListsReorderItemBinding listsReorderItemBinding) {
            super(listsReorderItemBinding.getRoot());
            this.listsReorderItemBinding = listsReorderItemBinding;
            // In the reorder layout the shared views sit inside smContentView, which lets the same
            // four fields serve both layouts.
            this.favourite = listsReorderItemBinding.smContentView.favourite;
            this.name = listsReorderItemBinding.smContentView.name;
            this.date = listsReorderItemBinding.smContentView.date;
            this.qty = listsReorderItemBinding.smContentView.qty;
        }

        /**
         * The click lambdas capture item and pos as they are at this bind. A null item leaves the
         * row's text and icon unchanged but still gets click handlers.
         */
        public void bind(ShoppingList item, ListsAdapter.OnItemClickListener listener, int pos) {

            if(item != null) {
                Resources resources = ListsAdapter.this.context.get().getResources();
                int activeDrawable = DataHelper.getLocalResourceId(ListsAdapter.this.context.get(), "icon_heart_filled");
                // A resource id of 0 means the filled heart was not found. The icon is set only
                // when it exists and this list is the active one; any other row gets the outlined
                // heart back. The active list id is dereferenced here, so it must not be null.
                if (activeDrawable != 0 && Preferences.getActiveListId(ListsAdapter.this.context.get()).equals(item.getId())) {
                    this.favourite.setImageDrawable(ResourcesCompat.getDrawable(resources, activeDrawable, null));
                    this.favourite.setColorFilter(Theme.primaryColor);
                } else {
                    this.favourite.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.icon_heart_outlined, null));
                    this.favourite.clearColorFilter();
                }

                this.name.setText(item.getName());
                try {
                    // On a parse failure only a log entry is written and the date text is not set.
                    this.date.setText(DataHelper.formatDate(item.getCreatedAt()));
                } catch (ParseException e) {
                    Log.e("com.velrivel.android", "Date formatting exception " + e.getMessage());
                    e.printStackTrace();
                }
                // A null quantity is shown as 0.
                if (item.getTotalItemQuantity() != null) {
                    this.qty.setText(String.valueOf(item.getTotalItemQuantity()));
                } else {
                    this.qty.setText("0");
                }

                this.qty.setTextColor(Theme.secondaryColor);

            }

            // Only the plain layout wires the heart: a non-active list sends list.favourite, while
            // the active list's heart has its listener cleared so a recycled row drops the handler
            // from its previous list.
            if (this.listsViewItemBinding != null && item != null) {
                if (!Preferences.getActiveListId(ListsAdapter.this.context.get()).equals(item.getId())) {
                    this.listsViewItemBinding.favourite.setOnClickListener(view -> listener.onItemClick("list.favourite", item, pos));
                } else {
                    this.listsViewItemBinding.favourite.setOnClickListener(null);
                }
            }

            // Set even when item is null, in which case the listener receives a null list.
            if (this.listsViewItemBinding != null) {
                listsViewItemBinding.itemView.setOnClickListener(v -> {
                    listener.onItemClick("list.default", item, pos);
                });
            }

            // The reorder layout's right-hand menu has two buttons, view and reorder, each
            // reporting the same list and position.
            if (this.listsReorderItemBinding != null) {
                listsReorderItemBinding.smMenuViewRight.btnView.setOnClickListener(v -> {
                    listener.onItemClick("list.view", item, pos);
                });
                listsReorderItemBinding.smMenuViewRight.btnCheckout.setOnClickListener(v -> {
                    listener.onItemClick("list.reorder", item, pos);
                });
            }
        }
    }
}
