/*
 * Supplies build identifiers and the API and asset keys, caching each key in Preferences. A key
 * getter reads Preferences first and asks AppProperties only when the stored value is null or
 * empty, so later calls skip AppProperties. appKey routes a URI type to the matching getter.
 */
package com.velrivel.android.consumer.utils;

import android.content.Context;

import com.velrivel.android.consumer.api.utils.AppProperties;
import com.velrivel.android.consumer.helper.DataHelper;
import com.velrivel.android.consumer.helper.OneSignalManager;

public class Config {

    private static String userSelectedApiKey;

    public static String appVersion() {
        return "20220622";
    }
    public static String appBuild() {
        return "2231";
    }

    /**
     * Produces "version (build)", and appends " [id]" only when OneSignalManager.shared reports a
     * non-empty app id.
     */
    public static String appVersionText() {
        String verText = appVersion() + " (" + appBuild() + ")";
        String oneSignalAppId = OneSignalManager.shared.getAppId();
        if (!DataHelper.isNullOrEmpty(oneSignalAppId)) {
            verText = String.format("%s [%s]", verText, oneSignalAppId);
        }
        return verText;
    }

    public static String apiKey(Context context) {
        String apiKey = Preferences.getCurrentApiKey(context);
        if ((apiKey == null) || apiKey.isEmpty()) {
            apiKey = AppProperties.appKey(context, AppProperties.VelrivelURIType.API);
            Preferences.setCurrentApiKey(context, apiKey);
        }
        // Preferences is read again instead of returning the local variable, so the result is
        // exactly what was stored. An empty AppProperties value is stored as well and retried on
        // the next call.
        return Preferences.getCurrentApiKey(context);
    }
    public static String assetKey(Context context) {
        String assetKey = Preferences.getCurrentAssetKey(context);
        if ((assetKey == null) || assetKey.isEmpty()) {
            assetKey = AppProperties.appKey(context, AppProperties.VelrivelURIType.ASSET);
            Preferences.setCurrentAssetKey(context, assetKey);
        }
        return Preferences.getCurrentAssetKey(context);
    }
    public static String appKey(Context context, AppProperties.VelrivelURIType type) {
        if (type == AppProperties.VelrivelURIType.API) {
            return apiKey(context);
        } else if (type == AppProperties.VelrivelURIType.ASSET) {
            return assetKey(context);
        } else if (type.equals(AppProperties.VelrivelURIType.API_2)) {
            return apiKey(context);
        } else {
            return null;
        }
    }

    public static String apiBuild(Context context) {
        return AppProperties.apiBuild(context);
    }

    public static final String LOG_TAG = "com.velrivel.android";

}
