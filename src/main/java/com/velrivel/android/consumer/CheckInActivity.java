package com.velrivel.android.consumer;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.navigation.fragment.NavHostFragment;

/**
 * Curbside check-in: the user's orders, then "I'm here" and the step the store's check-in
 * settings name, in one navigation host. Going up from the orders closes it.
 */
public class CheckInActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.checkin_nav_host);
        setContentView(container);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (savedInstanceState == null) {
            NavHostFragment navHostFragment = NavHostFragment.create(R.navigation.checkin_graph);
            getSupportFragmentManager().beginTransaction().add(R.id.checkin_nav_host, navHostFragment)
                    .setPrimaryNavigationFragment(navHostFragment).commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.checkin_nav_host);
        if (navHostFragment == null || !navHostFragment.getNavController().navigateUp()) {
            finish();
        }
        return true;
    }
}
