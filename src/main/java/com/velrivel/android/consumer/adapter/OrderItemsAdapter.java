package com.velrivel.android.consumer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivel.android.consumer.databinding.OrderListItemBinding;
import com.velrivel.android.consumer.helper.DataHelper;
import com.velrivel.android.consumer.model.orders.OrderItem;
import com.velrivel.android.consumer.model.orders.OrderItems;
import com.velrivel.android.consumer.model.substitutiontypes.SubstitutionTypes;

import java.util.List;

/**
 * Rows of a Scan & Go order: the scanned quantity (out of the list's quantity for list items),
 * product and price. A tap on the quantity asks for the picker ("qty.popups"), on the remove icon
 * for removal with confirmation ("list.delete"), elsewhere for the product ("description").
 * Positions handed to the listener are positions in the order items, also when this adapter is
 * wrapped in a SectionsAdapter.
 */
public class OrderItemsAdapter extends RecyclerView.Adapter<OrderItemsAdapter.CustomViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(List<OrderItem> data, String type, OrderItem orderItem, int position, OrderListItemBinding binding);
    }

    private final Context context;
    private final OrderItems orderItems;
    private final boolean showRemove;
    private final OnItemClickListener listener;

    /** The substitution types are not shown on order rows. */
    public OrderItemsAdapter(Context context, OrderItems orderItems, SubstitutionTypes substitutionTypes, boolean showRemove, OnItemClickListener listener) {
        this.context = context;
        this.orderItems = orderItems;
        this.showRemove = showRemove;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CustomViewHolder(OrderListItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        OrderItem item = orderItems.getItems().get(position);
        OrderListItemBinding binding = holder.binding;
        String quantity = DataHelper.formatDouble(item.getFulfilled_quantity());
        if (item.getShopping_list_item_quantity() > 0) {
            quantity += "/" + DataHelper.formatDouble(item.getShopping_list_item_quantity());
        }
        binding.quantity.setText(quantity);
        binding.name.setText(item.getProduct() != null ? item.getProduct().getName() : item.getProductName());
        binding.size.setText(item.getProduct() != null ? item.getProduct().getSize() : "");
        binding.price.setText(item.getProduct() != null ? item.getProduct().getPrice() : "");
        // Items not scanned yet show no remove icon: there is nothing to remove.
        binding.remove.setVisibility(showRemove && item.getFulfilled_quantity() > 0 ? View.VISIBLE : View.GONE);
        binding.progressBarCircle.setVisibility(View.GONE);

        binding.quantity.setOnClickListener(view -> listener.onItemClick(orderItems.getItems(), "qty.popups", item, position, binding));
        binding.remove.setOnClickListener(view -> listener.onItemClick(orderItems.getItems(), "list.delete", item, position, binding));
        binding.getRoot().setOnClickListener(view -> listener.onItemClick(orderItems.getItems(), "description", item, position, binding));
    }

    @Override
    public int getItemCount() {
        return orderItems != null && orderItems.getItems() != null ? orderItems.getItems().size() : 0;
    }

    static class CustomViewHolder extends RecyclerView.ViewHolder {

        final OrderListItemBinding binding;

        CustomViewHolder(@NonNull OrderListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
