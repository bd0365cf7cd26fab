/*
 * Reads and writes app values in one private SharedPreferences file, each under its own key
 * constant. Strings and booleans are stored as they are, while objects go through getObject and
 * setObject, which turn them into Gson JSON and back. Writes use apply, so a value is visible in
 * memory at once and reaches disk later. Storing null removes the key rather than keeping an empty
 * value.
 */
package com.velrivel.android.consumer.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.velrivel.android.consumer.model.orders.Order;
import com.velrivel.android.consumer.model.session.Session;
import com.velrivel.android.consumer.model.shopping.ShoppingList;
import com.velrivel.android.consumer.model.store.Store;
import com.velrivel.android.consumer.model.store.configuration.Configuration;
import com.velrivel.android.consumer.model.user.me.Me;
import com.google.gson.Gson;

/**
 * The app's stored values, in one SharedPreferences file; objects are kept as Gson JSON.
 */
public class Preferences {

    /**
     * Changing this name or any key below orphans the values already saved under the old one.
     */
    private static final String PREFS = "velrivel.preferences";
    private static final String API_ENV = "velrivel.API_ENV";
    private static final String ASSET_ENV = "velrivel.ASSET_ENV";
    private static final String API_KEY = "velrivel.API_KEY";
    private static final String ASSET_KEY = "velrivel.ASSET_KEY";
    private static final String STORE_CONFIGURATION = "velrivel.STORE_CONFIGURATION";
    private static final String TOKEN = "velrivel.TOKEN";
    private static final String SESSION = "velrivel.SESSION";
    private static final String GUEST_SESSION = "velrivel.GUEST_SESSION";
    private static final String GUEST_LOGIN = "velrivel.GUEST_LOGIN";
    private static final String GUEST_SELECTED_STORE = "velrivel.GUEST_SELECTED_STORE";
    private static final String USER_STORE = "velrivel.USER_STORE";

