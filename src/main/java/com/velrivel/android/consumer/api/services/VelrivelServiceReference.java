/*
 * Builds and sends read-only lookup requests to the main API for substitution, fulfillment,
 * bagging, payment and delivery-area types, drop-off locations and countries. Each static method
 * fills a fresh Params map with the app key from Config.appKey(API), the token stored in
 * Preferences and its own filter or sort keys. It then logs the request URL and the masked
 * parameters, and returns the Observable from the service that ApiBuilder.getInstance(context,
 * API) provides. No state is kept between calls: the key, token and base URL are read again on
 * every call.
 */
package com.velrivel.android.consumer.api.services;

import android.content.Context;

import com.velrivel.android.consumer.api.ApiBuilder;
import com.velrivel.android.consumer.api.utils.AppProperties;
import com.velrivel.android.consumer.helper.Logger;
import com.velrivel.android.consumer.model.baggingtypes.BaggingTypes;
import com.velrivel.android.consumer.model.deliveryareas.DeliveryAreaTypes;
import com.velrivel.android.consumer.model.deliveryareas.DeliveryAreas;
import com.velrivel.android.consumer.model.fulfillmenttypes.FulfillmentTypes;
import com.velrivel.android.consumer.model.locations.Locations;
import com.velrivel.android.consumer.model.paymenttypes.PaymentTypes;
import com.velrivel.android.consumer.model.substitutiontypes.SubstitutionTypes;
import com.velrivel.android.consumer.utils.Config;
import com.velrivel.android.consumer.utils.Params;
import com.velrivel.android.consumer.utils.Preferences;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;

import rx.Observable;

public class VelrivelServiceReference {

    /**
     * Sends only the credentials plus an ascending sequence_sort, with no store_id, so the request
     * is not scoped to a location.
     */
    public static Observable<SubstitutionTypes> getSubstitutionTypes(Context context){
        Params<String, String> params=new Params<>(context);
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        params.put("token", Preferences.getToken(context));
        params.put("sequence_sort", "asc");
        Logger.d("GET"+AppProperties.apiUri(context, AppProperties.VelrivelURIType.API)+"substitution_types");
        Logger.d(paramsForLog(params));
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().getSubstitutionTypes(params);
    }

    public static Observable<Locations> getLocations(Context context, String locationId){
        Params<String, String> params=new Params<>(context);
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        params.put("token", Preferences.getToken(context));
        // A null locationId is sent as an empty store_id rather than being left out, so the key is
        // always present in the map passed to the service.
        params.put("store_id", locationId==null?"":locationId);
        // sort names the field and name_sort gives its direction; getDeliveryAreas uses the same
        // pairing with postal_code and postal_code_sort.
        params.put("sort", "name");
        params.put("name_sort", "asc");
        Logger.d("GET"+AppProperties.apiUri(context, AppProperties.VelrivelURIType.API)+"drop_off_locations");
        Logger.d(paramsForLog(params));
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().getLocations(params);
    }

    /**
     * The simplest request in the class: only app_key and token are sent, with no filter or sort
     * keys.
     */
    public static Observable<FulfillmentTypes> getFulfillmentTypes(Context context){
        Params<String, String> params=new Params<>(context);
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        params.put("token", Preferences.getToken(context));
        Logger.d("GET"+AppProperties.apiUri(context, AppProperties.VelrivelURIType.API)+"fulfillment_types");
        Logger.d(paramsForLog(params));
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().getFulfillmentTypes(params);
    }

    public static Observable<BaggingTypes> getBaggingTypes(Context context, String locationId){
        Params<String, String> params=new Params<>(context);
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        params.put("token", Preferences.getToken(context));
        params.put("store_id", locationId==null?"":locationId);
        Logger.d("GET"+AppProperties.apiUri(context, AppProperties.VelrivelURIType.API)+"bagging_types");
        Logger.d(paramsForLog(params));
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().getBaggingTypes(params);
    }

