/*
 * The fragment shows a barcode camera and, when asked, the items of one shopping list taken from
 * its arguments. On creation it picks the list whose id matches the saved active list id, or else
 * the first list, and loads that list's items. Scans are refused with a toast until that load
 * succeeds. Each scan searches products by barcode and store, then either raises the matching
 * item's quantity by one step or creates a new item. After either change it reloads the list and
 * its items together, puts the fresh list into the handed-in lists and passes them to a
 * ScannerHolder activity.
 */
package com.velrivel.android.consumer.fragments.other;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velrivel.android.consumer.R;
import com.velrivel.android.consumer.ScannerHolder;
import com.velrivel.android.consumer.adapter.CartItemAdapter;
import com.velrivel.android.consumer.api.NetworkRequest;
import com.velrivel.android.consumer.api.services.VelrivelService;
import com.velrivel.android.consumer.api.services.VelrivelServiceLists;
import com.velrivel.android.consumer.api.services.VelrivelServiceProducts;
import com.velrivel.android.consumer.databinding.FragmentDividedScannerBinding;
import com.velrivel.android.consumer.helper.AlertDialogs;
import com.velrivel.android.consumer.helper.DataHelper;
import com.velrivel.android.consumer.model.error.ResponseError;
import com.velrivel.android.consumer.model.products.Product;
import com.velrivel.android.consumer.model.shopping.ShoppingList;
import com.velrivel.android.consumer.model.shopping.ShoppingLists;
import com.velrivel.android.consumer.model.shopping.listitems.ShoppingListItem;
import com.velrivel.android.consumer.model.shopping.listitems.ShoppingListItems;
import com.velrivel.android.consumer.utils.Params;
import com.velrivel.android.consumer.utils.Preferences;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import rx.Subscription;

/**
 * The camera on one part of the screen and the active list's items on the other. Each barcode the
 * camera reads is looked up and added to the active list, and the changed lists go to the
 * ScannerHolder.
 */
public class DividedScannerFragment extends Fragment {

    /**
     * Held weakly, and every use goes through get(), which gives null once the referent has been
     * collected.
     */
    private WeakReference<Context> context;
    private FragmentDividedScannerBinding binding;
    /**
     * The latest request: each new request overwrites it, and onDestroyView unsubscribes whatever
     * it holds then.
     */
    private Subscription subscriptionCall;
    /**
     * Read from the arguments, and listChanged replaces the changed list inside it before handing
     * it to the holder.
     */
    private ShoppingLists shoppingLists;
    /**
     * The list scans add to, replaced by the server's fresh copy after each change.
     */
    private ShoppingList shoppingList;
    /**
     * Null until the first item load succeeds, so doProductLookUp can refuse scans until then;
     * addToList searches it for the scanned product.
     */
    private ShoppingListItems shoppingListItems;

