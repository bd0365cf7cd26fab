package com.velrivel.android.consumer.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Reads a .properties file from the app's assets; a missing or unreadable file gives empty
 * properties.
 */
public class PropertiesReader {

    private final Context context;

    public PropertiesReader(Context context) {
        this.context = context;
    }

    public Properties getProperties(String fileName) {
        Properties properties = new Properties();
        try (InputStream inputStream = context.getAssets().open(fileName)) {
            properties.load(inputStream);
        } catch (IOException e) {
            android.util.Log.e(Config.LOG_TAG, "Unable to read " + fileName, e);
        }
        return properties;
    }
}