    /**
     * The store-scoped overload: the int id is turned into text, so a call with locationId "12"
     * and fulfillmentTypeId 3 sends store_id "12" and fulfillment_type_id "3".
     */
    public static Observable<PaymentTypes> getPaymentTypes(Context context, String locationId, int fulfillmentTypeId){
        Params<String, String> params=new Params<>(context);
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        params.put("token", Preferences.getToken(context));
        params.put("fulfillment_type_id", String.valueOf(fulfillmentTypeId));
        params.put("store_id", locationId==null?"":locationId);
        Logger.d("GET"+AppProperties.apiUri(context, AppProperties.VelrivelURIType.API)+"payment_types");
        Logger.d(paramsForLog(params));
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().getPaymentTypes(params);
    }

    /**
     * The order-scoped overload takes the fulfillment id as a String, so a call with two String
     * arguments resolves here and not to the int version. Either null becomes an empty value, so
     * both order_id and fulfillment_type_id are always sent.
     */
    public static Observable<PaymentTypes> getPaymentTypes(Context context, String orderId, String fulfillmentTypeId){
        Params<String, String> params=new Params<>(context);
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        params.put("token", Preferences.getToken(context));
        params.put("order_id", orderId==null?"":orderId);
        params.put("fulfillment_type_id", fulfillmentTypeId==null?"":fulfillmentTypeId);
        Logger.d("GET"+AppProperties.apiUri(context, AppProperties.VelrivelURIType.API)+"payment_types");
        Logger.d(paramsForLog(params));
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().getPaymentTypes(params);
    }

    /**
     * Sends store_id with no_limit "true" and no fulfillment type; all three overloads share the
     * payment_types service method and differ only in the keys they put.
     */
    public static Observable<PaymentTypes> getPaymentTypes(Context context, String storeId){
        Params<String, String> params=new Params<>(context);
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        params.put("token", Preferences.getToken(context));
        params.put("store_id", storeId==null?"":storeId);
        params.put("no_limit", "true");
        Logger.d("GET"+AppProperties.apiUri(context, AppProperties.VelrivelURIType.API)+"payment_types");
        Logger.d(paramsForLog(params));
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().getPaymentTypes(params);
    }

    public static Observable<DeliveryAreas> getDeliveryAreas(Context context, String storeId){
        Params<String, String> params=new Params<>(context);
        // storeId is put exactly as given, before the credentials. The order of the puts does not
        // affect how the keys are looked up in the map.
        params.put("store_id", storeId);
        params.put("postal_code_sort","asc");
        params.put("sort","postal_code");
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        params.put("token", Preferences.getToken(context));
        Logger.d("GET"+AppProperties.apiUri(context, AppProperties.VelrivelURIType.API)+"delivery_areas");
        Logger.d(paramsForLog(params));
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().getDeliveryAreas(params);
    }

    public static Observable<DeliveryAreaTypes> getDeliveryAreaTypes(Context context){
        Params<String, String> params=new Params<>(context);
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        params.put("token", Preferences.getToken(context));
        params.put("no_limit", "true");
        Logger.d("GET"+AppProperties.apiUri(context, AppProperties.VelrivelURIType.API)+"delivery_area_types");
        Logger.d(paramsForLog(params));
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().getDeliveryAreaTypes(params);
    }

    /**
     * The only method here that returns a raw Gson JsonObject rather than a model type, so callers
     * must read the fields by name themselves.
     */
    public static Observable<JsonObject> getCountries(Context context){
        Params<String, String> params=new Params<>(context);
        params.put("token", Preferences.getToken(context));
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        Logger.d("GET"+AppProperties.apiUri(context, AppProperties.VelrivelURIType.API)+"countries");
        Logger.d(paramsForLog(params));
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().getCountries(params);
    }

    // Request params as text for logging, with the session token masked
    private static String paramsForLog(HashMap<?, ?> params){
        // Masking is done on a copy so that the map handed to the service still carries the real
        // token. The copy's order follows the source map's iteration order at the time of the
        // copy.
        LinkedHashMap<Object, Object> copy=new LinkedHashMap<Object, Object>(params);
        // The containsKey check keeps a "token" entry from being added to maps that never had one.
        // A token whose value is null is still replaced by "***".
        if(copy.containsKey("token")) copy.put("token", "***");
        // Gives text in the AbstractMap format, for example {app_key=..., token=***, store_id=}.
        return copy.toString();
    }



}
