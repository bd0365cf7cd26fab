package com.velrivel.android.consumer;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velrivel.android.consumer.helper.DataHelper;
import com.velrivel.android.consumer.model.store.Store;
import com.velrivel.android.consumer.utils.Preferences;

/**
 * Opened by the Scan & Go splash after guest login: shows the store the terminal is in and the
 * loyalty card it was handed (extra "card_add"), and returns RESULT_OK when the shopper goes on.
 */
public class ScanGoPrompt extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scango_prompt);
        Store store = Preferences.getUserStore(this);
        ((TextView) findViewById(R.id.store_name)).setText(store != null ? store.getName() : "");
        String card = getIntent().getStringExtra("card_add");
        if (!DataHelper.isNullOrEmpty(card)) {
            TextView loyaltyCard = findViewById(R.id.loyalty_card);
            loyaltyCard.setText(getString(R.string.lbl_loyalty_card, card));
            loyaltyCard.setVisibility(View.VISIBLE);
        }
        findViewById(R.id.start).setOnClickListener(view -> {
            setResult(RESULT_OK);
            finish();
        });
    }
}
