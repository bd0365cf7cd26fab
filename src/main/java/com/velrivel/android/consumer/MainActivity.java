package com.velrivel.android.consumer;

import android.os.Bundle;

import com.velrivel.android.consumer.fragments.lists.ListDetailsFragment;

/**
 * The app's home: the user's active shopping list.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.main_container, ListDetailsFragment.newInstance(null, null, null, null))
                    .commit();
        }
    }
}
