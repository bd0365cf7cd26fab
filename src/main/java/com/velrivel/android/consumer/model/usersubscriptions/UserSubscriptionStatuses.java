/*
 * Subscription statuses held by ItemList, with a lookup by identifier string.
 */
package com.velrivel.android.consumer.model.usersubscriptions;

import com.velrivel.android.consumer.model.ItemList;

public class UserSubscriptionStatuses extends ItemList<UserSubscriptionStatus> {

    /** The status with the given identifier, or null. */
    public UserSubscriptionStatus findByIdentifier(String identifier) {
        if (getItems() == null) return null;
        for (UserSubscriptionStatus status : getItems()) {
            // Returns the first status whose identifier equals the argument; a null argument or a
            // null list gives null.
            if (status.getIdentifier() != null && status.getIdentifier().equals(identifier)) return status;
        }
        return null;
    }
}
