/*
 * Shows one shopping list in a ListDetailsFragment inside the main container. A ShoppingList extra
 * is shown at once. A string extra is treated as a list id and fetched for the user's store behind
 * the hud, then shown on success or reported through an alert on failure. Showing also sets the
 * title and the OK result.
 */
package com.velrivel.android.consumer;

import android.content.Intent;
import android.os.Bundle;

import com.velrivel.android.consumer.api.services.VelrivelService;
import com.velrivel.android.consumer.api.services.VelrivelServiceLists;
import com.velrivel.android.consumer.fragments.lists.ListDetailsFragment;
import com.velrivel.android.consumer.model.shopping.ShoppingList;
import com.velrivel.android.consumer.model.store.Store;
import com.velrivel.android.consumer.utils.Params;
import com.velrivel.android.consumer.utils.Preferences;
import com.velrivel.android.consumer.utils.Theme;

import java.util.HashMap;

/**
 * One shopping list, handed in the "list" extra as a ShoppingList or as its id; a list id is
 * loaded first. Returns RESULT_OK with the list in "list".
 */
public class ListDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // With no extras, or an extra of any other type, neither branch runs, so the screen stays
        // empty and no result is set.
        Object list = getIntent().getExtras() != null ? getIntent().getExtras().get("list") : null;
        if (list instanceof ShoppingList) {
            showList((ShoppingList) list, savedInstanceState);
        } else if (list instanceof String) {
            Store store = Preferences.getUserStore(this);
            HashMap<String, String> params = new Params<>(this);
            // When no store is saved, the store id is sent as null.
            params.put("store_id", store != null ? store.getId() : null);
            hud.show();
            VelrivelService.service(VelrivelServiceLists.getShoppingListWithId(this, params, (String) list),
                    shoppingList -> {
                        Theme.hudDismiss(hud);
                        showList(shoppingList, savedInstanceState);
                    }, error -> {
                        Theme.hudDismiss(hud);
                        handleAlertDialog(error);
                    });
        }
    }

    private void showList(ShoppingList shoppingList, Bundle savedInstanceState) {
        setTitle(shoppingList.getName());
        // The result is set as soon as the list is shown, so leaving with back still returns
        // RESULT_OK and this list.
        setResult(RESULT_OK, new Intent().putExtra("list", shoppingList));
        // On recreation the fragment manager restores the existing fragment, so adding another
        // would stack a second copy; the title and result are still set on every call.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.main_container, ListDetailsFragment.newInstance(shoppingList, null, null, null))
                    .commit();
        }
    }
}
