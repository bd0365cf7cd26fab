/*
 * Holds a store configuration as Gson parses it: the raw settings in json, beside typed fields for
 * the settings read directly. Preferences stores the whole object as JSON and parses it back on
 * each read.
 */
package com.velrivel.android.consumer.model.store.configuration;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * A store's configuration (a service provider configuration record); its settings are in json,
 * and the ones the app reads typed are fields of their own.
 */
public class Configuration {

    @SerializedName("id")
    private String id;
    @SerializedName("json")
    private JsonObject json;
    @SerializedName("shopping_list_group_by")
    private String shoppingListGroupBy;
    /**
     * Both booleans read false when their keys are absent, so a missing setting leaves push
     * notifications and app review not disabled.
     */
    @SerializedName("mobile_disable_push_notifications")
    private boolean mobileDisablePushNotifications;
    @SerializedName("mobile_disable_app_review")
    private boolean mobileDisableAppReview;
    /**
     * Null when the key is absent.
     */
    @SerializedName("store_card")
    private StoreCard storeCard;
    @SerializedName("mailing_list")
    private MailingList mailingList;

    public String getId() {
        return id;
    }

    public JsonObject getJson() {
        return json;
    }

    public String getShoppingListGroupBy() {
        return shoppingListGroupBy;
    }

    public boolean getMobileDisablePushNotifications() {
        return mobileDisablePushNotifications;
    }

    public boolean getMobileDisableAppReview() {
        return mobileDisableAppReview;
    }

    public StoreCard getStoreCard() {
        return storeCard;
    }

    public MailingList getMailingList() {
        return mailingList;
    }
}
