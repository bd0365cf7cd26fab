/*
 * User addresses held by ItemList, with nothing added.
 */
package com.velrivel.android.consumer.model.useraddress;

import com.velrivel.android.consumer.model.ItemList;

public class UserAddresses extends ItemList<UserAddress> {
}
