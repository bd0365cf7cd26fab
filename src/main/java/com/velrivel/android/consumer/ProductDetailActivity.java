/*
 * Shows one product from the intent and edits its rows on the server, in a mode chosen by whether
 * an order was passed. Without an order it loads the active list's items into a VarietyListAdapter
 * and can add a new item after one option pick per variety. With an order it loads the merged
 * order items into a VarietyOrderAdapter and edits fulfilled quantities. Each row action builds a
 * Params map holding store_id and calls the service, and adapters change only in success
 * callbacks. In Scan & Go with EMDK, a scanner listener is attached while resumed and removed
 * while paused.
 */
package com.velrivel.android.consumer;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.symbol.emdk.barcode.ScanDataCollection;
import com.symbol.emdk.barcode.Scanner;
import com.symbol.emdk.barcode.ScannerResults;
import com.velrivel.android.consumer.adapter.ProductDetailImagesAdapter;
import com.velrivel.android.consumer.adapter.VarietyListAdapter;
import com.velrivel.android.consumer.adapter.VarietyOrderAdapter;
import com.velrivel.android.consumer.api.services.VelrivelService;
import com.velrivel.android.consumer.api.services.VelrivelServiceLists;
import com.velrivel.android.consumer.api.services.VelrivelServiceOrders;
import com.velrivel.android.consumer.databinding.ContentProductDetailBinding;
import com.velrivel.android.consumer.emdk.EMDKWrapper;
import com.velrivel.android.consumer.helper.DataHelper;
import com.velrivel.android.consumer.model.orders.Order;
import com.velrivel.android.consumer.model.orders.OrderItem;
import com.velrivel.android.consumer.model.products.Product;
import com.velrivel.android.consumer.model.products.Variety;
import com.velrivel.android.consumer.model.shopping.listitems.ShoppingListItem;
import com.velrivel.android.consumer.model.store.Store;
import com.velrivel.android.consumer.utils.Params;
import com.velrivel.android.consumer.utils.Preferences;
import com.velrivel.android.consumer.utils.Theme;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * One product handed in as "product": its name, price and size, and its varieties on the active
 * shopping list, or with "order" the order's items of it (Scan &amp; Go). Quantities and notes
 * change on the server from the rows. Closing returns RESULT_OK so the caller reloads; in Scan &amp;
 * Go a barcode read here returns at once with "velrivel.com.scan.data" for the caller to look up.
 */
public class ProductDetailActivity extends BaseActivity {

    /**
     * Log tag for row actions that no switch case handles.
     */
    private static final String TAG = "ProductDetail";

    private ContentProductDetailBinding binding;
    /**
     * Required extra: onCreate and every service call read it without a null check.
     */
    private Product product;
    /**
     * Null selects shopping-list mode and non-null selects order mode. Its id is also sent as
     * order_id when an order item is created.
     */
    private Order order;
    /**
     * Only one of the two adapters is ever built, depending on mode. It is built in the load
     * callback, so it stays null until the first fetch returns.
     */
    private VarietyListAdapter varietyListAdapter;
    private VarietyOrderAdapter varietyOrderAdapter;
    /**
     * Set only inside the EMDK init callback, so onResume and onPause do nothing with the scanner
     * in other cases.
     */
    private EMDKDataListener dataListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        // The layout is already set, so the binding wraps the included content view instead of
        // inflating a new one.
        binding = ContentProductDetailBinding.bind(findViewById(R.id.content_product_detail));
        product = getIntent().getParcelableExtra("product");
        order = getIntent().getParcelableExtra("order");

        initToolbar();
        binding.name.setText(product.getName());
        binding.price.setText(product.getPrice());
        binding.size.setText(product.getSize());
        // The picture comes from the store's image config, as in the search results.
        Store store = Preferences.getUserStore(this);
        if (store != null && store.getImageConfig() != null && store.getImageConfig().getSuffixes() != null) {
            // URL is prefix + product id + large suffix, e.g. prefix "img/", id "42", suffix
            // "_l.jpg" gives "img/42_l.jpg". The click callback is empty, so tapping the picture
            // does nothing. With no image config the pager keeps its layout visibility.
            binding.viewPager.setAdapter(new ProductDetailImagesAdapter(this, Collections.singletonList(
                    store.getImageConfig().getPrefix() + product.getId() + store.getImageConfig().getSuffixes().getLarge()), item -> { }));
            binding.viewPager.setVisibility(View.VISIBLE);
        }
        binding.varietyList.setLayoutManager(new LinearLayoutManager(this));
        // Turns off the list's own nested scrolling so it does not scroll apart from the page
        // around it.
        binding.varietyList.setNestedScrollingEnabled(false);
        // Rows are only bound for a product with varieties.
        binding.lVarieties.setVisibility(product.getVarieties() != null && product.getVarieties().size() > 0 ? View.VISIBLE : View.GONE);

