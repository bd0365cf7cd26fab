package com.velrivel.android.consumer.utils;

import android.content.Context;
import android.widget.EditText;

/**
 * Form checks. Each answers true when the input fails the check.
 */
public class Validation {

    public static boolean isEmpty(Context context, EditText editText) {
        return editText.getText() == null || editText.getText().toString().trim().isEmpty();
    }
}
