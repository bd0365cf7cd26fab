/*
 * Asks the API for one recipe's items at one store, sending the app key, the stored token, the
 * recipe id and the store id. The answer comes back as a raw Gson JsonObject rather than a model
 * class, so callers read its fields by name.
 */
package com.velrivel.android.consumer.api.services;

import android.content.Context;

import com.velrivel.android.consumer.api.ApiBuilder;
import com.velrivel.android.consumer.api.utils.AppProperties;
import com.velrivel.android.consumer.helper.Logger;
import com.velrivel.android.consumer.utils.Config;
import com.velrivel.android.consumer.utils.Params;
import com.velrivel.android.consumer.utils.Preferences;
import com.google.gson.JsonObject;

import rx.Observable;

/**
 * The items (ingredients and their products) of a recipe.
 */
public class VelrivelServiceRecipes {

    public static Observable<JsonObject> getRecipeItems(Context context, String recipeId, String storeId) {
        Params<String, String> params = new Params<>(context);
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        params.put("token", Preferences.getToken(context));
        // Both ids go into the params map, not the request path, unlike calls such as getStore
        // that build the id into the URL.
        params.put("recipe_id", recipeId);
        params.put("store_id", storeId);
        Logger.d("GET" + AppProperties.apiUri(context, AppProperties.VelrivelURIType.API) + "recipe_items");
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().getRecipeItems(params);
    }
}
