/*
 * When the process starts, sets up Logger and then the shared OneSignalManager with the
 * application, before any activity is created.
 */
package com.velrivel.android.consumer;

import android.app.Application;

import com.velrivel.android.consumer.helper.Logger;
import com.velrivel.android.consumer.helper.OneSignalManager;

public class VelrivelApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.init(this);
        OneSignalManager.shared.init(this);
    }
}
