/*
 * Lists orders with a button per row whose label and action depend on store configuration, the
 * order's status and a check-in answer from the server. Each bind reads the store configuration
 * from Preferences, finds the status name in orderStatuses, then zips a store lookup with an order
 * check-in request and finishes the row only when both reply. The row's taps are wired inside that
 * callback, so a row has no working buttons until the requests succeed. When hasOnMyWay is set,
 * the check-in request is replaced by a null source and the on-my-way control takes the check-in
 * button's place.
 */
package com.velrivel.android.consumer.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivel.android.consumer.R;
import com.velrivel.android.consumer.api.NetworkRequest;
import com.velrivel.android.consumer.api.services.VelrivelServiceOrders;
import com.velrivel.android.consumer.api.services.VelrivelServiceStores;
import com.velrivel.android.consumer.databinding.OrdersCheckinListItemBinding;
import com.velrivel.android.consumer.helper.AlertDialogs;
import com.velrivel.android.consumer.helper.DataHelper;
import com.velrivel.android.consumer.model.orders.Order;
import com.velrivel.android.consumer.model.orders.OrderStatuses;
import com.velrivel.android.consumer.model.orders.Orders;
import com.velrivel.android.consumer.model.store.Stores;
import com.velrivel.android.consumer.model.store.configuration.Configuration;
import com.velrivel.android.consumer.utils.Preferences;
import com.velrivel.android.consumer.utils.Theme;
import com.google.gson.JsonObject;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.util.Locale;

import rx.Observable;
import rx.Subscription;

public class OrderCheckInAdapter extends RecyclerView.Adapter<OrderCheckInAdapter.CustomViewHolder> {

    /**
     * action is one of order.checkin, order.view, order.more or order.onmyway. location is the
     * JSON from the check-in request, or null when that source was replaced by
     * Observable.just(null).
     */
    public interface OnItemClickListener {
        void onItemClick(String action, Order order, int pos, JsonObject location);
    }

    private final Orders orders;
    private final OrderStatuses orderStatuses;
    private final OnItemClickListener listener;
    private final WeakReference<Context> context;
    private final boolean hasOnMyWay;

    /**
     * Shared by all holders and rewritten on every bind, then read again inside the async
     * callback, so the callback sees whatever the most recent bind of any row stored.
     */
    private Configuration storeConfiguration;

