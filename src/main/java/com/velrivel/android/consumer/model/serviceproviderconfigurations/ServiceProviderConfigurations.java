/*
 * A list answer whose items Gson reads as ServiceProviderConfiguration records.
 */
package com.velrivel.android.consumer.model.serviceproviderconfigurations;

import com.velrivel.android.consumer.model.ItemList;

public class ServiceProviderConfigurations extends ItemList<ServiceProviderConfiguration> {
}
