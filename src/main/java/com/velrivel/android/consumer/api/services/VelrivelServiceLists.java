/*
 * Wraps the shopping list and list item endpoints. Each method builds a fresh Params, copies in
 * the caller's options where given, adds app_key and the stored token, logs the method and URL,
 * and returns the service observable for the caller to subscribe to. Every call uses the first API
 * base except updateShoppingListApi2, which takes both its app key and its service from API_2 and
 * accepts Object values. getShoppingList and getShoppingLists call the same service method; the
 * single-list form only adds an ids filter.
 */
package com.velrivel.android.consumer.api.services;

import android.content.Context;

import com.velrivel.android.consumer.api.ApiBuilder;
import com.velrivel.android.consumer.api.utils.AppProperties;
import com.velrivel.android.consumer.helper.Logger;
import com.velrivel.android.consumer.model.shopping.ShoppingList;
import com.velrivel.android.consumer.model.shopping.ShoppingLists;
import com.velrivel.android.consumer.model.shopping.listitems.ShoppingListItem;
import com.velrivel.android.consumer.model.shopping.listitems.ShoppingListItems;
import com.velrivel.android.consumer.utils.Config;
import com.velrivel.android.consumer.utils.Params;
import com.velrivel.android.consumer.utils.Preferences;

import java.util.Map;

import rx.Observable;

/**
 * The user's shopping lists and their items.
 */
public class VelrivelServiceLists {

    /**
     * The list with the given id, as a list answer (empty when the store has no such list).
     */
    public static Observable<ShoppingLists> getShoppingList(Context context, String storeId, String listId) {
        Params<String, String> params = new Params<>(context);
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        params.put("token", Preferences.getToken(context));
        params.put("store_id", storeId);
        // The id goes in as the ids filter of the list endpoint, not in the path as in
        // getShoppingListWithId, which is why the answer is ShoppingLists rather than
        // ShoppingList.
        params.put("ids", listId);
        Logger.d("GET" + AppProperties.apiUri(context, AppProperties.VelrivelURIType.API) + "shopping_lists");
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().getShoppingLists(params);
    }

    /**
     * Same request as getShoppingList without the ids filter.
     */
    public static Observable<ShoppingLists> getShoppingLists(Context context, String storeId) {
        Params<String, String> params = new Params<>(context);
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        params.put("token", Preferences.getToken(context));
        params.put("store_id", storeId);
        Logger.d("GET" + AppProperties.apiUri(context, AppProperties.VelrivelURIType.API) + "shopping_lists");
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().getShoppingLists(params);
    }

    public static Observable<ShoppingList> getShoppingListWithId(Context context, Map<String, String> options, String listId) {
        Params<String, String> params = new Params<>(context);
        // The caller's options go in first and app_key and token after them, so in a map that
        // keeps the last value put for a key, these two override same-named keys in options.
        params.putAll(options);
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        params.put("token", Preferences.getToken(context));
        Logger.d("GET" + AppProperties.apiUri(context, AppProperties.VelrivelURIType.API) + "shopping_lists/" + listId);
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().getShoppingListWithId(listId, params);
    }

    /**
     * Creates a list; apart from app_key and token, its fields come only from options.
     */
    public static Observable<ShoppingList> postShoppingLists(Context context, Map<String, String> options) {
        Params<String, String> params = new Params<>(context);
        params.putAll(options);
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        params.put("token", Preferences.getToken(context));
        Logger.d("POST" + AppProperties.apiUri(context, AppProperties.VelrivelURIType.API) + "shopping_lists");
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().postShoppingLists(params);
    }

    /**
     * Changes a list through the version 2 API; with recipe_id it adds the recipe's products to the
     * list.
     */
    public static Observable<ShoppingList> updateShoppingListApi2(Context context, String listId, Map<String, Object> options) {
        Params<String, Object> params = new Params<>(context);
        // Object values let options carry entries that are not strings for the version 2 call.
        params.putAll(options);
        // The app key, the logged URL and the service all use API_2, so they have to change
        // together.
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API_2));
        params.put("token", Preferences.getToken(context));
        Logger.d("PUT" + AppProperties.apiUri(context, AppProperties.VelrivelURIType.API_2) + "shopping_lists/" + listId);
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API_2).getService().updateShoppingList(listId, params);
    }

    public static Observable<ShoppingListItems> getShoppingListItems(Context context, String storeId, String listId) {
        Params<String, String> params = new Params<>(context);
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        params.put("token", Preferences.getToken(context));
        params.put("store_id", storeId);
        // The store and the list are both sent as query values rather than as a path, unlike the
        // single-item calls below.
        params.put("list_id", listId);
        Logger.d("GET" + AppProperties.apiUri(context, AppProperties.VelrivelURIType.API) + "shopping_list_items");
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().getShoppingListItems(params);
    }

    /**
     * itemId is passed to the service apart from the params; options hold the fields to change.
     */
    public static Observable<ShoppingListItem> putShoppingListItem(Context context, Map<String, String> options, String itemId) {
        Params<String, String> params = new Params<>(context);
        params.putAll(options);
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        params.put("token", Preferences.getToken(context));
        Logger.d("PUT" + AppProperties.apiUri(context, AppProperties.VelrivelURIType.API) + "shopping_list_items/" + itemId);
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().putShoppingListItem(itemId, params);
    }

    /**
     * Delete also takes options, so extra values can be sent with the delete besides app_key and
     * token.
     */
    public static Observable<ShoppingListItem> deleteShoppingListItem(Context context, Map<String, String> options, String itemId) {
        Params<String, String> params = new Params<>(context);
        params.putAll(options);
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        params.put("token", Preferences.getToken(context));
        Logger.d("DELETE" + AppProperties.apiUri(context, AppProperties.VelrivelURIType.API) + "shopping_list_items/" + itemId);
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().deleteShoppingListItem(itemId, params);
    }

    /**
     * Needs no options; only app_key and token are sent, with listId passed separately.
     */
    public static Observable<ShoppingList> deleteShoppingList(Context context, String listId) {
        Params<String, String> params = new Params<>(context);
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        params.put("token", Preferences.getToken(context));
        Logger.d("DELETE" + AppProperties.apiUri(context, AppProperties.VelrivelURIType.API) + "shopping_lists/" + listId);
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().deleteShoppingList(listId, params);
    }

    /**
     * Adds an item; which list and product it belongs to must come in options, because this method
     * sets neither.
     */
    public static Observable<ShoppingListItem> postShoppingListItem(Context context, Map<String, String> options) {
        Params<String, String> params = new Params<>(context);
        params.putAll(options);
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        params.put("token", Preferences.getToken(context));
        Logger.d("POST" + AppProperties.apiUri(context, AppProperties.VelrivelURIType.API) + "shopping_list_items");
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().postShoppingListItem(params);
    }
}
