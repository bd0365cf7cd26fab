package com.velrivel.android.consumer.utils.color;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

/**
 * Backgrounds in the store's colours.
 */
public class AssetColorDrawable {

    /** A plain background in color, and in pressedColor while pressed. */
    public static void setButtonBackgroundDrawable(View button, int color, int pressedColor) {
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(pressedColor));
        background.addState(new int[]{}, new ColorDrawable(color));
        button.setBackground(background);
    }
}
