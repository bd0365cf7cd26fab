/*
 * Fetches the regions for one store from the API, sending the app key, the stored token and the
 * store id in a fresh Params map, with a fixed sort added.
 */
package com.velrivel.android.consumer.api.services;

import android.content.Context;

import com.velrivel.android.consumer.api.ApiBuilder;
import com.velrivel.android.consumer.api.utils.AppProperties;
import com.velrivel.android.consumer.helper.Logger;
import com.velrivel.android.consumer.model.regions.Regions;
import com.velrivel.android.consumer.utils.Config;
import com.velrivel.android.consumer.utils.Params;
import com.velrivel.android.consumer.utils.Preferences;

import rx.Observable;

public class VelrivelServiceRegions {

    /**
     * The regions (states) a store serves, by name.
     */
    public static Observable<Regions> getRegions(Context context, String storeId) {
        Params<String, String> params = new Params<>(context);
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        params.put("token", Preferences.getToken(context));
        params.put("store_id", storeId);
        // The sort is fixed to name here, so callers get name order without passing an option and
        // cannot ask for another order through this method.
        params.put("sort", "name");
        Logger.d("GET" + AppProperties.apiUri(context, AppProperties.VelrivelURIType.API) + "regions");
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().getRegions(params);
    }
}
