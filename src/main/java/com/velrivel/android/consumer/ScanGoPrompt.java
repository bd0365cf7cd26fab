package com.velrivel.android.consumer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.velrivel.android.consumer.api.services.VelrivelService;
import com.velrivel.android.consumer.api.services.VelrivelServiceLists;
import com.velrivel.android.consumer.api.services.VelrivelServiceOrders;
import com.velrivel.android.consumer.helper.DataHelper;
import com.velrivel.android.consumer.model.error.ResponseError;
import com.velrivel.android.consumer.model.shopping.ShoppingList;
import com.velrivel.android.consumer.model.store.Store;
import com.velrivel.android.consumer.utils.Params;
import com.velrivel.android.consumer.utils.Preferences;
import com.velrivel.android.consumer.utils.Theme;

import java.util.HashMap;

/**
 * Opened by the Scan & Go splash after guest login: shows the store the terminal is in and the
 * loyalty card it was handed (extra "card_add"). Start opens the Scan & Go cart with the guest's
 * active list, a Scan & Go order of it and the store's mobile_shopper settings (extra "config");
 * when the cart ends the prompt returns RESULT_OK.
 */
public class ScanGoPrompt extends BaseActivity {

    private final ActivityResultLauncher<Intent> cartResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                setResult(RESULT_OK);
                finish();
            });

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
        findViewById(R.id.start).setOnClickListener(view -> startShopping(store));
    }

    /** The guest's first list when it is active, as the list screen takes it; else a new one. */
    private void startShopping(Store store) {
        hud.show();
        VelrivelService.service(VelrivelServiceLists.getShoppingLists(this, store.getId()), lists -> {
            if (lists.getItems() != null && !lists.getItems().isEmpty() && lists.getItems().get(0).getIsActive()) {
                openCart(store, lists.getItems().get(0));
                return;
            }
            HashMap<String, String> params = new Params<>(this);
            params.put("name", getString(R.string.lbl_my_lists_txt));
            params.put("store_id", store.getId());
            VelrivelService.service(VelrivelServiceLists.postShoppingLists(this, params), list -> openCart(store, list), this::showError);
        }, this::showError);
    }

    private void openCart(Store store, ShoppingList list) {
        HashMap<String, String> params = new Params<>(this);
        params.put("store_id", store.getId());
        params.put("fulfillment_type_identifier", "mobile_shopper");
        VelrivelService.service(VelrivelServiceOrders.createOrder(this, list.getId(), params), order -> {
            Theme.hudDismiss(hud);
            Intent intent = new Intent(this, ScannerActivity.class);
            intent.putExtra("order", order);
            intent.putExtra("list", list);
            intent.putExtra("config", getIntent().getStringExtra("config"));
            cartResultLauncher.launch(intent);
        }, this::showError);
    }

    private void showError(ResponseError error) {
        Theme.hudDismiss(hud);
        handleAlertDialog(error);
    }
}
