/*
 * Error helpers for the UI: a one-button error dialog, a long toast, and a conversion of any
 * request failure into a ResponseError that carries a code and a message.
 */
package com.velrivel.android.consumer.helper;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.velrivel.android.consumer.R;
import com.velrivel.android.consumer.model.error.ResponseError;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import retrofit2.HttpException;

public class AlertDialogs {

    /** Shows an error message with an OK button, and returns the dialog. */
    public static AlertDialog simpleErrorDialog(Context context, String message) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.title_error)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
        dialog.show();
        return dialog;
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * The server's error body when it sent one, else the failure's own message.
     */
    public static ResponseError throwableToResponseError(Throwable throwable) {
        // A ResponseError passed in is returned as it is.
        if (throwable instanceof ResponseError) {
            return (ResponseError) throwable;
        }
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            try {
                // Reading the body, parsing it, or a body that is not a JSON object throws; the
                // failure is logged and the HTTP status message is used instead.
                JsonObject body = JsonParser.parseString(httpException.response().errorBody().string()).getAsJsonObject();
                if (body.has("message")) {
                    // A 409 with body {"message":"Out of stock"} gives code 409 and the text "Out
                    // of stock".
                    return new ResponseError(httpException.code(), body.get("message").getAsString());
                }
            } catch (Exception e) {
                Logger.d("Unreadable error body: " + e);
            }
            return new ResponseError(httpException.code(), httpException.message());
        }
        // Failures that are not HTTP get code 0, and their toString when they carry no message.
        return new ResponseError(0, throwable.getMessage() != null ? throwable.getMessage() : throwable.toString());
    }
}
