/*
 * Front for the store-related API calls: store detail, configuration, time slots, subscription
 * lists, tags and store lists, plus slides from the WordPress base. Each API method builds a fresh
 * Params map with the app key and the stored token, adds its own filters, logs the URL and calls
 * the service from ApiBuilder.getInstance for the API type. getSlides is the one call made with
 * the WORDPRESS type, and it sends no parameters. getStore and getStoreConfiguration place the
 * store id in the path, while the other store-scoped calls send it as store_id.
 */
package com.velrivel.android.consumer.api.services;

import android.content.Context;

import com.velrivel.android.consumer.api.ApiBuilder;
import com.velrivel.android.consumer.api.utils.AppProperties;
import com.velrivel.android.consumer.helper.Logger;
import com.velrivel.android.consumer.model.orders.Slots;
import com.velrivel.android.consumer.model.store.Store;
import com.velrivel.android.consumer.model.store.Stores;
import com.velrivel.android.consumer.model.store.configuration.Configuration;
import com.velrivel.android.consumer.model.subscription.list.SubscriptionLists;
import com.velrivel.android.consumer.model.tags.Tags;
import com.velrivel.android.consumer.model.wordpress.Slides;
import com.velrivel.android.consumer.utils.Config;
import com.velrivel.android.consumer.utils.Params;
import com.velrivel.android.consumer.utils.Preferences;

import java.util.Map;

import rx.Observable;

public class VelrivelServiceStores {

    /**
     * Fetches a single store. storeId is handed to the service as its own argument, matching the
     * logged "stores/" + storeId path, and is not added to params.
     */
    public static Observable<Store> getStore(Context context, String storeId) {
        Params<String, String> params = new Params<>(context);
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        params.put("token", Preferences.getToken(context));
        Logger.d("GET" + AppProperties.apiUri(context, AppProperties.VelrivelURIType.API) + "stores/" + storeId);
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().getStore(storeId, params);
    }

    /** The store's configuration, which the app keeps with Preferences.setStoreConfiguration. */
    public static Observable<Configuration> getStoreConfiguration(Context context, String storeId) {
        Params<String, String> params = new Params<>(context);
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        params.put("token", Preferences.getToken(context));
        Logger.d("GET" + AppProperties.apiUri(context, AppProperties.VelrivelURIType.API) + "stores/" + storeId + "/configuration");
        // As with getStore, the id travels only as a path argument; params hold just the app key
        // and token.
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().getStoreConfiguration(storeId, params);
    }

    /** The slides of the store's WordPress site (AppProperties' WORDPRESS base). */
    public static Observable<Slides> getSlides(Context context) {
        // No Params map, app key or token is sent: the service call takes no arguments, and the
        // builder is requested with the WORDPRESS type instead of API.
        Logger.d("GET" + AppProperties.apiUri(context, AppProperties.VelrivelURIType.WORDPRESS) + "slides");
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.WORDPRESS).getService().getSlides();
    }

    /** The store with the given id, as a list answer. */
    public static Observable<Stores> getStoreById(Context context, String storeId) {
        Params<String, String> params = new Params<>(context);
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        params.put("token", Preferences.getToken(context));
        // Reuses the stores list endpoint filtered by ids, so the answer is a Stores list rather
        // than a single Store; getStore is the path-based way to fetch one store.
        params.put("ids", storeId);
        Logger.d("GET" + AppProperties.apiUri(context, AppProperties.VelrivelURIType.API) + "stores");
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().getStores(params);
    }

    /** The store's time slots for a fulfillment type. */
    public static Observable<Slots> getSlots(Context context, String storeId, String fulfillmentTypeId) {
        Params<String, String> params = new Params<>(context);
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        params.put("token", Preferences.getToken(context));
        params.put("store_id", storeId);
        params.put("fulfillment_type_id", fulfillmentTypeId);
        // Requests ascending order on slot start, so the earliest slot is first in the returned
        // Slots.
        params.put("slot_start_sort", "asc");
        Logger.d("GET" + AppProperties.apiUri(context, AppProperties.VelrivelURIType.API) + "slots");
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().getSlots(params);
    }

    /**
     * Lists the subscription lists for one store, sending store_id with the app key and stored
     * token.
     */
    public static Observable<SubscriptionLists> getSubscriptionLists(Context context, String storeId) {
        Params<String, String> params = new Params<>(context);
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        params.put("token", Preferences.getToken(context));
        params.put("store_id", storeId);
        Logger.d("GET" + AppProperties.apiUri(context, AppProperties.VelrivelURIType.API) + "subscription_lists");
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().getSubscriptionLists(params);
    }

    /** The store's tags of the given type ("product_tag" ...). */
    public static Observable<Tags> getTags(Context context, String storeId, String type, Map<String, String> options) {
        Params<String, String> params = new Params<>(context);
        // The options go in first, so the app key, token, store_id and type put after them replace
        // any entries of the same name. For example, options {type: "x", per_page: "20"} with type
        // "product_tag" send type=product_tag and per_page=20.
        params.putAll(options);
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        params.put("token", Preferences.getToken(context));
        params.put("store_id", storeId);
        params.put("type", type);
        Logger.d("GET" + AppProperties.apiUri(context, AppProperties.VelrivelURIType.API) + "tags");
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().getTags(params);
    }

    /** Every store a shopper can choose, by name. */
    public static Observable<Stores> getStores(Context context) {
        Params<String, String> params = new Params<>(context);
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        params.put("token", Preferences.getToken(context));
        // Same list endpoint as getStoreById, but with no ids filter, so the whole list comes back
        // sorted by name.
        params.put("sort", "name");
        Logger.d("GET" + AppProperties.apiUri(context, AppProperties.VelrivelURIType.API) + "stores");
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().getStores(params);
    }
}