        // Exactly one of the two loads runs, so only one adapter is attached to varietyList.
        if (order != null) {
            setUpOrderItems();
        } else {
            // The add button is shown and wired only in list mode; order mode adds items by
            // scanning.
            binding.addToList.setVisibility(View.VISIBLE);
            binding.addToList.setOnClickListener(v -> addToList());
            setUpListItems();
        }

        // Both the intent flag and DataHelper's EMDK check must hold. The listener is built and
        // registered inside the init callback because onResume may already have run while
        // dataListener was still null.
        if (getIntent().getBooleanExtra("velrivel.com.scan.go", false) && DataHelper.isEMDKAvailable()) {
            EMDKWrapper.shared.init(this, () -> {
                dataListener = new EMDKDataListener();
                registerReceivers();
            });
        }
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(new ColorDrawable(Theme.navBarColor));
            actionBar.setTitle(product.getName());
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitleTextColor(Theme.whiteColor);
        // Not every toolbar has a navigation icon, so the tint is applied only when one exists.
        if (toolbar.getNavigationIcon() != null) {
            toolbar.getNavigationIcon().setTint(Theme.whiteColor);
        }
        getWindow().setStatusBarColor(Theme.navBarColor);
    }

    // shopping list

    /**
     * The active list's items of this product.
     */
    private void setUpListItems() {
        // Fetches every item of the active list for the product's store. It then keeps only those
        // whose product id equals this product's id, so each variety combination of this product
        // becomes one row.
        VelrivelService.service(VelrivelServiceLists.getShoppingListItems(this, product.getStoreId(), Preferences.getActiveListId(this)), shoppingListItems -> {
            List<ShoppingListItem> items = new ArrayList<>();
            for (ShoppingListItem shoppingListItem : shoppingListItems.getItems()) {
                if (product.getId().equals(shoppingListItem.getProductId())) {
                    items.add(shoppingListItem);
                }
            }
            // A fresh adapter replaces any earlier one on each load. It holds only the filtered
            // items.
            varietyListAdapter = new VarietyListAdapter(this, product, items, this::onListItemClick);
            binding.varietyList.setAdapter(varietyListAdapter);
        }, this::handleAlertDialog);
    }

    private void addToList() {
        // Starts the pick chain with an empty list; each dialog choice appends one entry to it.
        chooseVarieties(new ArrayList<>());
    }

    /**
     * Asks for the option of each variety in turn, one pick each, then writes the item with the
     * options chosen.
     */
    private void chooseVarieties(List<HashMap<String, String>> varieties) {
        // Ends the chain once one option has been picked per variety, or at once when the product
        // has none. E.g. with two varieties, two dialogs show, and after the second pick size is
        // 2, so the item is posted.
        if (product.getVarieties() == null || varieties.size() == product.getVarieties().size()) {
            addToList(varieties);
            return;
        }
        // The number of picks so far is the index of the next variety to ask about.
        Variety variety = product.getVarieties().get(varieties.size());
        String[] labels = new String[variety.getOptions().size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = variety.getOptions().get(i).getLabel();
        }
        new AlertDialog.Builder(this)
                .setTitle(variety.getLabel())
                .setItems(labels, (dialog, which) -> {
                    // Each entry holds the variety identifier and the chosen option's value,
                    // stored under the key "label".
                    HashMap<String, String> chosen = new HashMap<>();
                    chosen.put("identifier", variety.getIdentifier());
                    chosen.put("label", variety.getOptions().get(which).getValue());
                    // If a dialog is cancelled without a pick, the chain stops and nothing is
                    // posted.
                    varieties.add(chosen);
                    chooseVarieties(varieties);
                })
                .show();
    }

    /**
     * Adds one step of the product to the active list, with the chosen option of each variety.
     */
    private void addToList(List<HashMap<String, String>> varieties) {
        HashMap<String, String> params = new Params<>(this);
        params.put("list_id", Preferences.getActiveListId(this));
        params.put("product_id", product.getId());
        params.put("store_id", product.getStoreId());
        // A new item starts at one quantity step, as given by DataHelper.productQuantityStep.
        params.put("quantity", String.valueOf(DataHelper.productQuantityStep(product.getQuantityStep())));
        if (!varieties.isEmpty()) {
            // Sent as a JSON array of the picked maps; the key is left out when the product has no
            // varieties.
            params.put("varieties", new Gson().toJson(varieties));
        }
        // The spinner stays visible until either callback hides it.
        binding.addToListProgress.setVisibility(View.VISIBLE);
        VelrivelService.service(VelrivelServiceLists.postShoppingListItem(this, params), shoppingListItem -> {
            binding.addToListProgress.setVisibility(View.GONE);
            varietyListAdapter.add(shoppingListItem);
        }, error -> {
            binding.addToListProgress.setVisibility(View.GONE);
            handleAlertDialog(error);
        });
    }

    /**
     * Quantity actions send the current quantity plus or minus one step, as a double string. E.g.
     * quantity 2 with step 0.5 sends "2.5" for addmore and "1.5" for subtract; with step 1 addmore
     * sends "3.0".
     */
    private void onListItemClick(VarietyListAdapter.CustomViewHolder holder, String action, ShoppingListItem shoppingListItem, int position) {
        HashMap<String, String> params = new Params<>(this);
        params.put("store_id", product.getStoreId());
        double step = DataHelper.productQuantityStep(product.getQuantityStep());
        switch (action) {
            case "addmore":
                params.put("quantity", String.valueOf(shoppingListItem.getQuantity() + step));
                updateListItem(shoppingListItem, params, position);
                break;
            case "subtract":
                params.put("quantity", String.valueOf(shoppingListItem.getQuantity() - step));
                updateListItem(shoppingListItem, params, position);
                break;
            case "remove":
                // The row leaves the adapter only after the server confirms the delete.
                VelrivelService.service(VelrivelServiceLists.deleteShoppingListItem(this, params, shoppingListItem.getId()),
                        deleted -> varietyListAdapter.remove(shoppingListItem), this::handleAlertDialog);
                break;
            case "variety_note_add":
                EditText note = new EditText(this);
                note.setText(shoppingListItem.getNote());
                // The dialog title is the product's note label, falling back to the default string
                // when the label is null or empty.
                String label = product.getNoteConfiguration() != null ? product.getNoteConfiguration().getLabel() : null;
                new AlertDialog.Builder(this)
                        .setTitle(DataHelper.isNullOrEmpty(label) ? getString(R.string.txt_title_notes) : label)
                        .setView(note)
                        .setPositiveButton(R.string.lbl_note_save, (dialog, which) -> {
                            // Note is added to the shared params only on save, so cancelling sends
                            // nothing.
                            params.put("note", note.getText().toString());
                            updateListItem(shoppingListItem, params, position);
                        })
                        .setNegativeButton(R.string.lbl_note_cancel, null)
                        .show();
                break;
            case "variety_note_delete":
                // Deleting a note sends an empty note through the same PUT as an edit.
                params.put("note", "");
                updateListItem(shoppingListItem, params, position);
                break;
            default:
                Log.v(TAG, "Unhandled action " + action);
                break;
        }
    }

    private void updateListItem(ShoppingListItem shoppingListItem, HashMap<String, String> params, int position) {
        // Copies the quantity and note the server returned, not the requested ones, into the row
        // object, then redraws only that position.
        VelrivelService.service(VelrivelServiceLists.putShoppingListItem(this, params, shoppingListItem.getId()), changed -> {
            shoppingListItem.setQuantity(changed.getQuantity());
            shoppingListItem.setNote(changed.getNote());
            varietyListAdapter.notifyChanged(position);
        }, this::handleAlertDialog);
    }

    // order (Scan & Go)

    /**
     * The order's items of this product, merged with the active list's.
     */
    private void setUpOrderItems() {
        // Asks for the order's items merged with the active list, then keeps those of this product
        // as in list mode.
        VelrivelService.service(VelrivelServiceOrders.getOrderItemsMerged(this, order.getId(), Preferences.getActiveListId(this)), orderItems -> {
            List<OrderItem> items = new ArrayList<>();
            for (OrderItem orderItem : orderItems.getItems()) {
                if (product.getId().equals(orderItem.getProductId())) {
                    items.add(orderItem);
                }
            }
            varietyOrderAdapter = new VarietyOrderAdapter(this, product, items, this::onOrderItemClick);
            binding.varietyList.setAdapter(varietyOrderAdapter);
        }, this::handleAlertDialog);
    }

    private void onOrderItemClick(VarietyOrderAdapter.CustomViewHolder viewHolder, String button, OrderItem orderItem, int position) {
        double step = DataHelper.productQuantityStep(product.getQuantityStep());
        switch (button) {
            case "addmore":
                changeOrderItem(orderItem, orderItem.getQuantity() + step, position);
                break;
            case "subtract":
                changeOrderItem(orderItem, orderItem.getQuantity() - step, position);
                break;
            case "remove":
                // An item not scanned yet has no order item to delete.
                if (orderItem.getFulfilled_quantity() <= 0) {
                    return;
                }
                HashMap<String, String> params = new Params<>(this);
                params.put("store_id", product.getStoreId());
                VelrivelService.service(VelrivelServiceOrders.deleteOrderItem(this, orderItem.getId(), params),
                        deleted -> varietyOrderAdapter.remove(orderItem), this::handleAlertDialog);
                break;
            default:
                // Order items carry no note.
                Log.v(TAG, "Unhandled action " + button);
                break;
        }
    }

    /**
     * Sends the new quantity as the fulfilled one. An item not scanned yet is created on the order
     * with its varieties and takes the place of its row.
     */
    private void changeOrderItem(@NonNull OrderItem orderItem, double quantity, int position) {
        HashMap<String, String> params = new Params<>(this);
        params.put("store_id", product.getStoreId());
        params.put("fulfilled_quantity", String.valueOf(quantity));
        // A zero or negative fulfilled quantity marks a row with no order item yet. Such a row is
        // created with order_id, product_id and its varieties, sent as "{}" when it has none.
        if (orderItem.getFulfilled_quantity() <= 0) {
            params.put("order_id", order.getId());
            params.put("product_id", product.getId());
            params.put("varieties", (orderItem.getVarieties() != null ? orderItem.getVarieties() : new JsonObject()).toString());
            VelrivelService.service(VelrivelServiceOrders.createOrderItem(this, params), created -> {
                // The placeholder row is removed and the created item added, so later actions use
                // the server's item and its id.
                varietyOrderAdapter.remove(orderItem);
                varietyOrderAdapter.add(created);
            }, this::handleAlertDialog);
            return;
        }
        VelrivelService.service(VelrivelServiceOrders.updateOrderItem(this, orderItem.getId(), params), changed -> {
            // Both quantity and fulfilled quantity are taken from the server's reply before the
            // row is redrawn.
            orderItem.setQuantity(changed.getQuantity());
            orderItem.setFulfilled_quantity(changed.getFulfilled_quantity());
            varietyOrderAdapter.notifyChanged(position);
        }, this::handleAlertDialog);
    }

    // leaving

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow goes through onBackPressed, so it also returns RESULT_OK.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Returns RESULT_OK with no data. A scan return is told apart by its
        // "velrivel.com.scan.data" extra.
        setResult(RESULT_OK);
        finish();
    }

    // EMDK

    @Override
    protected void onResume() {
        super.onResume();
        // Adds the listener again and starts a read on each resume. It does nothing until the EMDK
        // init callback has set dataListener.
        registerReceivers();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removed while paused, so reads made while another screen is in front do not reach this
        // listener.
        if (dataListener != null) {
            EMDKWrapper.shared.removeDataListener(dataListener);
        }
    }

    private void registerReceivers() {
        if (dataListener != null) {
            EMDKWrapper.shared.addDataListener(dataListener);
            EMDKWrapper.shared.read();
        }
    }

    /**
     * A barcode read here goes back to the caller, which looks it up.
     */
    private class EMDKDataListener implements Scanner.DataListener {
        @Override
        public void onData(ScanDataCollection scanDataCollection) {
            // Acts only on a successful result with at least one item, and uses the first item's
            // data only.
            if (scanDataCollection != null && scanDataCollection.getResult() == ScannerResults.SUCCESS && scanDataCollection.getScanData().size() > 0) {
                String barcode = scanDataCollection.getScanData().get(0).getData();
                // Setting the result and finishing are posted to the UI thread, as the scanner's
                // callback runs elsewhere.
                runOnUiThread(() -> {
                    setResult(RESULT_OK, new Intent().putExtra("velrivel.com.scan.data", barcode));
                    finish();
                });
            }
        }
    }
}
