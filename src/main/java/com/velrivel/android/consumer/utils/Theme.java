package com.velrivel.android.consumer.utils;

import android.graphics.Color;

import com.kaopiz.kprogresshud.KProgressHUD;

/**
 * The app's colours, as ARGB ints.
 */
public class Theme {

    public static int primaryColor = 0xFF2E7D32;
    public static int primaryDarkColor = 0xFF1B5E20;
    public static int secondaryColor = 0xFFF9A825;
    public static int navBarColor = 0xFF2E7D32;
    public static int favoriteColor = 0xFFD32F2F;
    public static int grayColor = 0xFF9E9E9E;
    public static int grayDarkerColor = 0xFF616161;
    public static int grayLightestColor = 0xFFF5F5F5;
    public static int whiteColor = Color.WHITE;
    public static int scanGoPrimaryColor = 0xFF1565C0;
    public static int scanGoSplashColor = 0xFF0D47A1;
    public static int scanGoOkColor = 0xFF388E3C;

    public static int getPrimaryColor() {
        return primaryColor;
    }

    public static int getGrayColor() {
        return grayColor;
    }

    public static int getWhiteColor() {
        return whiteColor;
    }

    public static int getScanGoPrimaryColor() {
        return scanGoPrimaryColor;
    }

    public static int getScanGoSplashColor() {
        return scanGoSplashColor;
    }

    public static int getScanGoOkColor() {
        return scanGoOkColor;
    }

    /** Dismisses the hud when there is one and it shows. */
    public static void hudDismiss(KProgressHUD hud) {
        if (hud != null && hud.isShowing()) {
            hud.dismiss();
        }
    }
}
