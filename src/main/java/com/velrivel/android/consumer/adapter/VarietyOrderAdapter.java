/*
 * Lists a product's order items, one row per chosen variety combination, followed by one footer
 * row with the summed quantity. Rows show the chosen option labels and quantity and note controls.
 * Taps are passed to the listener as a button string with the holder, item and position, and the
 * caller changes the list through add, remove or notifyChanged. The list is shared with the caller
 * by reference, so changes made elsewhere show only after a notify call. The footer position is
 * always orderItems.size(), which getItemViewType, getItemCount and notifyChanged all depend on.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrivel.android.consumer.R;
import com.velrivel.android.consumer.helper.DataHelper;
import com.velrivel.android.consumer.model.orders.OrderItem;
import com.velrivel.android.consumer.model.products.Product;
import com.velrivel.android.consumer.model.products.Variety;
import com.velrivel.android.consumer.model.products.VarietyOption;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

public class VarietyOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "VarietyList";
    private List<OrderItem> orderItems;
    /**
     * Receives every row tap. The no-argument constructor leaves this, the list and the product
     * null, so that adapter reports zero items.
     */
    private final OnItemClickListener listener;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;
    /**
     * Held weakly so the adapter does not keep the context from being collected.
     */
    private WeakReference<Context> context;
    /**
     * Its varieties turn each item's identifier and value pairs into readable labels in bind.
     */
    private Product product;

    public VarietyOrderAdapter() {
        listener = null;
    }

    public VarietyOrderAdapter(Context context, Product product, List<OrderItem> orderItems, OnItemClickListener listener) {
        this.context = new WeakReference<>(context);
        this.product = product;
        this.orderItems = orderItems;
        this.listener = listener;
    }
    public interface OnItemClickListener {
        void onItemClick(CustomViewHolder viewHolder, String button, OrderItem orderItem, int position);
    }

    /**
     * Appends to the caller's list and redraws every row, so the footer total is refreshed too.
     */
    public void add(OrderItem orderItem){
        orderItems.add(orderItem);
        notifyDataSetChanged();
    }

    /**
     * Removes by OrderItem equality. If nothing matches the list is unchanged, but every row is
     * still redrawn.
     */
    public void remove(OrderItem orderItem){
        orderItems.remove(orderItem);
        notifyDataSetChanged();
    }

    /**
     * Redraws one row plus the footer at orderItems.size(). For example, with 3 items, changing
     * row 1 also refreshes position 3 so the total follows the new quantity.
     */
    public void notifyChanged(int position){
        notifyItemChanged(position);
        notifyItemChanged(orderItems.size());
    }

    /**
     * Matches by id rather than by reference, so another object with the same id still finds its
     * row. It returns -1 when none matches, and the given item's id must be non-null.
     */
    public int getPosition(OrderItem orderItem){

        for(int i = 0; i < orderItems.size(); i++){
            if(orderItem.getId().equals(orderItems.get(i).getId())){
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer sits right after the last order item
        return position == orderItems.size() ? TYPE_FOOTER : TYPE_ITEM;
    }
    /**
     * The footer type gets the footer layout; every other type gets the item layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;
        if(viewType == TYPE_FOOTER) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.variety_list_footer, parent, false);
            return new FooterViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.variety_list_item, parent, false);
            return new CustomViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder.getItemViewType() == TYPE_FOOTER) {
            // Sums every item, including ones whose rows are skipped below. For example,
            // quantities 2, 1.5 and 1 give 4.5 before DataHelper formats it.
            double variety_total = 0.00;
            for(OrderItem orderItem:orderItems){
                variety_total += orderItem.getQuantity();
            }
            ((FooterViewHolder)viewHolder).variety_total.setText("Total: "+ DataHelper.formatDouble(variety_total));
        }
        else if (viewHolder.getItemViewType() == TYPE_ITEM) {
            final OrderItem orderItem = orderItems.get(position);

            // Items of another product, or a product without varieties, are not bound, so the
            // holder keeps whatever it last showed.
            if(!orderItem.getProductId().equals(product.getId())){
                return;
            }
            if(product.getVarieties() == null || product.getVarieties().size() == 0){
                return;
            }

            ((CustomViewHolder)viewHolder).bind(orderItem, position);
        } else {
            Log.d(TAG, "Invalid itemViewType");
        }
    }

    /**
     * Zero only when no list was given. An empty list still shows the footer, with a total of 0.
     */
    @Override
    public int getItemCount() {
        // One extra row for the footer
        return orderItems != null ? orderItems.size() + 1: 0;
    }

    /**
     * An inner class, so bind can read the adapter's product and listener.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.variety_values) TextView variety_values;
        @BindView(R.id.qty_remove) ImageView qty_remove;
        @BindView(R.id.qty_subtract) ImageView qty_subtract;
        @BindView(R.id.qty_label) TextView qty_label;
        @BindView(R.id.qty_add) ImageView qty_add;

        @BindView(R.id.l_notes) RelativeLayout l_notes;
        @BindView(R.id.notes) TextView notes;
        @BindView(R.id.delete_note) ImageView delete_note;
        @BindView(R.id.add_note) ImageView add_note;


        public CustomViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        public void bind(final OrderItem orderItem, final int position) {

            // Maps each variety identifier to the chosen option value.
            JsonObject varieties = orderItem.getVarieties();
            String label = "";
            if(varieties!= null) {
                for (Map.Entry<String, JsonElement> entry : varieties.entrySet()) {

                    // A separator goes before each entry once earlier entries have produced text,
                    // so an unmatched first entry adds no leading comma.
                    if (!DataHelper.isNullOrEmpty(label)) {
                        label += ", ";
                    }

                    // For an entry size to l, where variety size has label Size and option l has
                    // label Large, this appends "Size: Large". Two entries give "Size: Large,
                    // Color: Red". An identifier with no matching variety adds nothing, and a
                    // value with no matching option leaves just "Size: ".
                    for (Variety variety : product.getVarieties()) {
                        if (variety.getIdentifier().equals(entry.getKey())) {
                            label += variety.getLabel() + ": ";

                            for (VarietyOption varietyOption : variety.getOptions()) {

                                if (varietyOption.getValue().equals(entry.getValue().getAsString())) {
                                    label += varietyOption.getLabel();
                                    break;
                                }

                            }
                            // Stops at the first variety whose identifier matches.
                            break;

                        }

                    }
                }
            }



            variety_values.setText(label);
            qty_label.setText(DataHelper.formatDouble(orderItem.getQuantity()));
            // Above 1 the subtract control shows; at 1 or below the remove control shows instead,
            // so exactly one of them is visible.
            qty_subtract.setVisibility(orderItem.getQuantity()>1?View.VISIBLE:View.GONE);
            qty_remove.setVisibility(orderItem.getQuantity()<=1?View.VISIBLE:View.GONE);

            // Notes and their delete control are hidden on every bind, and note text is not filled
            // in here.
            notes.setVisibility(View.GONE);
            delete_note.setVisibility(View.GONE);

            // The position is captured at bind time, so it can be stale if the list shifts without
            // a redraw.
            qty_add.setOnClickListener(view -> {
                listener.onItemClick(this, "addmore", orderItem, position);
            });

            qty_subtract.setOnClickListener(view -> {
                listener.onItemClick(this, "subtract", orderItem, position);
            });

            qty_remove.setOnClickListener(view -> {
                listener.onItemClick(this, "remove", orderItem, position);
            });

            delete_note.setOnClickListener(view -> {
                listener.onItemClick(this, "variety_note_delete", orderItem, position);
            });

            add_note.setOnClickListener(view -> {
                listener.onItemClick(this, "variety_note_add", orderItem, position);
            });
        }
    }

    /**
     * Holds only the total line shown after the last item.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.variety_total) TextView variety_total;


        public FooterViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);

        }
    }
}
