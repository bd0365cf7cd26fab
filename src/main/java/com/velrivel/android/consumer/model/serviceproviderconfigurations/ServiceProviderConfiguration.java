package com.velrivel.android.consumer.model.serviceproviderconfigurations;

import com.velrivel.android.consumer.model.store.configuration.Configuration;

/**
 * One settings record of a service provider (type and provider), its settings in json.
 */
public class ServiceProviderConfiguration extends Configuration {
}
