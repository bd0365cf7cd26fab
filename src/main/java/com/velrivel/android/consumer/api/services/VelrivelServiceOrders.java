/*
 * Wraps the order endpoints: reading and changing orders and their items, listing statuses,
 * paying, and reading or writing order events and check-in. Each method builds a fresh Params,
 * copies in the caller's options where given, adds app_key for the API base and the stored token,
 * puts any fixed values such as shopping_list_id after that, logs the method and URL, and returns
 * the service observable without subscribing. The check-in and event calls answer with raw Gson
 * JsonObjects rather than model types, so callers read their fields by name.
 */
package com.velrivel.android.consumer.api.services;

import android.content.Context;

import com.velrivel.android.consumer.api.ApiBuilder;
import com.velrivel.android.consumer.api.utils.AppProperties;
import com.velrivel.android.consumer.helper.Logger;
import com.velrivel.android.consumer.model.orders.Order;
import com.velrivel.android.consumer.model.orders.OrderItem;
import com.velrivel.android.consumer.model.orders.OrderItems;
import com.velrivel.android.consumer.model.orders.OrderStatuses;
import com.velrivel.android.consumer.model.orders.Orders;
import com.velrivel.android.consumer.model.orders.PaymentOrder;
import com.velrivel.android.consumer.utils.Config;
import com.velrivel.android.consumer.utils.Params;
import com.velrivel.android.consumer.utils.Preferences;
import com.google.gson.JsonObject;

import java.util.Map;

import rx.Observable;

/**
 * Orders, their items, payment, statuses and events (curbside check-in).
 */
public class VelrivelServiceOrders {

    /**
     * A plain read of one order; the overload below also sends query options.
     */
    public static Observable<Order> getOrderById(Context context, String orderId) {
        Params<String, String> params = new Params<>(context);
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        params.put("token", Preferences.getToken(context));
        Logger.d("GET" + AppProperties.apiUri(context, AppProperties.VelrivelURIType.API) + "orders/" + orderId);
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().getOrderById(orderId, params);
    }

    /**
     * Same endpoint as above; options are copied in first, then app_key and token.
     */
    public static Observable<Order> getOrderById(Context context, String orderId, Map<String, String> options) {
        Params<String, String> params = new Params<>(context);
        params.putAll(options);
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        params.put("token", Preferences.getToken(context));
        Logger.d("GET" + AppProperties.apiUri(context, AppProperties.VelrivelURIType.API) + "orders/" + orderId);
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().getOrderById(orderId, params);
    }

    /**
     * The order's items merged with the items of the shopping list it is shopped from.
     */
    public static Observable<OrderItems> getOrderItemsMerged(Context context, String orderId, String shoppingListId) {
        Params<String, String> params = new Params<>(context);
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        params.put("token", Preferences.getToken(context));
        // shopping_list_id is sent as a parameter, while orderId goes to the service separately,
        // matching the logged orders/<id>/merged_items path.
        params.put("shopping_list_id", shoppingListId);
        Logger.d("GET" + AppProperties.apiUri(context, AppProperties.VelrivelURIType.API) + "orders/" + orderId + "/merged_items");
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().getOrderItemsMerged(orderId, params);
    }

    /**
     * Starts the checkout order of a shopping list: the order holds the list's items.
     */
    public static Observable<Order> createOrder(Context context, String shoppingListId, Map<String, String> options) {
        Params<String, String> params = new Params<>(context);
        params.putAll(options);
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        params.put("token", Preferences.getToken(context));
        // shopping_list_id is put after the options, so the argument overrides any
        // shopping_list_id in options if Params keeps the last value put for a key.
        params.put("shopping_list_id", shoppingListId);
        Logger.d("POST" + AppProperties.apiUri(context, AppProperties.VelrivelURIType.API) + "orders");
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().createOrder(params);
    }

    public static Observable<OrderItems> getOrderItems(Context context, String orderId) {
        Params<String, String> params = new Params<>(context);
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        params.put("token", Preferences.getToken(context));
        // Items are filtered by order_id as a query value, unlike getOrderItemsMerged, which takes
        // the order id separately and also needs a list id.
        params.put("order_id", orderId);
        Logger.d("GET" + AppProperties.apiUri(context, AppProperties.VelrivelURIType.API) + "order_items");
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().getOrderItems(params);
    }

    /**
     * Adds an item to an order; the order and product must come in options, because this method
     * sets neither.
     */
    public static Observable<OrderItem> createOrderItem(Context context, Map<String, String> options) {
        Params<String, String> params = new Params<>(context);
        params.putAll(options);
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        params.put("token", Preferences.getToken(context));
        Logger.d("POST" + AppProperties.apiUri(context, AppProperties.VelrivelURIType.API) + "order_items");
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().createOrderItem(params);
    }

    /**
     * orderItemId names the item and is passed separately; the fields to change come in options.
     */
    public static Observable<OrderItem> updateOrderItem(Context context, String orderItemId, Map<String, String> options) {
        Params<String, String> params = new Params<>(context);
        params.putAll(options);
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        params.put("token", Preferences.getToken(context));
        Logger.d("PUT" + AppProperties.apiUri(context, AppProperties.VelrivelURIType.API) + "order_items/" + orderItemId);
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().updateOrderItem(orderItemId, params);
    }

