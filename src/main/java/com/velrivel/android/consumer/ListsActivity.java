/*
 * Loads the user's shopping lists for the saved store into a RecyclerView through a ListsAdapter.
 * The last loaded ShoppingLists are kept so the scan action can pass them on. Row events reach
 * onListClick as action strings. Opening a list or deleting one ends in a full reload from the
 * server, while a scanner result replaces the lists directly. Each server call shows the hud and
 * dismisses it on both success and error.
 */
package com.velrivel.android.consumer;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivel.android.consumer.adapter.ListsAdapter;
import com.velrivel.android.consumer.api.services.VelrivelService;
import com.velrivel.android.consumer.api.services.VelrivelServiceLists;
import com.velrivel.android.consumer.model.shopping.ShoppingList;
import com.velrivel.android.consumer.model.shopping.ShoppingLists;
import com.velrivel.android.consumer.utils.Preferences;
import com.velrivel.android.consumer.utils.Theme;

import java.lang.ref.WeakReference;

/**
 * The user's shopping lists at the user's store. Tapping a list makes it the active list and opens
 * it, the heart makes it the active list, a swipe deletes it. The scan action opens the camera
 * scanner with the lists, whose answer replaces them.
 */
public class ListsActivity extends BaseActivity {

    private ListsAdapter adapter;
    /**
     * The lists now shown; null until the first load or scanner result arrives, and passed to the
     * scanner as it is.
     */
    private ShoppingLists shoppingLists;

    private final ActivityResultLauncher<Intent> scannerResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Only an OK result that carries "lists" replaces the data; a cancelled scan keeps
                // the current lists.
                if (result.getResultCode() == RESULT_OK && result.getData() != null && result.getData().getParcelableExtra("lists") != null) {
                    showLists(result.getData().getParcelableExtra("lists"));
                }
            });

    // The list's quantities may have changed while it was open.
    private final ActivityResultLauncher<Intent> listResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> loadLists());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lists);
        RecyclerView recyclerView = findViewById(R.id.lists);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Row taps come back through onListClick with an action name, the list and its row
        // position.
        adapter = new ListsAdapter(new WeakReference<>(this), null, R.layout.lists_view_item, this::onListClick);
        recyclerView.setAdapter(adapter);
        // No drag directions are given and onMove returns false, so rows cannot be reordered; a
        // swipe left or right is the only gesture handled.
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                // The position is read when the swipe ends, and the adapter decides how the delete
                // goes on.
                adapter.deleteItem(viewHolder.getAdapterPosition());
            }
        }).attachToRecyclerView(recyclerView);
        loadLists();
    }

    private void loadLists() {
        hud.show();
        // The saved store is dereferenced without a check, so this screen needs a user store to be
        // set.
        VelrivelService.service(VelrivelServiceLists.getShoppingLists(this, Preferences.getUserStore(this).getId()), lists -> {
            Theme.hudDismiss(hud);
            showLists(lists);
        }, error -> {
            Theme.hudDismiss(hud);
            handleAlertDialog(error);
        });
    }

    private void showLists(ShoppingLists lists) {
        shoppingLists = lists;
        adapter.updateDataSet(lists.getItems());
    }

    /**
     * Unknown action strings are ignored by the default case.
     */
    private void onListClick(String action, ShoppingList shoppingList, int pos) {
        switch (action) {
            // This case has no break and falls into "list.view", so a tapped list becomes the
            // active list and then opens.
            case "list.default":
                Preferences.setActiveListId(this, shoppingList.getId());
                // A tapped list opens as well.
            case "list.view":
                // The whole list goes in the extra, so ListDetailsActivity shows it without
                // fetching it again.
                listResultLauncher.launch(new Intent(this, ListDetailsActivity.class).putExtra("list", shoppingList));
                break;
            case "list.favourite":
                Preferences.setActiveListId(this, shoppingList.getId());
                // Every row is redrawn so the heart moves from the old active list to the new one.
                adapter.notifyDataSetChanged();
                break;
            case "list.delete":
                hud.show();
                // On success the lists are reloaded rather than the row removed locally, so the
                // screen matches the server.
                VelrivelService.service(VelrivelServiceLists.deleteShoppingList(this, shoppingList.getId()), deleted -> {
                    Theme.hudDismiss(hud);
                    loadLists();
                }, error -> {
                    Theme.hudDismiss(hud);
                    // The swiped row comes back.
                    adapter.notifyItemChanged(pos);
                    handleAlertDialog(error);
                });
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_lists, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_scan) {
            // The lists passed here are null if nothing has loaded yet.
            scannerResultLauncher.launch(new Intent(this, ScannerHolder.class).putExtra("fragment.shopping.lists", shoppingLists));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
