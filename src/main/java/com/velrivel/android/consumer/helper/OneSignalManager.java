package com.velrivel.android.consumer.helper;

import android.content.Context;

import com.velrivel.android.consumer.api.utils.AppProperties;

/**
 * Push notifications: the OneSignal SDK is not part of this build, so this only keeps the app id
 * that the settings name.
 */
public class OneSignalManager {

    public static final OneSignalManager shared = new OneSignalManager();

    private String appId;

    public void init(Context context) {
        appId = AppProperties.onesignalAppId(context);
    }

    public String getAppId() {
        return appId;
    }
}
