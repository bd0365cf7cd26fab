/*
 * Asks the service for one store's departments, sending app_key for the API base, the stored token
 * and the store id, and returns the observable without subscribing.
 */
package com.velrivel.android.consumer.api.services;

import android.content.Context;

import com.velrivel.android.consumer.api.ApiBuilder;
import com.velrivel.android.consumer.api.utils.AppProperties;
import com.velrivel.android.consumer.helper.Logger;
import com.velrivel.android.consumer.model.departments.Departments;
import com.velrivel.android.consumer.utils.Config;
import com.velrivel.android.consumer.utils.Params;
import com.velrivel.android.consumer.utils.Preferences;

import rx.Observable;

/**
 * The departments of a store.
 */
public class VelrivelServiceDepartments {

    public static Observable<Departments> getDepartments(Context context, String storeId) {
        Params<String, String> params = new Params<>(context);
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        params.put("token", Preferences.getToken(context));
        // store_id is the only filter; storeId is passed on without any check here.
        params.put("store_id", storeId);
        Logger.d("GET" + AppProperties.apiUri(context, AppProperties.VelrivelURIType.API) + "departments");
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().getDepartments(params);
    }
}
