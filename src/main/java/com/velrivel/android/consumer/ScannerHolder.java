/*
 * Hosts a scanner fragment below a toolbar and carries ShoppingLists through it. On first creation
 * it reads the lists from the launching intent and, if camera permission is held, adds a
 * DividedScannerFragment. Otherwise it requests the permission, and onRequestPermissionsResult
 * adds either the scanner or a no-results panel that points to app settings. The lists survive
 * recreation through saved state, can be replaced by setShoppingLists and are returned with
 * RESULT_OK whenever the activity finishes.
 */
package com.velrivel.android.consumer;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrivel.android.consumer.api.services.VelrivelService;
import com.velrivel.android.consumer.fragments.noresults.NoResultsFragment;
import com.velrivel.android.consumer.fragments.other.DividedScannerFragment;
import com.velrivel.android.consumer.helper.AlertDialogs;
import com.velrivel.android.consumer.model.shopping.ShoppingLists;
import com.velrivel.android.consumer.utils.Theme;

public class ScannerHolder extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private ActionBar actionBar = null;

    /**
     * Checked in onRequestPermissionsResult to recognise this request.
     */
    private static final int PERMISSION_CAMERA_REQUEST_CODE = 2;
    /**
     * Stays null until the intent, saved state or setShoppingLists supplies it; a null value is
     * still passed to the fragment and returned in finish.
     */
    private ShoppingLists shoppingLists = null;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanner_holder);
        ButterKnife.bind(this);
        initToolbar();
        // On recreation the fragment manager restores existing fragments, so adding one again is
        // skipped, and the lists come back from the saved state.
        if (savedInstanceState == null) {
            // The extra is read only when present and non-null, so the field otherwise stays null.
            if (getIntent() != null && getIntent().hasExtra("fragment.shopping.lists") && getIntent().getParcelableExtra("fragment.shopping.lists") != null) {

                shoppingLists = getIntent().getParcelableExtra("fragment.shopping.lists");
            }
            if (!VelrivelService.checkCameraPermission(this))
                showPermissionDialog();
            else
                setUpView();
        } else {
            shoppingLists = savedInstanceState.getParcelable("fragment.shopping.lists");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("fragment.shopping.lists", shoppingLists);
    }

    public void setUpView() {
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.main, DividedScannerFragment.newInstance(true, false, shoppingLists))
                .commit();
    }

    public void showPermissionDialog() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSION_CAMERA_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result, as happens when the request is interrupted, shows the no-results panel
        // before any other check.
        if (permissions == null || permissions.length == 0 || grantResults == null || (grantResults != null && grantResults.length == 0))
            noResultsView();

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is read, since camera is the only permission requested.
        if (requestCode == PERMISSION_CAMERA_REQUEST_CODE && grantResults != null && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                setUpView();
            } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {

                AlertDialogs.showToast(this, getResources().getString(R.string.permission_camera_needs_to_be_granted));
                noResultsView();
            } else {
                // The toast is skipped while the activity is finishing.
                if (!isFinishing())
                    AlertDialogs.showToast(this, getResources().getString(R.string.permission_camera_needs_to_be_granted));
                noResultsView();
            }
        }
    }

    /**
     * Adds rather than replaces, so the panel is placed on top of whatever the main container
     * already holds.
     */
    public void noResultsView() {
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.main, NoResultsFragment.newInstance("App Settings",
                        getResources().getString(R.string.msg_camera_usage_denied),
                        getResources().getString(R.string.msg_app_settings_permissions),
                        R.mipmap.fp_icon_camera, null, true, false))
                .commit();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int id = item.getItemId();

        switch (id) {
            // The home button finishes the activity, which also returns the lists.
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_ph, menu);
        return true;
    }

    public void setShoppingLists(ShoppingLists shoppingLists) {
        this.shoppingLists = shoppingLists;
    }

    public void initToolbar() {
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        // Colorize the background of the ActionBar
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(new ColorDrawable(Theme.navBarColor));
            // The drawable must decode as a bitmap for this cast, and it is tinted white.
            final BitmapDrawable upArrow = (BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.fp_icon_arrow_left, null);
            upArrow.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);

            actionBar.setHomeAsUpIndicator(upArrow);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later, the recents entry is given a white colour.
            setTaskDescription(new ActivityManager.TaskDescription(null, null, Color.WHITE));
        }
    }

    @Override
    public void finish() {
        // Every finish, including one from the toolbar's home button, reports RESULT_OK with the
        // current lists.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("lists", shoppingLists);
        setResult(Activity.RESULT_OK, returnIntent);
        super.finish();
    }
}
