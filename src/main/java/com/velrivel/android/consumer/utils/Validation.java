package com.velrivel.android.consumer.utils;

import android.content.Context;
import android.util.Patterns;
import android.view.ViewParent;
import android.widget.EditText;

import com.velrivel.android.consumer.R;
import com.velrivel.android.consumer.helper.AlertDialogs;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Form checks. Each answers true when the input fails the check.
 */
public class Validation {

    public static boolean isEmpty(Context context, EditText editText) {
        return editText.getText() == null || editText.getText().toString().trim().isEmpty();
    }

    /** Empty: the message shows as the field's error. */
    public static boolean isEmptyWithMsg(Context context, EditText editText, String msg) {
        boolean empty = isEmpty(context, editText);
        setError(editText, empty ? msg : null);
        return empty;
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
        boolean notEqual = !editText.getText().toString().equals(reEnterEditText.getText().toString());
        setError(reEnterEditText, notEqual ? context.getString(R.string.settings_not_equal, fieldName) : null);
        return notEqual;
    }

    /** On the field's TextInputLayout when it has one, else on the field. */
    private static void setError(EditText editText, String msg) {
        for (ViewParent parent = editText.getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof TextInputLayout) {
                ((TextInputLayout) parent).setError(msg);
                return;
            }
        }
        editText.setError(msg);
    }
}