    /**
     * Options can carry extra values with the delete besides app_key and token.
     */
    public static Observable<OrderItem> deleteOrderItem(Context context, String orderItemId, Map<String, String> options) {
        Params<String, String> params = new Params<>(context);
        params.putAll(options);
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        params.put("token", Preferences.getToken(context));
        Logger.d("DELETE" + AppProperties.apiUri(context, AppProperties.VelrivelURIType.API) + "order_items/" + orderItemId);
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().deleteOrderItem(orderItemId, params);
    }

    /**
     * Sends a PUT for the order itself through the service's updateOrder, with the fields to
     * change taken from options.
     */
    public static Observable<Order> updatePostOrder(Context context, String orderId, Map<String, String> options) {
        Params<String, String> params = new Params<>(context);
        params.putAll(options);
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        params.put("token", Preferences.getToken(context));
        Logger.d("PUT" + AppProperties.apiUri(context, AppProperties.VelrivelURIType.API) + "orders/" + orderId);
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().updateOrder(orderId, params);
    }

    /**
     * Only app_key and token are sent; no order or store is named.
     */
    public static Observable<OrderStatuses> getOrderStatuses(Context context) {
        Params<String, String> params = new Params<>(context);
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        params.put("token", Preferences.getToken(context));
        Logger.d("GET" + AppProperties.apiUri(context, AppProperties.VelrivelURIType.API) + "order_statuses");
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().getOrderStatuses(params);
    }

    /**
     * Pays the order with the given payment type ("in_person": at the till).
     */
    public static Observable<PaymentOrder> postOrderPayment(Context context, String orderId, String paymentTypeIdentifier, Map<String, String> options) {
        Params<String, String> params = new Params<>(context);
        params.putAll(options);
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        params.put("token", Preferences.getToken(context));
        // payment_type_identifier is put after the options, so the argument overrides one given in
        // options if Params keeps the last value put for a key; orderId goes to the service
        // separately.
        params.put("payment_type_identifier", paymentTypeIdentifier);
        Logger.d("POST" + AppProperties.apiUri(context, AppProperties.VelrivelURIType.API) + "orders/" + orderId + "/payment");
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().postOrderPayment(orderId, params);
    }

    /**
     * The order's curbside check-in; an empty object when the shopper hasn't checked in.
     */
    public static Observable<JsonObject> orderCheckin(Context context, String orderId) {
        // orderId is the only input besides app_key and token; the JsonObject comes back unchanged
        // for the caller to inspect.
        Params<String, String> params = new Params<>(context);
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        params.put("token", Preferences.getToken(context));
        Logger.d("GET" + AppProperties.apiUri(context, AppProperties.VelrivelURIType.API) + "orders/" + orderId + "/checkin");
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().orderCheckin(orderId, params);
    }

    /**
     * The order's event of the given type ("im_here"); "initial" is true when there is one.
     */
    public static Observable<JsonObject> getOrderEventsId(Context context, String eventType, Map<String, String> options) {
        Params<String, String> params = new Params<>(context);
        // eventType goes to the service separately; the order the event belongs to must come in
        // options, because this method adds no order id.
        params.putAll(options);
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        params.put("token", Preferences.getToken(context));
        Logger.d("GET" + AppProperties.apiUri(context, AppProperties.VelrivelURIType.API) + "order_events/" + eventType);
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().getOrderEventsId(eventType, params);
    }

    /**
     * Creates an event of eventType; the order and the event's details come only from options.
     */
    public static Observable<JsonObject> createOrderEvents(Context context, String eventType, Map<String, String> options) {
        Params<String, String> params = new Params<>(context);
        params.putAll(options);
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        params.put("token", Preferences.getToken(context));
        Logger.d("POST" + AppProperties.apiUri(context, AppProperties.VelrivelURIType.API) + "order_events/" + eventType);
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().createOrderEvents(eventType, params);
    }

    /**
     * Same request shape as create, logged as a PUT to change the event of eventType.
     */
    public static Observable<JsonObject> updateOrderEvents(Context context, String eventType, Map<String, String> options) {
        Params<String, String> params = new Params<>(context);
        params.putAll(options);
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        params.put("token", Preferences.getToken(context));
        Logger.d("PUT" + AppProperties.apiUri(context, AppProperties.VelrivelURIType.API) + "order_events/" + eventType);
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().updateOrderEvents(eventType, params);
    }

    /**
     * The signed-in user's orders, filtered and sorted by the options.
     */
    public static Observable<Orders> getOrders(Context context, Map<String, String> options) {
        Params<String, String> params = new Params<>(context);
        // Filter and sort keys come only from options; an empty map sends just app_key and token.
        params.putAll(options);
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        params.put("token", Preferences.getToken(context));
        Logger.d("GET" + AppProperties.apiUri(context, AppProperties.VelrivelURIType.API) + "orders");
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().getOrders(params);
    }
}
