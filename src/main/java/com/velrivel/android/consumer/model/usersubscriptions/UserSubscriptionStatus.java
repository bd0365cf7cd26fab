/*
 * A subscription status record: an id, and an identifier string that UserSubscriptionStatuses
 * searches by.
 */
package com.velrivel.android.consumer.model.usersubscriptions;

import com.google.gson.annotations.SerializedName;

/**
 * A status of a subscription ("subscribed", "subscribe_pending" ...).
 */
public class UserSubscriptionStatus {

    @SerializedName("id")
    private String id;
    @SerializedName("identifier")
    private String identifier;

    public String getId() {
        return id;
    }

    public String getIdentifier() {
        return identifier;
    }
}