    /**
     * Every method goes through here, so all keys share one file.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String getString(Context context, String key) {
        // Null when the key was never set or has been removed.
        return prefs(context).getString(key, null);
    }

    private static void setString(Context context, String key, String value) {
        // apply returns before the disk write. A putString of null removes the key, which is how
        // the setters clear a value.
        prefs(context).edit().putString(key, value).apply();
    }

    private static <T> T getObject(Context context, String key, Class<T> type) {
        String json = getString(context, key);
        // Makes a new Gson per call, so each read builds a fresh object, and changing that object
        // stores nothing until its setter runs again. Malformed JSON makes fromJson throw.
        return json == null ? null : new Gson().fromJson(json, type);
    }

    private static void setObject(Context context, String key, Object value) {
        // Null passes through as a null string and so removes the key; a later getObject then
        // returns null.
        setString(context, key, value == null ? null : new Gson().toJson(value));
    }

    public static void deleteValue(Context context, String key) {
        // Removes the key, so later string reads of it return null.
        prefs(context).edit().remove(key).apply();
    }

    public static String getCurrentApiEnv(Context context) {
        // Each environment and key value is a plain string, null until set.
        return getString(context, API_ENV);
    }

    public static void setCurrentApiEnv(Context context, String env) {
        setString(context, API_ENV, env);
    }

    public static String getCurrentAssetEnv(Context context) {
        return getString(context, ASSET_ENV);
    }

    public static void setCurrentAssetEnv(Context context, String env) {
        setString(context, ASSET_ENV, env);
    }

    public static String getCurrentApiKey(Context context) {
        return getString(context, API_KEY);
    }

    public static void setCurrentApiKey(Context context, String key) {
        setString(context, API_KEY, key);
    }

    public static String getCurrentAssetKey(Context context) {
        return getString(context, ASSET_KEY);
    }

    public static void setCurrentAssetKey(Context context, String key) {
        setString(context, ASSET_KEY, key);
    }

    public static Configuration getStoreConfiguration(Context context) {
        // The whole Configuration, including its json settings object, round-trips through JSON;
        // this returns null when none was stored.
        return getObject(context, STORE_CONFIGURATION, Configuration.class);
    }

    public static void setStoreConfiguration(Context context, Configuration configuration) {
        setObject(context, STORE_CONFIGURATION, configuration);
    }

    public static String getToken(Context context) {
        return getString(context, TOKEN);
    }

    public static void setToken(Context context, String token) {
        setString(context, TOKEN, token);
    }

    public static void clearToken(Context context) {
        // Same effect as setToken with null: the key is removed.
        deleteValue(context, TOKEN);
    }

    public static Session getSession(Context context) {
        return getObject(context, SESSION, Session.class);
    }

    public static void setSession(Context context, Session session) {
        // The session and guest session live under separate keys, so setting one leaves the other
        // as it was.
        setObject(context, SESSION, session);
    }

    public static Session getGuestSession(Context context) {
        return getObject(context, GUEST_SESSION, Session.class);
    }

    public static void setGuestSession(Context context, Session session) {
        setObject(context, GUEST_SESSION, session);
    }

    public static boolean getGuestLogin(Context context) {
        // False when never set.
        return prefs(context).getBoolean(GUEST_LOGIN, false);
    }

    public static void setGuestLogin(Context context, boolean guestLogin) {
        // Stored as a boolean, not a string; reading this key as a string would throw.
        prefs(context).edit().putBoolean(GUEST_LOGIN, guestLogin).apply();
    }

    public static Store getGuestSelectedStore(Context context) {
        return getObject(context, GUEST_SELECTED_STORE, Store.class);
    }

    public static void setGuestSelectedStore(Context context, Store store) {
        // The guest's selected store and the user's store are separate keys that hold separate
        // copies.
        setObject(context, GUEST_SELECTED_STORE, store);
    }

    public static Store getUserStore(Context context) {
        return getObject(context, USER_STORE, Store.class);
    }

    public static void setUserStore(Context context, Store store) {
        setObject(context, USER_STORE, store);
    }

    // the user, lists and orders

    private static final String USER_ME_SESSIONS = "velrivel.USER_ME_SESSIONS";
    private static final String ACTIVE_LIST_ID = "velrivel.ACTIVE_LIST_ID";
    private static final String LAST_USED_LIST = "velrivel.LAST_USED_LIST";
    private static final String EDIT_ORDER = "velrivel.EDIT_ORDER";
    private static final String GUEST_CHECKOUT_ENABLED = "velrivel.GUEST_CHECKOUT_ENABLED";
    private static final String LAST_VERSION_PROMPTED_FOR_REVIEW = "velrivel.LAST_VERSION_PROMPTED_FOR_REVIEW";

    public static Me getUserMeSessions(Context context) {
        // A JSON copy of Me; its last used list id changes here only when a changed Me is stored
        // again.
        return getObject(context, USER_ME_SESSIONS, Me.class);
    }

    public static void setUserMeSessions(Context context, Me me) {
        setObject(context, USER_ME_SESSIONS, me);
    }

    /** The id of the active shopping list; "" when there is none. */
    public static String getActiveListId(Context context) {
        // Unlike the other string getters, an unset key gives "" instead of null.
        // setActiveListId(null) removes the key, so this then returns "" too.
        return prefs(context).getString(ACTIVE_LIST_ID, "");
    }

    public static void setActiveListId(Context context, String listId) {
        setString(context, ACTIVE_LIST_ID, listId);
    }

    public static ShoppingList getLastUsedList(Context context) {
        return getObject(context, LAST_USED_LIST, ShoppingList.class);
    }

    public static void setLastUsedList(Context context, ShoppingList list) {
        // Stores the whole list object as JSON, apart from the id kept under ACTIVE_LIST_ID;
        // nothing here keeps the two in step.
        setObject(context, LAST_USED_LIST, list);
    }

    /** The order being edited (a Scan & Go order being shopped), or null. */
    public static Order getEditOrder(Context context) {
        return getObject(context, EDIT_ORDER, Order.class);
    }

    public static void setEditOrder(Context context, Order order) {
        // Passing null clears the order being edited.
        setObject(context, EDIT_ORDER, order);
    }

    public static boolean getGuestCheckoutEnabled(Context context) {
        // False when never set.
        return prefs(context).getBoolean(GUEST_CHECKOUT_ENABLED, false);
    }

    public static void setGuestCheckoutEnabled(Context context, boolean enabled) {
        prefs(context).edit().putBoolean(GUEST_CHECKOUT_ENABLED, enabled).apply();
    }

    public static String getLastVersionPromptedForReview(Context context) {
        // Null until a version has been stored.
        return getString(context, LAST_VERSION_PROMPTED_FOR_REVIEW);
    }

    public static void setLastVersionPromptedForReview(Context context, String version) {
        setString(context, LAST_VERSION_PROMPTED_FOR_REVIEW, version);
    }
}
