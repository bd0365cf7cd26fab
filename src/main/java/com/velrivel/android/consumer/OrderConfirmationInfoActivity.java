/*
 * Shows an information screen for an order confirmation whose content depends on the "type" extra
 * of the launching intent. For "provisional_hold", the "message" extra is shown in the
 * provisional-hold panel. For "cancellations", the saved user store's Markdown instructions are
 * chosen by "type_id", converted to HTML, and shown in the cancellations panel. initToolbar reads
 * the same extra to pick the toolbar title, and it colors the action bar and status bar from
 * Theme.navBarColor. ButterKnife binds the views in onCreate and unbinds them in onDestroy, and
 * the close icon finishes the activity.
 */
package com.velrivel.android.consumer;

import android.app.ActivityManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velrivel.android.consumer.helper.DataHelper;
import com.velrivel.android.consumer.utils.Preferences;
import com.velrivel.android.consumer.utils.Theme;

public class OrderConfirmationInfoActivity extends  BaseActivity {

    /**
     * Set in onCreate before initToolbar runs, because initToolbar reads it to choose the title.
     */
    private Intent intent;
    private ActionBar actionBar     = null;

    @BindView(R.id.toolbar)  Toolbar toolbar;
    @BindView(R.id.toolbar_title) TextView toolbar_title;
    /**
     * This panel and the cancellations panel are made visible only when the matching "type" extra
     * is present; otherwise their visibility stays as the layout defines it.
     */
    @BindView(R.id.provisional_hold) LinearLayout provisionalHold;
    @BindView(R.id.ph_text) TextView provisionalHoldText;
    @BindView(R.id.cancellations) LinearLayout cancellations;
    @BindView(R.id.cancellation) TextView cancellation;
    Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_confirmation_info);
        // Binding has to follow setContentView, because the annotated fields are looked up in the
        // inflated content; the unbinder is kept for onDestroy.
        unbinder = ButterKnife.bind(this);
        intent = getIntent();
        // hasExtra is checked first so that equals is not called on the null result of a missing
        // extra.
        if (intent.hasExtra("type") && intent.getStringExtra("type").equals("provisional_hold")){
            provisionalHoldText.setText(intent.getStringExtra("message"));
            provisionalHold.setVisibility(View.VISIBLE);
        }else if (intent.hasExtra("type") && intent.getStringExtra("type").equals("cancellations")) {
            // When no user store is saved, nothing is filled in and the cancellations panel keeps
            // its layout visibility.
            if (Preferences.getUserStore(this) != null){
                // type_id is compared with ids held in string resources; an id that matches none
                // of them leaves the text unchanged, but the panel is still shown.
                String typeId = intent.getStringExtra("type_id");
                if (typeId.equals(getResources().getString(R.string.pickup_id))){
                    // For example, a type_id equal to the delivery_id resource takes the delivery
                    // branch below and renders getDeliveryOrderInstructionsMd instead.
                    cancellation.setText(DataHelper.markdownToHtml(Preferences.getUserStore(this).getPickupOrderInstructionsMd()));
                }else if (typeId.equals(getResources().getString(R.string.delivery_id))){
                    cancellation.setText(DataHelper.markdownToHtml(Preferences.getUserStore(this).getDeliveryOrderInstructionsMd()));
                }else if (typeId.equals(getResources().getString(R.string.drop_off_id))){
                    cancellation.setText(DataHelper.markdownToHtml(Preferences.getUserStore(this).getDropOffOrderInstructionsMd()));
                }else if (typeId.equals(getResources().getString(R.string.drop_ship_id))){
                    cancellation.setText(DataHelper.markdownToHtml(Preferences.getUserStore(this).getDropShipOrderInstructionsMd()));
                }else if (typeId.equals(getResources().getString(R.string.quick_order_id))){
                    cancellation.setText(DataHelper.markdownToHtml(Preferences.getUserStore(this).getQuickOrderOrderInstructionsMd()));
                }
                cancellations.setVisibility(View.VISIBLE);
            }
        }
        // Runs after binding and after the intent is cached, since it uses toolbar, toolbar_title
        // and intent.
        initToolbar();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void initToolbar() {
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        if (actionBar != null){
            // The same Theme.navBarColor is used for the status bar below, so both bars match.
            actionBar.setBackgroundDrawable(new ColorDrawable(Theme.navBarColor));
            Drawable upArrow = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_menu_close, null);
            // SRC_ATOP keeps the icon's shape and replaces its color with white.
            upArrow.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
            actionBar.setHomeAsUpIndicator(upArrow);
            actionBar.setDisplayHomeAsUpEnabled(true);
            // Default title; toolbar_title itself is only changed in the two recognised cases
            // below.
            String title = getResources().getString(R.string.lbl_order_conf_info);
            if (this.intent != null && this.intent.hasExtra("type") && this.intent.getStringExtra("type").equals("provisional_hold")){
                title = getResources().getString(R.string.lbl_provisional_hold);
                toolbar_title.setText(getResources().getString(R.string.lbl_provisional_hold));
            }else if (this.intent != null && this.intent.hasExtra("type") && this.intent.getStringExtra("type").equals("cancellations")) {
                title = getResources().getString(R.string.txt_order_instructions);
                toolbar_title.setText(getResources().getString(R.string.txt_order_instructions));
            }
        }

        // Changing the statusBar color in lollipop devices and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            // Color for recent activities
            setTaskDescription(new ActivityManager.TaskDescription(null, null, Color.WHITE));

            // The window flags are changed only once a content view exists.
            if (findViewById(android.R.id.content) !=null) {
                Window window = getWindow();
                // setStatusBarColor takes effect only when the system-bar-backgrounds flag is set
                // and translucent status is off, so both flag changes must come first.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Theme.navBarColor);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The home item is the close icon set in initToolbar, so tapping it closes this
                // screen.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // Returning true after inflating menu_ph makes the menu appear.
        menuInflater.inflate(R.menu.menu_ph, menu);
        return  true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields; because the unbinder throws on a second call, unbind must
        // run only once per bind.
        unbinder.unbind();
    }

}
