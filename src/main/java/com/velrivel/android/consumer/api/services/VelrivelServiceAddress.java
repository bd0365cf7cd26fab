/*
 * Builds the request parameters for the address endpoints and returns the service's observable
 * without subscribing to it. Every method adds app_key, looked up for the API base, and the stored
 * token. The list and delete calls build a fresh Params, while create and update write into the
 * HashMap the caller passes in. Callers subscribe to the result themselves, for example through
 * the service helper or the zip helpers, which choose the threads.
 */
package com.velrivel.android.consumer.api.services;

import android.content.Context;

import com.velrivel.android.consumer.api.ApiBuilder;
import com.velrivel.android.consumer.api.utils.AppProperties;
import com.velrivel.android.consumer.helper.Logger;
import com.velrivel.android.consumer.model.useraddress.UserAddress;
import com.velrivel.android.consumer.model.useraddress.UserAddresses;
import com.velrivel.android.consumer.utils.Config;
import com.velrivel.android.consumer.utils.Params;
import com.velrivel.android.consumer.utils.Preferences;

import java.util.HashMap;

import rx.Observable;

/**
 * The signed-in user's addresses: list them, create, change and delete one. The session token names the user.
 */
public class VelrivelServiceAddress {

    /**
     * Only app_key and token are sent; no store, paging or filter value is added.
     */
    public static Observable<UserAddresses> getAddresses(Context context) {
        Params<String, String> params = new Params<>(context);
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        params.put("token", Preferences.getToken(context));
        Logger.d("GET" + AppProperties.apiUri(context, AppProperties.VelrivelURIType.API) + "user_addresses");
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().getAddresses(params);
    }

    /**
     * Writes app_key and token into the caller's own HashMap, so the map still holds them after
     * the call, and any app_key or token the caller had put in is replaced.
     */
    public static Observable<UserAddress> createAddress(Context context, HashMap<String, String> params) {
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        params.put("token", Preferences.getToken(context));
        Logger.d("POST" + AppProperties.apiUri(context, AppProperties.VelrivelURIType.API) + "user_addresses");
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().createAddress(params);
    }

    /**
     * Same as create, with addressId passed to the service apart from the params, matching the
     * logged user_addresses/<id> URL; the caller's map is changed in the same way.
     */
    public static Observable<UserAddress> updateAddress(Context context, String addressId, HashMap<String, String> params) {
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        params.put("token", Preferences.getToken(context));
        Logger.d("PUT" + AppProperties.apiUri(context, AppProperties.VelrivelURIType.API) + "user_addresses/" + addressId);
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().updateAddress(addressId, params);
    }

    /**
     * Sends only app_key and token, with addressId passed separately; the answer is typed as a
     * single UserAddress.
     */
    public static Observable<UserAddress> deleteAddress(Context context, String addressId) {
        Params<String, String> params = new Params<>(context);
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        params.put("token", Preferences.getToken(context));
        Logger.d("DELETE" + AppProperties.apiUri(context, AppProperties.VelrivelURIType.API) + "user_addresses/" + addressId);
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().deleteAddress(addressId, params);
    }
}
