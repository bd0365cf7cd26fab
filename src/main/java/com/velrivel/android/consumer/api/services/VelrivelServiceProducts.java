/*
 * Wraps the product, product department and banner ad reads, each logged as a GET, and returns the
 * service observable without subscribing. getProducts and getProductsByIds call the same service
 * method: the first takes its query from the caller's options, the second builds it from a store
 * id and a comma-joined id list. Departments and banner ads come back as raw JsonObjects, so
 * callers read them by field name.
 */
package com.velrivel.android.consumer.api.services;

import android.content.Context;
import android.text.TextUtils;

import com.velrivel.android.consumer.api.ApiBuilder;
import com.velrivel.android.consumer.api.utils.AppProperties;
import com.velrivel.android.consumer.helper.Logger;
import com.velrivel.android.consumer.model.products.Products;
import com.velrivel.android.consumer.utils.Config;
import com.velrivel.android.consumer.utils.Params;
import com.velrivel.android.consumer.utils.Preferences;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * A store's products, product departments and banner ads.
 */
public class VelrivelServiceProducts {

    public static Observable<Products> getProducts(Context context, Map<String, String> options) {
        Params<String, String> params = new Params<>(context);
        // Every filter comes from options; app_key and token are put after them.
        params.putAll(options);
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        params.put("token", Preferences.getToken(context));
        Logger.d("GET" + AppProperties.apiUri(context, AppProperties.VelrivelURIType.API) + "products");
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().getProducts(params);
    }

    public static Observable<Products> getProductsByIds(Context context, String storeId, List<String> productIds) {
        Params<String, String> params = new Params<>(context);
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        params.put("token", Preferences.getToken(context));
        params.put("store_id", storeId);
        // TextUtils.join puts a comma between ids, e.g. ["12", "40"] becomes "12,40", and a single
        // id is sent as it is.
        params.put("ids", TextUtils.join(",", productIds));
        Logger.d("GET" + AppProperties.apiUri(context, AppProperties.VelrivelURIType.API) + "products");
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().getProducts(params);
    }

    /**
     * The answer is raw JSON, so callers read the department fields by name.
     */
    public static Observable<JsonObject> getProductDepartments(Context context, Map<String, String> options) {
        Params<String, String> params = new Params<>(context);
        params.putAll(options);
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        params.put("token", Preferences.getToken(context));
        Logger.d("GET" + AppProperties.apiUri(context, AppProperties.VelrivelURIType.API) + "product_departments");
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().getProductDepartments(params);
    }

    /**
     * Same request shape as the department call; the query comes from options and the answer is
     * raw JSON.
     */
    public static Observable<JsonObject> getBannerAds(Context context, Map<String, String> options) {
        Params<String, String> params = new Params<>(context);
        params.putAll(options);
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        params.put("token", Preferences.getToken(context));
        Logger.d("GET" + AppProperties.apiUri(context, AppProperties.VelrivelURIType.API) + "banner_ads");
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().getBannerAds(params);
    }
}
