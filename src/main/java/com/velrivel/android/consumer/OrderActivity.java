/*
 * Puts an OrderDetailsFragment for the order from the intent into a FrameLayout built in code, and
 * titles the screen with the order's id.
 */
package com.velrivel.android.consumer;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.velrivel.android.consumer.fragments.orders.OrderDetailsFragment;
import com.velrivel.android.consumer.model.orders.Order;

/**
 * Shows the order of the "order" extra with its details card. Closing it returns to the caller.
 */
public class OrderActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // The container is given this id so the fragment transaction can find it.
        container.setId(R.id.l_order_details);
        setContentView(container);
        // The "order" extra is required, since its id is read with no null check.
        Order order = getIntent().getParcelableExtra("order");
        setTitle(getResources().getString(R.string.lbl_order_number, order.getId()));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportFragmentManager().beginTransaction().add(R.id.l_order_details, OrderDetailsFragment.newInstance(order)).commit();
    }
}
