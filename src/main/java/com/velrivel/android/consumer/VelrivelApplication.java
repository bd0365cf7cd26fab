package com.velrivel.android.consumer;

import android.app.Application;

import com.velrivel.android.consumer.helper.OneSignalManager;

public class VelrivelApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        OneSignalManager.shared.init(this);
    }
}
