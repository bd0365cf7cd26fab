/*
 * Lists the shopping list items for one product's varieties in a RecyclerView and adds a footer
 * that shows the summed quantity. The item count is the list size plus one, and the position equal
 * to the list size is the footer. Rows for another product, or with no varieties, are bound as
 * hidden. Each shown row builds "Label: Option" text from the product's variety definitions, shows
 * the quantity and note, and sends taps to the OnItemClickListener with an action string. Callers
 * change the list through add, remove and notifyChanged, and look items up with
 * getShoppingListItemByVarieties and getPosition.
 */
package com.velrivel.android.consumer.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrivel.android.consumer.R;
import com.velrivel.android.consumer.helper.DataHelper;
import com.velrivel.android.consumer.model.products.Product;
import com.velrivel.android.consumer.model.products.VarietyOption;
import com.velrivel.android.consumer.model.shopping.listitems.ShoppingListItem;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

public class VarietyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "VarietyList";
    private static final int TYPE_ITEM = 0x01;
    private static final int TYPE_FOOTER = 0x02;
    private final OnItemClickListener listener;
    private List<ShoppingListItem> shoppingListItems;
    /**
     * Weak so the adapter does not keep the context alive; it is only used for the fallback notes
     * title string.
     */
    private WeakReference<Context> context;
    private Product product;

    /**
     * Leaves the list, context and product null, so getItemCount returns 0 and nothing is ever
     * bound.
     */
    public VarietyListAdapter() {
        this.listener = null;
    }

    public VarietyListAdapter(Context context, Product product, List<ShoppingListItem> shoppingListItems, OnItemClickListener listener) {
        this.context = new WeakReference<>(context);
        this.product = product;
        this.shoppingListItems = shoppingListItems;
        this.listener = listener;
    }

    public void add(ShoppingListItem shoppingListItem) {
        shoppingListItems.add(shoppingListItem);
        // A full refresh is used because positions shift and the footer total changes.
        notifyDataSetChanged();
    }

    public void remove(ShoppingListItem shoppingListItem) {
        shoppingListItems.remove(shoppingListItem);
        notifyDataSetChanged();
    }

    /**
     * Redraws the changed row and also the footer, which sits at index size, so the total follows
     * a quantity change.
     */
    public void notifyChanged(int _position) {
        notifyItemChanged(_position);
        notifyItemChanged(shoppingListItems.size());
    }

    /**
     * Returns the first item whose varieties cover every entry of the map, or null for a null or
     * empty map or list. For each key and value, it counts the item's varieties whose identifier
     * equals the key and whose label equals the value. The item is taken when that count equals
     * the map size: {size=L, color=red} against varieties [size L, color red] counts 2, which
     * equals 2.
     */
    public ShoppingListItem getShoppingListItemByVarieties(HashMap<String, String> varieties) {
        if (shoppingListItems != null && varieties != null && varieties.size() > 0) {
            for (ShoppingListItem shoppingListItem : shoppingListItems) {
                int validCount = 0;
                for (String key : varieties.keySet()) {
                    String value = varieties.get(key);

                    if (shoppingListItem != null && shoppingListItem.getVarieties() != null && shoppingListItem.getVarieties().size() > 0) {
                        for (int i = 0; i < shoppingListItem.getVarieties().size(); i++) {
                            if (shoppingListItem.getVarieties().get(i).getIdentifier().equals(key) && shoppingListItem.getVarieties().get(i).getLabel().equals(value)) {
                                validCount++;
                            }
                        }
                    }
                }
                if (varieties != null && varieties.size() == validCount) {
                    return shoppingListItem;
                }
            }
        }
        return null;
    }

    /**
     * Matches by id rather than by reference; returns -1 when the argument is null or no item has
     * the same id.
     */
    public int getPosition(ShoppingListItem _shoppingListItem) {
        for (int i = 0; i < shoppingListItems.size(); i++) {
            if (_shoppingListItem != null && _shoppingListItem.getId().equals(shoppingListItems.get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        // One past the last list index is the footer.
        if (position == shoppingListItems.size()) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.variety_list_footer, parent, false);
            return new FooterViewHolder(layoutView);
        } else {
            View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.variety_list_item, parent, false);
            return new CustomViewHolder(layoutView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_FOOTER) {

            // Sums the quantities of all items, including rows hidden for other products:
            // quantities 2 and 1.5 show "Total: " followed by formatDouble(3.5).
            double total = 0;
            for (ShoppingListItem shoppingListItem : shoppingListItems) {
                total += shoppingListItem.getQuantity();
            }
            ((FooterViewHolder) holder).variety_total.setText("Total: " + DataHelper.formatDouble(total));
        } else if (holder.getItemViewType() == TYPE_ITEM) {
            final ShoppingListItem shoppingListItem = shoppingListItems.get(position);
            // Rows for another product, or with no varieties, are not bound and stay hidden.
            holder.itemView.setVisibility(View.GONE);
            if (!shoppingListItem.getProductId().equals(product.getId())) {
                return;
            }
            if (shoppingListItem.getVarieties() == null || shoppingListItem.getVarieties().size() == 0) {
                return;
            }
            // Holders are recycled, so visibility is reset to GONE on every bind and is only
            // restored for rows that pass both checks.
            holder.itemView.setVisibility(View.VISIBLE);
            ((CustomViewHolder) holder).bind(shoppingListItem, position);
        } else {
            Log.d(TAG, "Invalid itemViewType");
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives 0, so there is no footer either.
        return shoppingListItems != null ? shoppingListItems.size() + 1 : 0;
    }

    public interface OnItemClickListener {
        void onItemClick(CustomViewHolder item, String action, ShoppingListItem shopingListItem, int _position);
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        /**
         * Fields stay non-private so that the binding class can assign them directly.
         */
        @BindView(R.id.variety_title)
        TextView variety_title;
        @BindView(R.id.variety_values)
        TextView variety_values;
        @BindView(R.id.qty_remove)
        ImageView qty_remove;
        @BindView(R.id.qty_subtract)
        ImageView qty_subtract;
        @BindView(R.id.qty_label)
        TextView qty_label;
        @BindView(R.id.qty_add)
        ImageView qty_add;
        @BindView(R.id.l_notes)
        RelativeLayout l_notes;
        @BindView(R.id.notes)
        TextView notes;
        @BindView(R.id.delete_note)
        ImageView delete_note;
        @BindView(R.id.add_note)
        ImageView add_note;

        public CustomViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Each item variety is matched by identifier to the product variety, which appends its
         * label and a colon, and then by value to one of that variety's options, which appends the
         * option label; pairs are joined with ", ". For example, {identifier "size", label "l"}
         * against a product variety labelled "Size" with an option of value "l" and label "Large"
         * yields "Size: Large".
         */
        public void bind(final ShoppingListItem shoppingListItem, final int position) {
            String variety = "";
            if (shoppingListItem != null && shoppingListItem.getVarieties() != null && shoppingListItem.getVarieties().size() > 0) {
                for (int i = 0; i < shoppingListItem.getVarieties().size(); i++) {
                    if (!DataHelper.isNullOrEmpty(variety)) {
                        variety += ", ";
                    }
                    for (com.velrivel.android.consumer.model.products.Variety productVariety : product.getVarieties()) {
                        if (productVariety.getIdentifier().equals(shoppingListItem.getVarieties().get(i).getIdentifier())) {
                            variety += productVariety.getLabel() + ": ";
                            for (VarietyOption option : productVariety.getOptions()) {
                                if (option.getValue().equals(shoppingListItem.getVarieties().get(i).getLabel())) {
                                    variety += option.getLabel();
                                    break;
                                }
                            }
                            break;
                        }
                    }
                }
            }
            variety_values.setText(variety);
            updateNotesLabel();
            qty_label.setText(DataHelper.formatDouble(shoppingListItem.getQuantity()));
            // Exactly one of subtract and remove is shown: subtract above quantity 1, remove at 1
            // or below.
            qty_subtract.setVisibility(shoppingListItem.getQuantity() > 1 ? View.VISIBLE : View.GONE);
            qty_remove.setVisibility(shoppingListItem.getQuantity() <= 1 ? View.VISIBLE : View.GONE);

            // The note text and its delete button appear only for a non-empty note.
            if (!DataHelper.isNullOrEmpty(shoppingListItem.getNote())) {
                notes.setText(shoppingListItem.getNote());
                notes.setVisibility(View.VISIBLE);
                delete_note.setVisibility(View.VISIBLE);
            } else {
                notes.setVisibility(View.GONE);
                delete_note.setVisibility(View.GONE);
            }

            // Each button sends its own action string ("addmore", "subtract", "remove",
            // "variety_note_delete", "variety_note_add") with the position from bind time, which
            // the caller can pass back to notifyChanged.
            qty_add.setOnClickListener(v -> listener.onItemClick(CustomViewHolder.this, "addmore", shoppingListItem, position));
            qty_subtract.setOnClickListener(v -> listener.onItemClick(CustomViewHolder.this, "subtract", shoppingListItem, position));
            qty_remove.setOnClickListener(v -> listener.onItemClick(CustomViewHolder.this, "remove", shoppingListItem, position));
            delete_note.setOnClickListener(v -> listener.onItemClick(CustomViewHolder.this, "variety_note_delete", shoppingListItem, position));
            add_note.setOnClickListener(v -> listener.onItemClick(CustomViewHolder.this, "variety_note_add", shoppingListItem, position));
        }

        private void updateNotesLabel() {
            // The title comes from the product's note configuration label and falls back to the
            // txt_title_notes string when that label is null or empty.
            String configurationlabel = product.getNoteConfiguration().getLabel();
            variety_title.setText(DataHelper.isNullOrEmpty(configurationlabel) ? context.get().getString(R.string.txt_title_notes) : configurationlabel);
        }

    }

    /**
     * Holds the footer row's total label, which onBindViewHolder fills on every bind.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.variety_total)
        TextView variety_total;

        public FooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
