/*
 * Keeps the app's colours as public static ints that any code may reassign, with getters for some
 * of them, and two UI helpers: one dismisses a progress HUD, the other puts a count badge into a
 * menu icon. setBadgeCount swaps a new BadgeDrawable into the icon's ic_badge layer. That drawable
 * copies favoriteColor and whiteColor into its paints when it is built, so a later colour change
 * reaches a badge only on the next setBadgeCount call.
 */
package com.velrivel.android.consumer.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.velrivel.android.consumer.R;

/**
 * The app's colours, as ARGB ints.
 */
public class Theme {

    /**
     * These are not final, so a reassignment is seen by any code that reads the field later;
     * CirclePageIndicator, for one, reads primaryColor and grayColor on every draw.
     */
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

    /**
     * Shows count in the badge layer (ic_badge) of a menu icon; nothing is shown for "0" or
     * while the menu has no icon yet (null).
     */
    public static void setBadgeCount(Context context, LayerDrawable icon, String count) {
        if (icon == null) {
            return;
        }
        // mutate() gives this icon its own state, so swapping its layer does not change other
        // drawables loaded from the same resource.
        icon.mutate();
        // A new badge on each call; the layer gives it its bounds, and the badge makes its own
        // empty and "0" check when it draws.
        icon.setDrawableByLayerId(R.id.ic_badge, new BadgeDrawable(context, count));
        // Asks for a redraw so the new count shows at once rather than on the next unrelated
        // invalidation.
        icon.invalidateSelf();
    }

    /** The count in white on a red circle at the icon's top right; keeps its colours when the icon is tinted. */
    private static class BadgeDrawable extends Drawable {
        private final Paint circle = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final String count;

        BadgeDrawable(Context context, String count) {
            this.count = count;
            circle.setColor(favoriteColor);
            text.setColor(whiteColor);
            text.setTypeface(Typeface.DEFAULT_BOLD);
            // 10 scaled pixels: scaledDensity follows the user's font size setting, so 2.0 gives a
            // 20 px text size.
            text.setTextSize(10 * context.getResources().getDisplayMetrics().scaledDensity);
            text.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void draw(Canvas canvas) {
            // A null, empty or "0" count draws nothing; this is how setBadgeCount hides the badge
            // without removing the layer.
            if (count == null || count.isEmpty() || count.equals("0")) {
                return;
            }
            Rect bounds = getBounds();
            // The radius comes from the longer side of the layer; a 48 by 48 px layer gives 48 /
            // 3.5, about 13.7 px.
            float radius = Math.max(bounds.width(), bounds.height()) / 3.5f;
            // The centre sits one radius in from the right and top edges, so the circle touches
            // both edges at the top-right corner.
            float x = bounds.right - radius;
            float y = bounds.top + radius;
            canvas.drawCircle(x, y, radius, circle);
            // Ascent is negative, so subtracting (descent + ascent) / 2 moves the baseline down
            // and centres the glyphs on y; with ascent -9 and descent 3 the baseline lands at y +
            // 3.
            canvas.drawText(count, x, y - (text.descent() + text.ascent()) / 2, text);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            // Reported as translucent because only the circle and text are painted, and the rest
            // of the bounds shows through.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
