/*
 * Sends the user-related calls to the API: profile update, subscriptions and their statuses,
 * subscribing, favouriting recipes and sign-up. Every method adds the app key and the token from
 * Preferences. Methods that take an options map put it in first, so those two fixed keys override
 * any option of the same name. createUser alone returns an untyped JsonObject, leaving the caller
 * to pull the session and user out by name.
 */
package com.velrivel.android.consumer.api.services;

import android.content.Context;

import com.velrivel.android.consumer.api.ApiBuilder;
import com.velrivel.android.consumer.api.utils.AppProperties;
import com.velrivel.android.consumer.helper.Logger;
import com.velrivel.android.consumer.model.user.me.Me;
import com.velrivel.android.consumer.model.user.recipes.post.UserRecipeFavoritePostResponse;
import com.velrivel.android.consumer.model.usersubscriptions.UserSubscriptionStatuses;
import com.velrivel.android.consumer.model.usersubscriptions.UserSubscriptions;
import com.velrivel.android.consumer.utils.Config;
import com.velrivel.android.consumer.utils.Params;
import com.velrivel.android.consumer.utils.Preferences;
import com.google.gson.JsonObject;

import java.util.Map;

import rx.Observable;

/**
 * The signed-in user: profile, subscriptions and favourite recipes.
 */
public class VelrivelServiceUsers {

    /**
     * Updates the current user with the fields in options. No user id is sent and the logged path
     * is users/me, so the token alone decides which user changes.
     */
    public static Observable<Me> updateUserMe(Context context, Map<String, String> options) {
        Params<String, String> params = new Params<>(context);
        params.putAll(options);
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        params.put("token", Preferences.getToken(context));
        Logger.d("PUT" + AppProperties.apiUri(context, AppProperties.VelrivelURIType.API) + "users/me");
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().updateUserMe(params);
    }

    /**
     * Reads the current user's subscriptions. Only the app key and token are sent, so the result
     * depends on whose token is stored.
     */
    public static Observable<UserSubscriptions> getUserSubscriptions(Context context) {
        Params<String, String> params = new Params<>(context);
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        params.put("token", Preferences.getToken(context));
        Logger.d("GET" + AppProperties.apiUri(context, AppProperties.VelrivelURIType.API) + "user_subscriptions");
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().getUserSubscriptions(params);
    }

    /**
     * Reads the subscription statuses for the stored token, with no other filters added.
     */
    public static Observable<UserSubscriptionStatuses> getUserSubscriptionStatuses(Context context) {
        Params<String, String> params = new Params<>(context);
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        params.put("token", Preferences.getToken(context));
        Logger.d("GET" + AppProperties.apiUri(context, AppProperties.VelrivelURIType.API) + "user_subscription_statuses");
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().getUserSubscriptionStatuses(params);
    }

    /**
     * Subscribes the user to the lists in subscription_list_id (comma-separated) and unsubscribes
     * them from the ones in subscription_list_id_clear.
     */
    public static Observable<UserSubscriptions> postUserSubscriptions(Context context, Map<String, String> options) {
        Params<String, String> params = new Params<>(context);
        // For example, options {subscription_list_id: "3,5", subscription_list_id_clear: "7"} pass
        // through unchanged; only app_key and token are added, replacing any caller values for
        // those two keys.
        params.putAll(options);
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        params.put("token", Preferences.getToken(context));
        Logger.d("POST" + AppProperties.apiUri(context, AppProperties.VelrivelURIType.API) + "user_subscriptions");
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().postUserSubscriptions(params);
    }

    /**
     * Sets or clears the favourite mark on one recipe. recipeId goes into the path, passed to the
     * service apart from params, and is not a parameter.
     */
    public static Observable<UserRecipeFavoritePostResponse> postUserFavoritesRecipes(Context context, String recipeId, boolean favorite) {
        Params<String, String> params = new Params<>(context);
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        params.put("token", Preferences.getToken(context));
        // String.valueOf turns the flag into the text "true" or "false", which is what is sent as
        // favorite.
        params.put("favorite", String.valueOf(favorite));
        Logger.d("POST" + AppProperties.apiUri(context, AppProperties.VelrivelURIType.API) + "users/me/recipes/" + recipeId + "/favorite");
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().postUserFavoritesRecipes(recipeId, params);
    }

    /**
     * Creates a user from the sign-up form's fields and starts its session. The answer holds the
     * session (with its token) and the user.
     */
    public static Observable<JsonObject> createUser(Context context, Map<String, String> options) {
        Params<String, String> params = new Params<>(context);
        params.putAll(options);
        params.put("app_key", Config.appKey(context, AppProperties.VelrivelURIType.API));
        // The stored token is sent along with the sign-up fields, so the request is made under
        // whatever session is current; the new token comes back in the answer and is not stored
        // here.
        params.put("token", Preferences.getToken(context));
        Logger.d("POST" + AppProperties.apiUri(context, AppProperties.VelrivelURIType.API) + "users");
        return ApiBuilder.getInstance(context, AppProperties.VelrivelURIType.API).getService().createUser(params);
    }
}
