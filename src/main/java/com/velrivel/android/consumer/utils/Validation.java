package com.velrivel.android.consumer.utils;

import android.content.Context;
import android.util.Patterns;
import android.widget.EditText;

import com.velrivel.android.consumer.R;
import com.velrivel.android.consumer.helper.AlertDialogs;

/**
 * Form checks. Each answers true when the input fails the check.
 */
public class Validation {

    public static boolean isEmpty(Context context, EditText editText) {
        return editText.getText() == null || editText.getText().toString().trim().isEmpty();
    }

    /** Empty: the message shows as the field's error. */
    public static boolean isEmptyWithMsg(Context context, EditText editText, String msg) {
        if (isEmpty(context, editText)) {
            editText.setError(msg);
            return true;
        }
        editText.setError(null);
        return false;
    }

    /** Not an e-mail address: the message shows as a toast. */
    public static boolean isNotValidEmail(Context context, CharSequence email, String msg) {
        if (email == null || !Patterns.EMAIL_ADDRESS.matcher(email.toString().trim()).matches()) {
            AlertDialogs.showToast(context, msg);
            return true;
        }
        return false;
    }

    /** The two fields differ: "<fieldName> doesn't match" shows as the second field's error. */
    public static boolean isNotEqual(Context context, String fieldName, EditText editText, EditText reEnterEditText) {
        if (!editText.getText().toString().equals(reEnterEditText.getText().toString())) {
            reEnterEditText.setError(context.getString(R.string.settings_not_equal, fieldName));
            return true;
        }
        return false;
    }
}
