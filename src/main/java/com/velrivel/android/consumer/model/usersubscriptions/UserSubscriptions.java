/*
 * The user's subscriptions held by ItemList, with a lookup by subscription list id.
 */
package com.velrivel.android.consumer.model.usersubscriptions;

import com.velrivel.android.consumer.model.ItemList;

public class UserSubscriptions extends ItemList<UserSubscription> {

    /** The user's subscription to the given subscription list, or null. */
    public UserSubscription findBySubscriptionListId(String subscriptionListId) {
        if (getItems() == null) return null;
        for (UserSubscription subscription : getItems()) {
            // The first exact match wins. Entries with a null list id are skipped, and a null
            // argument matches none.
            if (subscription.getSubscriptionListId() != null && subscription.getSubscriptionListId().equals(subscriptionListId)) return subscription;
        }
        return null;
    }
}