    /**
     * showList shows the active list's items beside the camera, closeOnScan closes the screen once
     * a scanned product is on the list.
     */
    public static DividedScannerFragment newInstance(boolean showList, boolean closeOnScan, ShoppingLists shoppingLists) {
        // The options go into a Bundle under keys that onCreateView and listChanged read back
        // later.
        DividedScannerFragment frag = new DividedScannerFragment();
        Bundle args = new Bundle();
        args.putBoolean("showList", showList);
        args.putBoolean("closeOnScan", closeOnScan);
        args.putParcelable("lists", shoppingLists);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = new WeakReference<Context>(getActivity());
        binding = FragmentDividedScannerBinding.inflate(inflater, container, false);
        // May be null, and then no list is chosen and no items load, so every scan ends in the
        // refusal toast.
        shoppingLists = requireArguments().getParcelable("lists");
        binding.listItems.setVisibility(requireArguments().getBoolean("showList") ? View.VISIBLE : View.GONE);
        binding.listItems.setLayoutManager(new LinearLayoutManager(context.get()));
        // Each decoded barcode goes straight into a product lookup.
        binding.camera.setOnBarcodeListener(this::doProductLookUp);
        // The active list, else the first one handed in
        if (shoppingLists != null && shoppingLists.getItems() != null && shoppingLists.getItems().size() > 0) {
            // With lists A and B and a saved active id of B, the loop switches to B; an id that
            // matches nothing leaves A.
            shoppingList = shoppingLists.getItems().get(0);
            for (ShoppingList list : shoppingLists.getItems()) {
                if (list.getId().equals(Preferences.getActiveListId(context.get()))) shoppingList = list;
            }
            // The items arrive later in showItems, and a failure only shows a toast, leaving
            // shoppingListItems null.
            subscriptionCall = VelrivelService.service(VelrivelServiceLists.getShoppingListItems(context.get(), storeId(), shoppingList.getId()),
                    this::showItems, this::showError);
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The camera runs only while the fragment is resumed; onPause stops it.
        binding.camera.start();
    }

    @Override
    public void onPause() {
        binding.camera.stop();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Cuts off a pending answer so its callbacks, which touch the binding, do not run after
        // the view is gone.
        if (subscriptionCall != null) subscriptionCall.unsubscribe();
        super.onDestroyView();
    }

    private String storeId() {
        // With no saved store, requests carry an empty store_id.
        return Preferences.getUserStore(context.get()) != null ? Preferences.getUserStore(context.get()).getId() : "";
    }

    private void showItems(ShoppingListItems shoppingListItems) {
        this.shoppingListItems = shoppingListItems;
        // A fresh adapter is built with the current list each time, so reloaded items replace the
        // shown ones.
        binding.listItems.setAdapter(new CartItemAdapter(context.get(), shoppingList, shoppingListItems.getItems(), null, "", null));
    }

    private void showError(ResponseError error) {
        // The server's message when there is one, else the generic "can't update list" text.
        AlertDialogs.showToast(context.get(), error != null ? error.getErrorMessage() : getString(R.string.err_cant_update_list));
    }

    /**
     * Looks up a read barcode and adds the first product found to the active list.
     */
    public void doProductLookUp(String barcode) {
        // The items must be known before a scan, because addToList has to decide between raising
        // an existing item and creating a new one.
        if (shoppingListItems == null) {
            AlertDialogs.showToast(context.get(), getString(R.string.err_cant_update_list));
            return;
        }
        HashMap<String, String> params = new Params<>(context.get());
        params.put("q", barcode);
        params.put("store_id", storeId());
        // Only the first product of the results is added; an empty or missing result shows the "no
        // product" toast.
        subscriptionCall = VelrivelService.service(VelrivelServiceProducts.getProducts(context.get(), params), products -> {
            if (products != null && products.getItems() != null && products.getItems().size() > 0) {
                addToList(products.getItems().get(0));
            } else {
                AlertDialogs.showToast(context.get(), getString(R.string.err_no_product));
            }
        }, this::showError);
    }

    /**
     * One more step of a product already on the list, else a new item of one step.
     */
    private void addToList(Product product) {
        HashMap<String, String> params = new Params<>(context.get());
        params.put("store_id", storeId());
        // A step of 0 or less becomes 1.0, while 0.5 stays 0.5.
        double step = DataHelper.productQuantityStep(product.getQuantityStep());
        for (ShoppingListItem item : shoppingListItems.getItems()) {
            if (product.getId().equals(item.getProductId())) {
                // Quantity 2 with step 0.5 sends "2.5"; String.valueOf on a double keeps a
                // fraction, so 1 + 1 sends "2.0".
                params.put("quantity", String.valueOf(item.getQuantity() + step));
                // Returns right after the update so the same product is not also posted as a new
                // item.
                subscriptionCall = VelrivelService.service(VelrivelServiceLists.putShoppingListItem(context.get(), params, item.getId()),
                        changed -> listChanged(), this::showError);
                return;
            }
        }
        // No item holds this product, so a new item is created on the active list with one step as
        // its quantity.
        params.put("list_id", shoppingList.getId());
        params.put("product_id", product.getId());
        params.put("quantity", String.valueOf(step));
        subscriptionCall = VelrivelService.service(VelrivelServiceLists.postShoppingListItem(context.get(), params),
                created -> listChanged(), this::showError);
    }

    /**
     * Reloads the list and its items, and hands the lists with the changed one to the holder.
     */
    private void listChanged() {
        HashMap<String, String> params = new Params<>(context.get());
        params.put("store_id", storeId());
        // Both requests run together, and the callback gets the items as object1 and the list as
        // object2.
        subscriptionCall = NetworkRequest.asyncZipTaskForTwo(
                VelrivelServiceLists.getShoppingListItems(context.get(), storeId(), shoppingList.getId()),
                VelrivelServiceLists.getShoppingListWithId(context.get(), params, shoppingList.getId()),
                response -> {
                    // indexOf finds the old list by equals, and the fresh copy takes its place
                    // before the lists go to the holder.
                    shoppingLists.getItems().set(shoppingLists.getItems().indexOf(shoppingList), response.object2);
                    shoppingList = response.object2;
                    showItems(response.object1);
                    // Only a ScannerHolder activity receives the lists, and only there can
                    // closeOnScan finish the screen.
                    if (getActivity() instanceof ScannerHolder) {
                        ((ScannerHolder) getActivity()).setShoppingLists(shoppingLists);
                        if (requireArguments().getBoolean("closeOnScan")) getActivity().finish();
                    }
                }, error -> showError(AlertDialogs.throwableToResponseError(error)));
    }
}
