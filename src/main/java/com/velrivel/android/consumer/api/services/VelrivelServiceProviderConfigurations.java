/*
 * Builds the query for the service provider configurations request and hands it to the API service
 * from ApiBuilder. The first overload collects the app key, the stored session token and the four
 * filters into a Params map, then passes it to the second overload. The second overload only logs
 * the URL and issues the request. A caller that already holds a complete map can call the second
 * overload directly.
 */
package com.velrivel.android.consumer.api.services;

import android.content.Context;

import com.velrivel.android.consumer.api.ApiBuilder;
import com.velrivel.android.consumer.api.utils.AppProperties;
import com.velrivel.android.consumer.helper.Logger;
import com.velrivel.android.consumer.model.serviceproviderconfigurations.ServiceProviderConfigurations;
import com.velrivel.android.consumer.utils.Config;
import com.velrivel.android.consumer.utils.Params;
import com.velrivel.android.consumer.utils.Preferences;

import java.util.Map;

import rx.Observable;

/**
 * Settings records by service provider type and provider (store_setting/mobile_shopper,
 * user_configuration/user_address ...), for a store and a user when given.
 */
public class VelrivelServiceProviderConfigurations {

    public static Observable<ServiceProviderConfigurations> getServiceProviderConfigurations(Context context, String serviceProviderType, String serviceProvider, String userId, String storeId) {
        Params<String, String> params = new Params<>(context);
        // The app key comes from Config for the API base and the token from Preferences, so the
        // request runs as whichever session is currently stored.
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        params.put("token", Preferences.getToken(context));
        params.put("service_provider_type", serviceProviderType);
        params.put("service_provider", serviceProvider);
        params.put("user_id", userId);
        params.put("store_id", storeId);
        // The Params map is passed as a plain Map, so this call goes to the overload below.
        return getServiceProviderConfigurations(context, params);
    }

    /**
     * Sends params exactly as given and adds nothing, not even app_key or token, so a map built by
     * the caller carries only what the caller put in it.
     */
    public static Observable<ServiceProviderConfigurations> getServiceProviderConfigurations(Context context, Map<String, String> params) {
        Logger.d("GET" + AppProperties.apiUri(context, AppProperties.VelrivelURIType.API) + "service_provider_configurations");
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().getServiceProviderConfigurations(params);
    }
}