    /**
     * Only a weak reference to the context is kept; each use calls get() at that moment.
     */
    public OrderCheckInAdapter(Context context, Orders orders, OrderStatuses orderStatuses, boolean hasOnMyWay, OnItemClickListener listener) {
        this.context = new WeakReference<>(context);
        this.listener = listener;
        this.orders = orders;
        this.orderStatuses = orderStatuses;
        this.hasOnMyWay = hasOnMyWay;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder (ViewGroup parent, int any) {

        return new CustomViewHolder(OrdersCheckinListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        // Only the position is passed; the holder looks the order up from orders itself.
        holder.bind(listener, position);
    }

    @Override
    public int getItemCount() {
        // Zero when orders or its item list is null, so bind is never called on a null list.
        return orders != null && orders.getItems() != null ? orders.getItems().size() : 0;
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        OrdersCheckinListItemBinding ordersCheckinListItemBinding;
        /**
         * The pending zip request for the order this row shows, kept so that a rebind can
         * unsubscribe it first.
         */
        Subscription subscription;

        public CustomViewHolder ( OrdersCheckinListItemBinding ordersCheckinListItemBinding) {
            super( ordersCheckinListItemBinding.getRoot() );
            this.ordersCheckinListItemBinding = ordersCheckinListItemBinding;
        }

        public void bind(final OnItemClickListener listener, final int pos) {

            // Relies on orders and its items being non-null, which getItemCount guarantees
            // whenever a row exists.
            Order item = orders.getItems().get(pos);
            storeConfiguration = Preferences.getStoreConfiguration(context.get());

            // The button label is overridden only when mobileModules.labels.orderCheckInButtonText
            // exists. Otherwise it is the layout's text.
            if(storeConfiguration != null && storeConfiguration.getJson() != null && storeConfiguration.getJson().has("mobileModules") &&
                    storeConfiguration.getJson().getAsJsonObject("mobileModules").has("labels") &&
                    storeConfiguration.getJson().getAsJsonObject("mobileModules").getAsJsonObject("labels").has("orderCheckInButtonText") &&
                    storeConfiguration.getJson().getAsJsonObject("mobileModules").getAsJsonObject("labels").getAsJsonPrimitive("orderCheckInButtonText") != null)
            {
                String orderCheckInButtonText = storeConfiguration.getJson().getAsJsonObject("mobileModules").getAsJsonObject("labels").getAsJsonPrimitive("orderCheckInButtonText").getAsString();
                ordersCheckinListItemBinding.checkIn.setText(orderCheckInButtonText);
            } else {
                ordersCheckinListItemBinding.checkIn.setText(R.string.txt_btn_check_in);
            }

            ordersCheckinListItemBinding.checkIn.setBackgroundColor(Theme.primaryColor);

            // With no id, orderCheckin is called with an empty string rather than null.
            String orderId = "";
            if (!DataHelper.isNullOrEmpty(item.getId())) {
                orderId = item.getId();
            }

            // With no store id the store source emits null, so the zip can still complete and the
            // store text stays empty.
            Observable<Stores> obsStore = Observable.just(null);
            Observable<JsonObject> obsOrders = VelrivelServiceOrders.orderCheckin(context.get(), orderId);

            if (!DataHelper.isNullOrEmpty(item.getStoreId())) {
                obsStore = VelrivelServiceStores.getStoreById(context.get(), item.getStoreId());
            }

            // The status name is found by a linear scan; a later match overwrites an earlier one.
            // With no match, it is empty.
            ordersCheckinListItemBinding.fulfillmentType.setText("");
            // orderStatuses and its item list must be non-null; entries that are null or have no
            // id are skipped.
            for(int i = 0 ; i < orderStatuses.getItems().size(); i++){
                if(orderStatuses.getItems().get(i) != null && !DataHelper.isNullOrEmpty(orderStatuses.getItems().get(i).getId())){
                    if(orderStatuses.getItems().get(i).getId().equals(item.getStatusId())){
                        ordersCheckinListItemBinding.fulfillmentType.setText(orderStatuses.getItems().get(i).getName());
                    }
                }
            }

            try {
                ordersCheckinListItemBinding.date.setText(DataHelper.formatDate(item.getPlacedAt()));
            } catch (ParseException e) {
                // Cleared on a parse failure so a recycled row does not keep an earlier order's
                // date.
                ordersCheckinListItemBinding.date.setText("");
                e.printStackTrace();
            }

            // For example, an order with id 1042 and 3 items shows #1042 and 3 items.
            ordersCheckinListItemBinding.orderno.setText(String.format(Locale.getDefault(),"#%s", item.getId()));
            ordersCheckinListItemBinding.itemsLbl.setText(String.format(Locale.getDefault(),"%d items", item.getTotalNoOfItems()));

            // Because the check-in source then emits null, location is null in the callback and
            // the edit label is never applied to these rows.
            if(hasOnMyWay){
                ordersCheckinListItemBinding.checkIn.setVisibility(View.GONE);
                ordersCheckinListItemBinding.onmyway.setVisibility(View.VISIBLE);
                obsOrders = Observable.just(null);
            }

            // This runs only after both sources emit. The check-in row becomes visible only here,
            // so on failure it keeps its layout visibility and only a warning is logged. A row
            // bound again drops the answer and the taps of the order it showed before.
            if (subscription != null) {
                subscription.unsubscribe();
            }
            ordersCheckinListItemBinding.store.setText("");
            ordersCheckinListItemBinding.checkIn.setOnClickListener(null);
            ordersCheckinListItemBinding.moreDetails.setOnClickListener(null);
            ordersCheckinListItemBinding.onmyway.setOnClickListener(null);
            // asyncZipTaskForTwo hands back the pair as object1, the store result, and object2,
            // the check-in JSON.
            subscription = NetworkRequest.asyncZipTaskForTwo(obsStore, obsOrders, response -> {
                ordersCheckinListItemBinding.orderCheckin.setVisibility(View.VISIBLE);
                Stores store = response.object1;
                JsonObject location = response.object2;

                // Only the first store in the result is shown, prefixed with @.
                if (store != null && store.getItems() != null &&  store.getItems().size() > 0 && store.getItems().get(0) != null) {
                    ordersCheckinListItemBinding.store.setText(String.format(Locale.getDefault(),"@ %s", store.getItems().get(0).getName()));
                }

                // A non-empty check-in JSON sets the label to the txt_edit string, then to
                // orderStatusButtonText when the configuration has that key.
                if (location != null && location.size() > 0) {
                    ordersCheckinListItemBinding.checkIn.setText(context.get().getResources().getString(R.string.txt_edit));
                    if(storeConfiguration != null && storeConfiguration.getJson() != null && storeConfiguration.getJson().has("mobileModules") &&
                            storeConfiguration.getJson().getAsJsonObject("mobileModules").has("labels") &&
                            storeConfiguration.getJson().getAsJsonObject("mobileModules").getAsJsonObject("labels").has("orderStatusButtonText") &&
                            storeConfiguration.getJson().getAsJsonObject("mobileModules").getAsJsonObject("labels").getAsJsonPrimitive("orderStatusButtonText") != null)
                    {
                        String orderStatusButtonText = storeConfiguration.getJson().getAsJsonObject("mobileModules").getAsJsonObject("labels").getAsJsonPrimitive("orderStatusButtonText").getAsString();
                        ordersCheckinListItemBinding.checkIn.setText(orderStatusButtonText);
                    }
                }

                // getStatus must be non-null. Only ready_for_pickup orders get order.checkin;
                // every other status gets order.view and the view-details label, which overrides
                // any label set above, including the configured one.
                if(item.getStatus().equals("ready_for_pickup")){
                    ordersCheckinListItemBinding.checkIn.setOnClickListener(v -> listener.onItemClick("order.checkin", item, pos, location));
                } else {
                    ordersCheckinListItemBinding.checkIn.setOnClickListener(v -> listener.onItemClick("order.view", item, pos, location));
                    ordersCheckinListItemBinding.checkIn.setText(R.string.txt_btn_view_details);
                }
                // Both handlers are attached for every status, passing the same order, position
                // and location as the main button.
                ordersCheckinListItemBinding.moreDetails.setOnClickListener(v -> listener.onItemClick("order.more", item, pos, location));
                ordersCheckinListItemBinding.onmyway.setOnClickListener(v -> listener.onItemClick("order.onmyway", item, pos,location));
            }, throwable -> Log.w("com.velrivel.android", AlertDialogs.throwableToResponseError(throwable)));
        }
    }
}
