/*
 * Subscription lists held by ItemList, with nothing added.
 */
package com.velrivel.android.consumer.model.subscription.list;

import com.velrivel.android.consumer.model.ItemList;

public class SubscriptionLists extends ItemList<SubscriptionList> {
}
