package com.velrivel.android.consumer;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.velrivel.android.consumer.helper.AlertDialogs;
import com.velrivel.android.consumer.model.error.ResponseError;
import com.kaopiz.kprogresshud.KProgressHUD;

/**
 * The app's activities: a progress hud, the error dialog, the soft keyboard, the up button.
 */
public class BaseActivity extends AppCompatActivity {

    protected KProgressHUD hud;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
    }

    /** The toolbar's up button closes the screen; screens that do more on up handle it first. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Shows the error's message. */
    public void handleAlertDialog(ResponseError error) {
        if (!isFinishing()) {
            AlertDialogs.simpleErrorDialog(this, error.getErrorMessage());
        }
    }

    public void hideSoftKeyboard() {
        if (getCurrentFocus() != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }
}
