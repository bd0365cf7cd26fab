/*
 * Shows either a shopping list or the items of an order in one RecyclerView, and switches to order
 * mode whenever an Order arrives in the arguments. newInstance packs the list, the order, a
 * product id and an optional checkout config into arguments. onCreateView reads them, wires the
 * result launchers and the EMDK scanner, then calls setUpViewOrder or setUpView. Every request
 * returns an Rx subscription that is stored in the shared subscriptionCall field. Order edits go
 * to the server and then rebuild a sectioned adapter from orderItems. List edits patch
 * CartItemAdapter rows and the listQuantity counter in the header.
 */
package com.velrivel.android.consumer.fragments.lists;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velrivel.android.consumer.ListDetailsActivity;
import com.velrivel.android.consumer.LocationsActivity;
import com.velrivel.android.consumer.MainActivity;
import com.velrivel.android.consumer.OnBoardingActivity;
import com.velrivel.android.consumer.ProductDetailActivity;
import com.velrivel.android.consumer.R;
import com.velrivel.android.consumer.ScannerActivity;
import com.velrivel.android.consumer.adapter.CartItemAdapter;
import com.velrivel.android.consumer.adapter.OrderItemsAdapter;
import com.velrivel.android.consumer.adapter.SectionsAdapter;
import com.velrivel.android.consumer.api.NetworkRequest;
import com.velrivel.android.consumer.api.services.VelrivelService;
import com.velrivel.android.consumer.api.services.VelrivelServiceDepartments;
import com.velrivel.android.consumer.api.services.VelrivelServiceLists;
import com.velrivel.android.consumer.api.services.VelrivelServiceOrders;
import com.velrivel.android.consumer.api.services.VelrivelServiceProducts;
import com.velrivel.android.consumer.api.services.VelrivelServiceReference;
import com.velrivel.android.consumer.api.services.VelrivelServiceStores;
import com.velrivel.android.consumer.databinding.DialogCheckoutSummaryTotalBinding;
import com.velrivel.android.consumer.databinding.DialogMaterialBinding;
import com.velrivel.android.consumer.databinding.FragmentListDetailsBinding;
import com.velrivel.android.consumer.databinding.OrderListItemBinding;
import com.velrivel.android.consumer.databinding.RewardRedeemedItemBinding;
import com.velrivel.android.consumer.emdk.EMDKWrapper;
import com.velrivel.android.consumer.fragments.noresults.NoResultsFragment;
import com.velrivel.android.consumer.helper.AlertDialogs;
import com.velrivel.android.consumer.helper.DataHelper;
import com.velrivel.android.consumer.helper.Logger;
import com.velrivel.android.consumer.helper.fragments.CartSubstitutionBottomFragment;
import com.velrivel.android.consumer.model.error.ResponseError;
import com.velrivel.android.consumer.model.orders.Fee;
import com.velrivel.android.consumer.model.orders.Order;
import com.velrivel.android.consumer.model.orders.OrderItem;
import com.velrivel.android.consumer.model.orders.OrderItems;
import com.velrivel.android.consumer.model.products.Product;
import com.velrivel.android.consumer.model.shopping.ShoppingList;
import com.velrivel.android.consumer.model.shopping.ShoppingLists;
import com.velrivel.android.consumer.model.shopping.listitems.ShoppingListItem;
import com.velrivel.android.consumer.model.shopping.listitems.ShoppingListItems;
import com.velrivel.android.consumer.model.store.Store;
import com.velrivel.android.consumer.model.store.configuration.Configuration;
import com.velrivel.android.consumer.model.substitutiontypes.SubstitutionType;
import com.velrivel.android.consumer.model.substitutiontypes.SubstitutionTypes;
import com.velrivel.android.consumer.model.tags.Tag;
import com.velrivel.android.consumer.model.tags.Tags;
import com.velrivel.android.consumer.model.user.me.Me;
import com.velrivel.android.consumer.utils.Params;
import com.velrivel.android.consumer.utils.Preferences;
import com.velrivel.android.consumer.utils.Theme;
import com.velrivel.android.consumer.utils.ViewTheme;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.symbol.emdk.barcode.ScanDataCollection;
import com.symbol.emdk.barcode.Scanner;
import com.symbol.emdk.barcode.ScannerResults;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.Subscription;

/**
 * Acts as its own pull-to-refresh listener, so a swipe reloads in the current mode. As a
 * ViewTheme, its prepareViewTheme colours the header and attaches the header's click handlers.
 */
public class ListDetailsFragment extends Fragment implements ViewTheme, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Holds only the most recent network subscription. Each new request overwrites it, and many
     * callers unsubscribe it first, so starting one request can cancel another that is still
     * pending. onDestroyView and onDestroy cancel whatever it holds.
     */
    private Subscription subscriptionCall;

    /**
     * Weak reference to the host activity, refreshed in every onCreateView. It supplies the
     * context for services, Preferences, dialogs and toasts.
     */
    private WeakReference<FragmentActivity> context;
    /**
     * Weak reference to the list-mode adapter. The RecyclerView keeps the adapter alive once it is
     * set, and the row callbacks reach it through get().
     */
    private WeakReference<CartItemAdapter> adapter;

    /**
     * The list shown in list mode. Order mode needs it too, because setUpViewOrder and
     * refreshOrder use its id together with the order id and do nothing when it is null.
     */
    private ShoppingList shoppingList;
    private ShoppingListItems shoppingListItems;
    /**
     * The row list passed to the adapter callback at the last substitution action. Together with
     * position it tells setSubstitution which item to change.
     */
    private List<ShoppingListItem> data;
    private SubstitutionTypes substitutionTypes;
    private Store store;
    /**
     * A non-null order sends onCreateView, both launcher results and refresh down the order path
     * instead of the list path.
     */
    private Order order;
    /**
     * Starts as an empty object rather than null, so OrderSummary can be built before anything
     * loads. buildOrderItems returns early while the item list inside is null.
     */
    private OrderItems orderItems = new OrderItems();
    /**
     * Parsed from the config argument. Only its force_scan and hide_order_summary_list keys are
     * read.
     */
    private JsonObject checkoutConfig;
    /**
     * When true, the quantity picker opens only for items that already have a fulfilled quantity.
     * Its upper bound also becomes the item's shopping-list quantity when that quantity is
     * positive.
     */
    private boolean forceScan = false;

    /**
     * Item count shown in the list-mode header. setTotalAndQuantity(ShoppingList) sets it, and the
     * cross, add and subtract callbacks adjust it without a reload.
     */
    private Integer listQuantity;
    /**
     * Adapter position of the row whose substitution is being chosen; it is paired with data.
     */
    private int position;
    /**
     * Position of the row whose quantity menu was opened last, so that opening another row can
     * redraw the earlier one closed. It starts at 0.
     */
    private int previousItemPosition;

    /**
     * Product to scroll to after the order adapter is built. It comes from the arguments, and
     * AddToListOrder replaces it so the reloaded view scrolls to a newly scanned product.
     */
    private String productId;

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView mRecyclerView;

    /**
     * Receives returns from ProductDetailActivity in order mode. The returned data may carry a
     * barcode to look up.
     */
    private ActivityResultLauncher<Intent> productDetailActivityResultLauncher;
    /**
     * Receives returns from list details, locations and list-mode product detail, and reloads the
     * current mode.
     */
    private ActivityResultLauncher<Intent> commonActivityResultLauncher;

    /**
     * Kept across view recreation. onCreateView detaches it from any old parent before inflating a
     * new one.
     */
    private View rootView;

    private FragmentListDetailsBinding binding;

    public static Fragment newInstance(ShoppingList shoppingList, Order order, String productId, String config) {
        // The list, order and product id are stored even when they are null. onCreateView treats a
        // null list or order as absent.
        Bundle bundle = new Bundle();
        Fragment fragment = new ListDetailsFragment();
        bundle.putParcelable("list", shoppingList);
        bundle.putParcelable("order", order);
        bundle.putString("product.id", productId);
        // Config is stored only when it is non-empty. Otherwise onCreateView's containsKey check
        // fails and checkoutConfig stays null.
        if (!DataHelper.isNullOrEmpty(config)) {
            bundle.putString("config", config);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only the shopping list is saved. The order, product id and config are read again from the
     * arguments, which the framework keeps.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putParcelable("list", shoppingList);
        super.onSaveInstanceState(outState);
    }

    /**
     * Runs after onCreateView, so a saved list replaces the one just read from the arguments.
     */
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            shoppingList = savedInstanceState.getParcelable("list");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // The context and store are refreshed for each new view. The store supplies the store id
        // for the list item requests in prepareListItems.
        context = new WeakReference<>(getActivity());
        store = Preferences.getUserStore(context.get());

        Logger.i("ListDetailsFragment.class");

        // A view kept from an earlier creation may still sit in its old container, so it is
        // detached before a new one is inflated.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }

        // Inflation errors are only printed, and the setup below continues.
        try {
            binding = FragmentListDetailsBinding.inflate(layoutInflater, viewGroup, false);
            rootView = binding.getRoot();
        } catch (InflateException e) {
            e.printStackTrace();
        }

        if (DataHelper.isEMDKAvailable()) {
            // The listener is created and registered only once the EMDK finishes initialising.
            // Until then, registerReceivers in onResume does nothing because dataListener is null.
            EMDKWrapper.shared.init(context.get(), () -> {
                dataListener = new EMDKDataListener();
                registerReceivers();
            });
        }

        // set up product intent launcher
        productDetailActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // A result carrying velrivel.com.scan.data means the detail screen passed back
                    // a barcode, which is looked up and added to the order. Any other result
                    // reloads the current mode so that changes made on the other screen show up.
                    if (result.getData() != null && result.getData().hasExtra("velrivel.com.scan.data")) {
                        doProductLookUp(result.getData().getStringExtra("velrivel.com.scan.data"));
                    } else if (order != null) {
                        setUpViewOrder();
                    } else {
                        setUpView();
                    }
                }
        );

        // set up intent launcher for list details or locations activity
        commonActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Whatever the other screen changed, the view reloads in its current mode.
                    if (order != null) {
                        setUpViewOrder();
                    } else {
                        setUpView();
                    }
                }
        );

        mRecyclerView = rootView.findViewById(R.id.list_items);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context.get());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        RecyclerView.ItemAnimator itemAnimator = mRecyclerView.getItemAnimator();
        // Change animations are turned off so that updateItemAtPosition redraws a single row in
        // place instead of cross-fading it.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        // Nested scrolling is off because the list scrolls with collectionScrollview.
        // setUpViewOrderAdapter scrolls that view to a chosen product.
        mRecyclerView.setNestedScrollingEnabled(false);
        refreshLayout = rootView.findViewById(R.id.swipe_container);
        refreshLayout.setOnRefreshListener(this);
        mRecyclerView.setHasFixedSize(true);

        // updating data
        shoppingList = (getArguments() != null && getArguments().getParcelable("list") != null) ? getArguments().getParcelable("list") : null;
        // Without arguments, order and productId stay null. With arguments but no product.id key,
        // productId becomes the empty string.
        order = (getArguments() != null && getArguments().getParcelable("order") != null) ? getArguments().getParcelable("order") : null;
        productId = getArguments() != null ? getArguments().getString("product.id", "") : null;

        // A missing force_scan key leaves forceScan false.
        if (getArguments() != null && getArguments().containsKey("config")) {
            checkoutConfig = new Gson().fromJson(getArguments().getString("config"), JsonObject.class);
            forceScan = checkoutConfig.has("force_scan") && checkoutConfig.get("force_scan").getAsBoolean();
        }


        // set up the view depending on if we have an Order passed in
        if (order != null) {
            // Order mode is taken whenever an order argument exists; otherwise the active shopping
            // list is loaded.
            setUpViewOrder();
        } else {
            setUpView();
        }

        // Theming runs after setup has started, because it also attaches the info and total click
        // handlers to the header.
        prepareViewTheme();

        return rootView;
    }

    /* EMDK fields */
    public static final String TAG = "EMDK";
    /**
     * Stays null until EMDK initialisation finishes. Until then registerReceivers and
     * unregisterReceivers do nothing.
     */
    private EMDKDataListener dataListener;

    /**
     * Registers EMDK data listener
     */
    private void registerReceivers() {
        // Called from the EMDK init callback and from onResume. Besides adding the listener it
        // starts a read, so the scanner is armed as soon as the screen is active.
        if (DataHelper.isEMDKAvailable() && dataListener != null) {
            EMDKWrapper.shared.addDataListener(dataListener);
            EMDKWrapper.shared.read();
        }
    }

    /**
     * This method loads the order items and the order totals.
     */
    private void setUpViewOrder() {
        // Shows the shimmer first. The request runs only when both order and shoppingList are set;
        // otherwise the loading state stays on screen.
        displayLoading();
        if (order != null && shoppingList != null) {
            if (subscriptionCall != null) {
                subscriptionCall.unsubscribe();
            }
            // Zips the merged order-and-list items with a fresh copy of the order, so the callback
            // runs only when both calls succeed. A failure of either one shows its message as a
            // toast.
            subscriptionCall = NetworkRequest.asyncZipTaskForTwo(
                    VelrivelServiceOrders.getOrderItemsMerged(context.get(), order.getId(), shoppingList.getId()),
                    VelrivelServiceOrders.getOrderById(context.get(), order.getId()),
                    response -> {
                        this.orderItems = response.object1;
                        order = response.object2;
                        // Totals come from the fresh order before the items are checked, so the
                        // header is current even when the no-results view follows.
                        setTotalAndQuantity(order);
                        if (orderItems != null && orderItems.getItems().size() > 0) {
                            setUpViewOrderAdapter();
                        } else {
                            noResultsView();
                        }
                    }, throwable -> AlertDialogs.showToast(context.get(), throwable.getMessage()));
        }
    }

    /**
     * This method refreshes the order totals.
     */
    private void refreshOrder() {
        // Refetches only the order, to update the header totals after an item change. The item
        // rows stay as the caller already updated them.
        if (order != null && shoppingList != null) {
            if (subscriptionCall != null) {
                subscriptionCall.unsubscribe();
            }
            subscriptionCall = VelrivelService.service(
                    VelrivelServiceOrders.getOrderById(context.get(), order.getId()),
                    order -> {
                        this.order = order;
                        setTotalAndQuantity(order);
                    }, throwable -> AlertDialogs.showToast(context.get(), throwable.getMessage()));
        }
    }

    /**
     * This method hides the loading animation views.
     */
    private void dismissLoading() {
        // The shimmer, the list and the no-result container are three display states.
        // dismissLoading, displayLoading and noResultsView each show one of them and hide the
        // other two.
        binding.shimmerViewContainer.setVisibility(View.GONE);
        binding.swipeContainer.setVisibility(View.VISIBLE);
        binding.noResult.setVisibility(View.GONE);
    }

    /**
     * This method displays loading animation views.
     */
    private void displayLoading() {
        // loading animation
        binding.swipeContainer.setVisibility(View.GONE);
        binding.shimmerViewContainer.setVisibility(View.VISIBLE);
        binding.noResult.setVisibility(View.GONE);
    }

    /**
     * This method set up the adapter and bind it to the views.
     */
    private void setUpViewOrderAdapter() {

        // Row actions from OrderItemsAdapter arrive as type strings. remove deletes at once, while
        // list.delete asks for confirmation first.
        RecyclerView.Adapter adapter = new OrderItemsAdapter(context.get(), orderItems, substitutionTypes, true,
                (data, type, orderItem, position, binding) -> {
                    Product product = orderItem.getProduct();
                    switch (type) {
                        case "remove":
                            removeFromList(binding, orderItem, position);
                            break;
                        case "qty.popups":
                            // With force scanning, the quantity of an item that has no positive
                            // fulfilled quantity cannot be picked by hand.
                            if (forceScan) {
                                if (orderItem.getFulfilled_quantity() > 0) {
                                    displayQtyPicker(product, orderItem, binding, position);
                                }
                            } else {
                                displayQtyPicker(product, orderItem, binding, position);
                            }
                            break;
                        case "list.delete":
                            deleteDialog(binding, orderItem, position);
                            break;
                        case "description":
                            goToProductDetail(product);
                            break;
                        default:
                            Log.v("OrderItemsActivity", "Unhandled type");
                            break;
                    }
                });

        // Builds one section header per distinct walkpath name, placed at the index of the first
        // item that carries it after sorting. For sorted names [none, Dairy, Dairy, Produce],
        // headers go at index 1 (Dairy) and index 3 (Produce), and item 0 gets no header.
        List<SectionsAdapter.Section> sections = new ArrayList<>();
        sortBySequence();
        List<String> sequenceNames = new ArrayList<>();

        // Runs to getTotal rather than to the list size. delete keeps the two equal after removing
        // an item.
        for (int i = 0; i < orderItems.getTotal(); i++) {
            if (orderItems.getItems().get(i) != null && orderItems.getItems().get(i).getProduct() != null && orderItems.getItems().get(i).getProduct().getFulfillment_walkpath() != null) {
                String sequenceName = "";
                if (orderItems.getItems().get(i).getProduct().getFulfillment_walkpath().has("name")) {
                    sequenceName = orderItems.getItems().get(i).getProduct().getFulfillment_walkpath().get("name").getAsString();
                }
                if (!DataHelper.isNullOrEmpty(sequenceName) && !sequenceNames.contains(sequenceName)) {
                    sequenceNames.add(sequenceName);
                    SectionsAdapter.Section section = new SectionsAdapter.Section(i, sequenceName);
                    sections.add(section);
                }
            }
        }
        // The item adapter is wrapped so that SectionsAdapter can insert R.layout.section headers
        // at the section indices.
        SectionsAdapter.Section[] sectionsArray = new SectionsAdapter.Section[sections.size()];
        SectionsAdapter sectionsAdapter = new SectionsAdapter(context.get(), R.layout.section, R.id.section_title, adapter);
        // The posted scroll holds the adapter weakly and is skipped if the adapter has been
        // collected.
        WeakReference<RecyclerView.Adapter> sectionedAdapter = new WeakReference<>(sectionsAdapter);
        sectionsAdapter.setSections(sections.toArray(sectionsArray));
        mRecyclerView.setAdapter(sectionsAdapter);

        if (!DataHelper.isNullOrEmpty(productId)) {
            // Posted so that it runs after the RecyclerView has laid out its children. getChildAt
            // returns null for an index outside the children, including the -1 returned for an
            // unknown product, and the scroll is then skipped. Otherwise a zero-velocity fling is
            // issued, then the scroll view glides to the child's top.
            binding.collectionScrollview.post(() -> {
                if (sectionedAdapter.get() != null) {
                    int position = getPositionByProductId(productId);
                    View viewAtPosition = mRecyclerView.getChildAt(position);
                    if (viewAtPosition == null) return;
                    binding.collectionScrollview.fling(0);
                    float viewY = viewAtPosition.getY();
                    binding.collectionScrollview.smoothScrollTo(0, (int) viewY);
                }
            });
        }

        dismissLoading();
    }

    /**
     * This method displays the delete dialog.
     */
    private void deleteDialog(OrderListItemBinding binding, OrderItem item, int position) {
        // Builds a confirmation dialog that outside taps cannot close. Confirming dismisses it and
        // calls removeFromList; cancelling only dismisses it.
        DialogMaterialBinding deleteOrderDialog = DialogMaterialBinding.inflate(LayoutInflater.from(context.get()));
        deleteOrderDialog.title.setText(getResources().getString(R.string.delete));
        deleteOrderDialog.message.setText(R.string.msg_ok_to_delete_item);
        Dialog dialog = new Dialog(context.get());
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        dialog.setContentView(deleteOrderDialog.getRoot());
        dialog.setCanceledOnTouchOutside(false);
        deleteOrderDialog.saveButton.setBackgroundColor(Theme.getScanGoPrimaryColor());
        dialog.show();
        deleteOrderDialog.saveButton.setOnClickListener(view -> {
            dialog.dismiss();
            removeFromList(binding, item, position);
        });
        deleteOrderDialog.dismiss.setOnClickListener(view -> dialog.dismiss());

    }

    /**
     * Send the user to the ProductDetailActivity
     *
     * @param product
     */
    private void goToProductDetail(Product product) {
        // Passes the order and the velrivel.com.scan.go flag along. The result goes to
        // productDetailActivityResultLauncher, which can bring back a barcode.
        Intent intent = new Intent(context.get(), ProductDetailActivity.class);
        intent.putExtra("product", product);
        intent.putExtra("order", order);
        intent.putExtra("velrivel.com.scan.go", true);
        productDetailActivityResultLauncher.launch(intent);

    }

    /**
     * This method sort the items by sequence.
     */
    private void sortBySequence() {
        // Sorts orderItems in place. getPositionByProduct and getPositionByProductId then search
        // this sorted list.
        if (orderItems != null && orderItems.getTotal() > 0) {
            // Items are ordered by their walkpath name as the list's are; items without a
            // primitive walkpath name (or without a walkpath) come first, before any section.
            // Collections.sort is stable, so items with the same name keep the order the server
            // returned.
            Collections.sort(orderItems.getItems(), (obj1, obj2) -> DataHelper.walkpathName(obj1.getProduct()).compareTo(DataHelper.walkpathName(obj2.getProduct())));
        }
    }

    /**
     * This method displays the quantity selector.
     *
     * @param product
     * @param item
     * @param binding
     * @param position
     */
    private void displayQtyPicker(Product product, OrderItem item, OrderListItemBinding binding, int position) {
        // The picker lives in a modal tooltip beside the row's quantity view. Outside touches
        // dismiss it; inside touches do not.
        SimpleTooltip tooltip = new SimpleTooltip.Builder(context.get())
                .anchorView(binding.quantity)
                .gravity(Gravity.START)
                .dismissOnOutsideTouch(true)
                .dismissOnInsideTouch(false)
                .modal(true)
                .arrowColor(Theme.grayLightestColor)
                .contentView(R.layout.qty_picker)
                .focusable(true)
                .build();

        TextView qtyLabel = tooltip.findViewById(R.id.size);

        NumberPicker numberPicker = tooltip.findViewById(R.id.numberPicker);
        numberPicker.setWrapSelectorWheel(true);

        // Index 0 is the remove label, so picking index 0 means delete the item. Every other index
        // maps to a quantity string.
        List<String> data = new ArrayList<>();
        data.add(getResources().getString(R.string.lbl_remove));

        // A step of zero or less is replaced by 1 on the product itself. This also keeps the loop
        // below from running forever.
        if (product.getQuantityStep() <= 0.0) {
            product.setQuantityStep(1.0);
        }

        // Entries start at the product's minimum, or at one step when there is no minimum, and
        // climb by the step up to 100. Example: step 0.5 with no minimum gives 0.5, 1, 1.5 and so
        // on to 100, which is two hundred entries after the remove label.
        double maxValue = 100.0;
        double quantityValue = product.getQuantityStep();

        if (product.getQuantityMinimum() > 0.0) {
            quantityValue = product.getQuantityMinimum();
        }

        do {
            data.add("" + DataHelper.fmt(quantityValue));
            quantityValue = quantityValue + product.getQuantityStep();
            // Under force scanning the ceiling becomes the shopping-list quantity. With step 1 and
            // a list quantity of 3, the loop adds 1, 2 and 3, then stops at 4. The do-while always
            // adds the first value, even when it already exceeds the ceiling.
            if (forceScan && item.getShopping_list_item_quantity() > 0) {
                maxValue = item.getShopping_list_item_quantity();
            }
        } while (quantityValue <= maxValue);

        String[] quantities = data.toArray(new String[data.size()]);

        // Indices run from 0 to the last entry, and setDisplayedValues shows the strings in place
        // of the numbers.
        numberPicker.setMinValue(0);
        numberPicker.setMaxValue(data.size() - 1);

        numberPicker.setDisplayedValues(quantities);

        // The current quantity is preselected only when its formatDouble text equals one of the
        // entries. Otherwise the wheel stays on index 0, the remove label.
        if (data.contains(DataHelper.formatDouble(item.getQuantity()))) {
            numberPicker.setValue(data.indexOf(DataHelper.formatDouble(item.getQuantity())));
        }

        // newValue is an index into the entries, not a quantity. An index above 1 uses the plural
        // label, index 1 the singular label and index 0 hides the label. Any case whose label is
        // empty falls back to the product size. With entries [Remove, 0.5, 1, 1.5], picking 0.5 is
        // index 1 and shows the singular label.
        numberPicker.setOnValueChangedListener((numberPickerS, oldValue, newValue) ->
        {
            if (qtyLabel != null) {
                if (newValue > 1 && !DataHelper.isNullOrEmpty(product.getQuantityLabel())) {
                    qtyLabel.setText(product.getQuantityLabel());
                    qtyLabel.setVisibility(View.VISIBLE);
                } else if (newValue == 1 && !DataHelper.isNullOrEmpty(product.getQuantityLabelSingular())) {
                    qtyLabel.setText(product.getQuantityLabelSingular());
                    qtyLabel.setVisibility(View.VISIBLE);
                } else if (newValue == 0) {
                    qtyLabel.setText("");
                    qtyLabel.setVisibility(View.GONE);
                } else if (!DataHelper.isNullOrEmpty(product.getSize())) {
                    qtyLabel.setText(product.getSize());
                    qtyLabel.setVisibility(View.VISIBLE);
                } else {
                    qtyLabel.setText("");
                    qtyLabel.setVisibility(View.GONE);
                }
            }
            // The tap that applies a choice is attached only inside the change listener, so
            // nothing is applied until the wheel has moved at least once. Each move replaces the
            // tap handler with one for the latest index. Index 0 removes the item; any other index
            // parses its entry back to a double.
            numberPickerS.setOnClickListener(view1 -> {
                tooltip.dismiss();
                if (newValue == 0) {
                    removeFromList(binding, item, position);
                } else {
                    changeQtyInList(binding, item, Double.parseDouble(data.get(newValue)));
                }
            });
        });

        tooltip.show();
    }

    /**
     * This method change quantity of Items.
     *
     * @param binding
     * @param orderItem
     * @param quantity
     */
    private void changeQtyInList(OrderListItemBinding binding, @NonNull OrderItem orderItem, double quantity) {
        // The row's spinner stays visible until the request finishes, whether it succeeds or
        // fails.
        binding.progressBarCircle.setVisibility(View.VISIBLE);

        HashMap<String, String> params = new Params<>(context.get());
        if (!DataHelper.isNullOrEmpty(orderItem.getProduct().getStoreId())) {
            params.put("store_id", orderItem.getProduct().getStoreId());
        }
        params.put("fulfilled_quantity", String.valueOf(quantity));

        // Starts as an update of the existing order item.
        Observable<OrderItem> service = VelrivelServiceOrders.updateOrderItem(context.get(), orderItem.getId(), params);

        // An item with no positive fulfilled quantity is created instead, with the order and
        // product ids. Weighed products also send the chosen value as fulfilled_item_total.
        if (orderItem.getFulfilled_quantity() <= 0) {
            params.put("order_id", order.getId());
            params.put("product_id", orderItem.getProduct().getId());
            if (orderItem.getProduct().getIsWeightRequired()) {
                params.put("fulfilled_item_total", String.valueOf(quantity));
            }
            service = VelrivelServiceOrders.createOrderItem(context.get(), params);
        }

        // This request replaces subscriptionCall without cancelling the previous one. On success,
        // updateByProduct puts the returned item in place of the local one and refreshOrder
        // fetches the new totals. Errors are shown only when the host is MainActivity.
        subscriptionCall = VelrivelService.service(service,
                item -> {
                    binding.progressBarCircle.setVisibility(View.GONE);
                    updateByProduct(item, quantity);
                    refreshOrder();
                },
                error -> {
                    binding.progressBarCircle.setVisibility(View.GONE);
                    if (getActivity() instanceof MainActivity) {
                        ((MainActivity) getActivity()).handleAlertDialog(AlertDialogs.throwableToResponseError(error));
                    }
                });
    }

    /**
     * Loads the active shopping list and creates one when the user has none.
     */
    private void setUpView() {
        // Shows the shimmer, then zips the substitution types with a lookup of the active list.
        displayLoading();

        // The list id is the stored active list id when it is non-empty, otherwise the session's
        // last used list id. Without a session or a stored store, the second source emits null,
        // which sends the callback to the fallback branch.
        subscriptionCall = NetworkRequest.asyncZipTaskForTwo(VelrivelServiceReference.getSubstitutionTypes(context.get()),
                (Preferences.getUserMeSessions(context.get()) != null && Preferences.getUserStore(context.get()) != null) ? VelrivelServiceLists.getShoppingList(context.get(), Preferences.getUserStore(context.get()).getId(), !DataHelper.isNullOrEmpty(Preferences.getActiveListId(context.get())) ? Preferences.getActiveListId(context.get()) : Preferences.getUserMeSessions(context.get()).getLastUsedShoppingListId()) : Observable.just(null),
                response -> {
                    // The substitution types are kept for both the cart adapter and the
                    // substitution sheet.
                    this.substitutionTypes = response.object1;
                    ShoppingLists input = response.object2;

                    // input is null if meSessions or store are null
                    if (input != null && input.getItems() != null && input.getItems().size() > 0 && Preferences.getUserMeSessions(context.get()) != null) {
                        // The first list returned becomes current. Tapping the header reruns this
                        // lookup, and the list id is recorded on the session object that
                        // Preferences returns.
                        shoppingList = input.getItems().get(0);
                        binding.top.setOnClickListener(view -> setUpView());
                        Preferences.getUserMeSessions(context.get()).setLastUsedShoppingListId(shoppingList.getId());
                        prepareListItems(shoppingList);
                    } else if (Preferences.getUserStore(context.get()) != null) {
                        // No list was found, so all of the store's lists are fetched. If the first
                        // one is active it is reloaded by id with the store id; otherwise a new
                        // list named from lbl_my_lists_txt is created. Either way the result
                        // becomes current, its id is saved with setUserMeSessions when a session
                        // exists, and tapping the header opens ListDetailsActivity.
                        subscriptionCall = VelrivelService.service(VelrivelServiceLists.getShoppingLists(context.get(), Preferences.getUserStore(context.get()).getId()),
                                userSelectedShoppingLists -> {
                                    // Only the first list is checked for being active.
                                    if (userSelectedShoppingLists != null && userSelectedShoppingLists.getItems() != null && userSelectedShoppingLists.getItems().size() > 0 && userSelectedShoppingLists.getItems().get(0).getIsActive()) {
                                        shoppingList = userSelectedShoppingLists.getItems().get(0);
                                        binding.top.setOnClickListener(view -> {
                                            Intent intent = new Intent(context.get(), ListDetailsActivity.class);
                                            intent.putExtra("list", shoppingList);
                                            commonActivityResultLauncher.launch(intent);
                                        });
                                        HashMap<String, String> hashMap = new Params<>(context.get());
                                        hashMap.put("store_id", Preferences.getUserStore(context.get()).getId());
                                        subscriptionCall = VelrivelService.service(VelrivelServiceLists.getShoppingListWithId(context.get(), hashMap, shoppingList.getId()),
                                                updateSelectedShoppingList -> {
                                                    shoppingList = updateSelectedShoppingList;
                                                    if (Preferences.getUserMeSessions(context.get()) != null) {
                                                        Me me = Preferences.getUserMeSessions(context.get());
                                                        me.setLastUsedShoppingListId(shoppingList.getId());
                                                        Preferences.setUserMeSessions(context.get(), me);
                                                    }

                                                    prepareListItems(shoppingList);
                                                },
                                                error1 -> {
                                                    if (getActivity() instanceof MainActivity) {
                                                        ((MainActivity) getActivity()).handleAlertDialog(AlertDialogs.throwableToResponseError(error1));
                                                    }
                                                });

                                    } else {
                                        HashMap<String, String> hashMap = new Params<>(context.get());
                                        hashMap.put("name", context.get().getResources().getString(R.string.lbl_my_lists_txt));
                                        hashMap.put("store_id", Preferences.getUserStore(context.get()).getId());
                                        subscriptionCall = VelrivelService.service(VelrivelServiceLists.postShoppingLists(context.get(), hashMap),
                                                myListPost -> {
                                                    shoppingList = myListPost;
                                                    binding.top.setOnClickListener(view -> {
                                                        Intent intent = new Intent(context.get(), ListDetailsActivity.class);
                                                        intent.putExtra("list", shoppingList);
                                                        commonActivityResultLauncher.launch(intent);
                                                    });
                                                    if (Preferences.getUserMeSessions(context.get()) != null) {
                                                        Me me = Preferences.getUserMeSessions(context.get());
                                                        me.setLastUsedShoppingListId(shoppingList.getId());
                                                        Preferences.setUserMeSessions(context.get(), me);
                                                    }

                                                    prepareListItems(shoppingList);
                                                },
                                                error1 -> {
                                                    if (getActivity() instanceof MainActivity) {
                                                        ((MainActivity) getActivity()).handleAlertDialog(AlertDialogs.throwableToResponseError(error1));
                                                    }
                                                });

                                    }
                                }, error -> {
                                    if (getActivity() instanceof MainActivity) {
                                        ((MainActivity) getActivity()).handleAlertDialog(AlertDialogs.throwableToResponseError(error));
                                    }
                                });
                    }
                }, error -> {
                    if (getActivity() instanceof MainActivity) {
                        ((MainActivity) getActivity()).handleAlertDialog(AlertDialogs.throwableToResponseError(error));
                    }
                });
    }

    /**
     * Method to build the default list
     *
     * @param shoppingList
     */
    private void prepareListItems(ShoppingList shoppingList) {
        // Header totals are set from the field first. Every caller passes that same field as the
        // parameter, which supplies the list id for the items request.
        setTotalAndQuantity(this.shoppingList);
        // Departments are fetched only when the store groups its list by department. Otherwise a
        // null placeholder keeps the zip at four sources.
        Configuration storeConfiguration = Preferences.getStoreConfiguration(getContext());
        HashMap<String, String> paramsProductDepartments = new Params<>(getContext());
        // The same params map carries the store id for the product departments and tags requests,
        // and it is reused later for every row action.
        paramsProductDepartments.put("store_id", store != null ? store.getId() : "");
        // Without a stored store nothing is requested.
        if (Preferences.getUserStore(context.get()) != null) {
            Observable<ShoppingListItems> shoppingListItemsService = VelrivelServiceLists.getShoppingListItems(getContext(), store != null ? store.getId() : "", shoppingList.getId());

            Observable departmentsService;
            if (storeConfiguration.getShoppingListGroupBy() != null && storeConfiguration.getShoppingListGroupBy().equals("department")) {
                departmentsService = VelrivelServiceDepartments.getDepartments(getContext(), store != null && store.getId() != null ? store.getId() : "");
            } else {
                departmentsService = Observable.just(null);
            }

            Observable productDepartmentsService = VelrivelServiceProducts.getProductDepartments(getContext(), paramsProductDepartments);

            // Waits for the list items, departments, product departments and product tags
            // together. Only the items and the tags are read here.
            subscriptionCall = NetworkRequest.asyncZipTaskForFour(shoppingListItemsService, departmentsService, productDepartmentsService, VelrivelServiceStores.getTags(getContext(), store != null ? store.getId() : "", "product_tag", paramsProductDepartments), response -> {
                if (response.object1 instanceof ShoppingListItems) {
                    ShoppingListItems shoppingListItems1 = response.object1;
                    // A null item list is replaced by an empty one, so the age check and the
                    // adapter get a list.
                    if (shoppingListItems1.getItems() == null) {
                        shoppingListItems1.setItems(new ArrayList<>());
                    }
                    // These are the store's product_tag tags. displayAgeWarning looks among them
                    // for the age_restricted_item tag.
                    Tags ageRestrictedTags = response.object4;
                    boolean ageRestricted = displayAgeWarning(ageRestrictedTags, shoppingListItems1);
                    binding.ageRestrictedItems.setVisibility(ageRestricted ? View.VISIBLE : View.GONE);
                    // Items are ordered by DataHelper.sortBySequence before the adapter is built,
                    // so adapter positions follow that order.
                    this.shoppingListItems = DataHelper.sortBySequence(shoppingListItems1);
                    // Each row action reports a type string, the adapter's row list, the item, its
                    // position and its view holder.
                    adapter = new WeakReference<>(new CartItemAdapter(this.context.get(), shoppingList, this.shoppingListItems.getItems(), substitutionTypes, "", (data, type, shoppingListItem, position, holder) ->
                    {
                        // Each row action sends the store id and its own key, none an earlier action left.
                        paramsProductDepartments.keySet().retainAll(Collections.singleton("store_id"));
                        ProgressBar pb = null;
                        ProgressBar cross_item = null;

                        // The holder can be null, which leaves both progress bars null. The
                        // branches below check them before use.
                        if (holder != null) {
                            pb = holder.itemView.findViewById(R.id.progress_bar);
                            cross_item = holder.itemView.findViewById(R.id.cross_progress);
                        }
                        final Product product;
                        if (shoppingListItem != null && shoppingListItem.getProduct() != null) {
                            product = shoppingListItem.getProduct();
                        } else if (shoppingListItem != null) {
                            // An item without a product cannot be acted on, so the user gets a
                            // toast and nothing else happens.
                            AlertDialogs.showToast(context.get(), context.get().getResources().getString(R.string.error_product_details));
                            return;
                        } else {
                            product = null;
                        }

                        switch (type) {
                            // The product is marked as in the list, with its item id and quantity,
                            // before the detail screen opens. Returning from that screen reloads
                            // the list.
                            case "description":
                                shoppingListItem.getProduct().setShoppingListItemId(shoppingListItem.getId());
                                shoppingListItem.getProduct().setIsInTheList(true);
                                shoppingListItem.getProduct().setQuantityInTheList(shoppingListItem.getQuantity());
                                Intent intent = new Intent(context.get(), ProductDetailActivity.class);
                                intent.putExtra("product", shoppingListItem.getProduct());
                                commonActivityResultLauncher.launch(intent);
                                break;
                            // Sends the item's current is_crossed value together with the
                            // product's store id.
                            case "cross":
                                ProgressBar crossProgressBar = cross_item;
                                if (crossProgressBar != null) {
                                    crossProgressBar.setVisibility(View.VISIBLE);
                                }
                                paramsProductDepartments.put("is_crossed", String.valueOf(shoppingListItem.getIsCrossed()));
                                paramsProductDepartments.put("store_id", product.getStoreId());
                                subscriptionCall = VelrivelService.service(VelrivelServiceLists.putShoppingListItem(context.get(), paramsProductDepartments, shoppingListItem.getId()),
                                        shoppingListCrossItem -> {
                                            if (crossProgressBar != null) {
                                                crossProgressBar.setVisibility(View.GONE);
                                            }
                                            // On success the row takes the server's crossed state.
                                            // listQuantity moves by the product's cart step,
                                            // truncated to an int: down when the item is crossed
                                            // and up when it is uncrossed. The header text is
                                            // rewritten on one line, unlike the two-line text that
                                            // setTotalAndQuantity writes.
                                            if (data != null && data.size() > 0) {
                                                data.get(position).setIsCrossed(shoppingListCrossItem.getIsCrossed());
                                                adapter.get().updateItemAtPosition(position, false);
                                                listQuantity = shoppingListCrossItem.getIsCrossed() ? (int) (listQuantity - DataHelper.productQuantityStepForCartQuantity(shoppingListCrossItem.getProduct().getQuantityStep())) : (int) (listQuantity + DataHelper.productQuantityStepForCartQuantity(shoppingListCrossItem.getProduct().getQuantityStep()));
                                                binding.quantity.setText(String.format(Locale.getDefault(), "%d %s", listQuantity, this.context.get().getResources().getString(R.string.lbl_items)));
                                            }
                                        }, error -> {
                                            if (crossProgressBar != null) {
                                                crossProgressBar.setVisibility(View.GONE);
                                            }
                                            if (getActivity() instanceof MainActivity) {
                                                ((MainActivity) getActivity()).handleAlertDialog(AlertDialogs.throwableToResponseError(error));
                                            }
                                        });
                                break;
                            // Opens LocationsActivity; its result reloads the list.
                            case "price":
                                intent = new Intent(context.get(), LocationsActivity.class);
                                commonActivityResultLauncher.launch(intent);
                                break;
                            case "remove":
                                ProgressBar progressBar = pb;

                                if (progressBar != null) {
                                    progressBar.setVisibility(View.VISIBLE);
                                }

                                // The product's store id replaces the one from the store
                                // preference only when the product has one.
                                if (!DataHelper.isNullOrEmpty(product.getStoreId())) {
                                    paramsProductDepartments.put("store_id", product.getStoreId());
                                }

                                // Any pending request is cancelled before the delete.
                                if (subscriptionCall != null) {
                                    subscriptionCall.unsubscribe();
                                }
                                subscriptionCall = VelrivelService.service(VelrivelServiceLists.deleteShoppingListItem(context.get(), paramsProductDepartments, shoppingListItem.getId()),
                                        deleteListItem -> {
                                            String message = product.getName() + " " + this.context.get().getResources().getString(R.string.msg_removed_from_list);
                                            AlertDialogs.showToast(context.get(), message);
                                            if (progressBar != null) {
                                                progressBar.setVisibility(View.GONE);
                                            }
                                            holder.itemView.findViewById(R.id.qty_menu).setVisibility(View.GONE);
                                            // After the delete the whole list is reloaded with the
                                            // product's store id, which also resets the counts.
                                            refreshList(product.getStoreId(), shoppingList.getId());
                                        }, error -> {
                                            if (progressBar != null) {
                                                progressBar.setVisibility(View.GONE);
                                            }
                                            if (getActivity() instanceof MainActivity) {
                                                ((MainActivity) getActivity()).handleAlertDialog(AlertDialogs.throwableToResponseError(error));
                                            }
                                        });
                                break;
                            case "subtract":
                            case "add":
                                ProgressBar progressBarAdd = pb;
                                if (progressBarAdd != null) {
                                    progressBarAdd.setVisibility(View.VISIBLE);
                                }

                                // The current quantity is read from the row's label text rather
                                // than from the model, and the new value is that plus or minus one
                                // step. Example: with label 2 and step 1, add sends quantity 3.0
                                // and subtract sends 1.0.
                                double currentQty = DataHelper.textViewValueToDouble(holder.itemView.findViewById(R.id.qty_label));

                                Double stepQuantity = DataHelper.productQuantityStep(product.getQuantityStep());
                                double newQuantity;
                                String productDescription = DataHelper.productQuantityStepToString(product.getQuantityStep()) + " " + product.getSize() + " " + product.getName();
                                String message;
                                if (type.equals("add")) {
                                    newQuantity = (currentQty + stepQuantity);
                                    message = productDescription + " " + this.context.get().getResources().getString(R.string.msg_added_to_list);
                                } else {
                                    newQuantity = (currentQty - stepQuantity);
                                    message = productDescription + " " + this.context.get().getResources().getString(R.string.msg_removed_from_list);
                                }

                                paramsProductDepartments.put("quantity", String.valueOf(newQuantity));
                                paramsProductDepartments.put("store_id", product.getStoreId());

                                if (subscriptionCall != null) {
                                    subscriptionCall.unsubscribe();
                                }

                                subscriptionCall = VelrivelService.service(VelrivelServiceLists.putShoppingListItem(context.get(), paramsProductDepartments, shoppingListItem.getId()),
                                        shoppingListItemEvent -> {
                                            AlertDialogs.showToast(context.get(), message);
                                            if (progressBarAdd != null) {
                                                progressBarAdd.setVisibility(View.GONE);
                                            }
                                            holder.itemView.findViewById(R.id.qty_menu).setVisibility(View.GONE);
                                            // The row takes the server's quantity and redraws its
                                            // controls. The header count moves by the step only
                                            // when the step is at least 1, so a 0.25 step changes
                                            // the quantity but leaves listQuantity as it was.
                                            if (data != null && data.size() > 0) {
                                                data.get(position).setQuantity(shoppingListItemEvent.getQuantity());
                                                refreshShoppingListItem(holder, shoppingListItem);
                                                adapter.get().updateItemAtPosition(position, true);
                                                if (type.equals("add")) {
                                                    if (stepQuantity >= 1) {
                                                        listQuantity = (int) (listQuantity + stepQuantity);
                                                        binding.quantity.setText(String.format(Locale.getDefault(), "%d %s", listQuantity, this.context.get().getResources().getString(R.string.lbl_items)));
                                                    }
                                                } else {
                                                    if (stepQuantity >= 1) {
                                                        listQuantity = (int) (listQuantity - stepQuantity);
                                                        binding.quantity.setText(String.format(Locale.getDefault(), "%d %s", listQuantity, this.context.get().getResources().getString(R.string.lbl_items)));
                                                    }
                                                }
                                            }
                                        }, error -> {
                                            if (progressBarAdd != null) {
                                                progressBarAdd.setVisibility(View.GONE);
                                            }
                                            if (getActivity() instanceof MainActivity) {
                                                ((MainActivity) getActivity()).handleAlertDialog(AlertDialogs.throwableToResponseError(error));
                                            }
                                        });
                                break;
                            case "qty":
                                // Opening one row's quantity menu redraws the previously opened
                                // row closed. The method then records this row and sets its label
                                // and icons.
                                if (this.previousItemPosition != position) {
                                    adapter.get().updateItemAtPosition(this.previousItemPosition, false);
                                }
                                this.previousItemPosition = position;
                                refreshShoppingListItem(holder, shoppingListItem);
                                break;
                            // The row list and position are remembered so that setSubstitution can
                            // apply the substitution picked in the sheet.
                            case "substitution":
                                loadSubstitutionData(substitutionTypes);
                                this.data = data;
                                this.position = position;
                                break;
                            default:
                                break;
                        }
                    }));
                    mRecyclerView.setAdapter(adapter.get());
                    dismissLoading();
                }
            }, error -> {
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).handleAlertDialog(AlertDialogs.throwableToResponseError(error));
                }
            });
        }
    }

    /**
     * This method refresh the list.
     *
     * @param storeId
     * @param listId
     */
    public void refreshList(String storeId, String listId) {
        // Shows the shimmer and swaps in an empty CartItemAdapter, so the old rows disappear
        // during the reload.
        displayLoading();

        adapter = new WeakReference<>(new CartItemAdapter(context.get()));
        mRecyclerView.setAdapter(adapter.get());

        if (subscriptionCall != null) {
            subscriptionCall.unsubscribe();
        }
        // Fetches the list by store and id. The first result becomes current, and prepareListItems
        // rebuilds its items. An empty result leaves the loading state on screen.
        subscriptionCall = VelrivelService.service(VelrivelServiceLists.getShoppingList(context.get(), storeId, listId),
                userSelectedShoppingList -> {
                    if (userSelectedShoppingList != null && userSelectedShoppingList.getItems() != null && userSelectedShoppingList.getItems().size() > 0) {
                        shoppingList = userSelectedShoppingList.getItems().get(0);
                        prepareListItems(shoppingList);
                    }
                }, error -> {
                    if (getActivity() instanceof MainActivity) {
                        ((MainActivity) getActivity()).handleAlertDialog(AlertDialogs.throwableToResponseError(error));
                    }
                });
    }

    /**
     * This method refresh the shopping list items.
     *
     * @param holder
     * @param shoppingListItem
     */
    public void refreshShoppingListItem(@NonNull CartItemAdapter.CustomViewHolder holder, ShoppingListItem shoppingListItem) {
        // Sets the row's quantity label and chooses between the subtract and remove icons.
        Product product = shoppingListItem.getProduct();
        TextView quantityLabel = holder.itemView.findViewById(R.id.qty_label);
        ImageView subtractIcon = holder.itemView.findViewById(R.id.qty_subtract);
        ImageView removeIcon = holder.itemView.findViewById(R.id.qty_remove);
        Double quantityInTheList = shoppingListItem.getQuantity();
        Double initialQuantity = product.getQuantityInitial();
        Double step_quantity = DataHelper.productQuantityStep(product.getQuantityStep());
        quantityLabel.setText(DataHelper.formatDouble(quantityInTheList));
        double quantity = quantityInTheList - step_quantity;
        // Subtract shows only when the quantity differs from the product's initial quantity and
        // one step lower is not zero; otherwise remove shows. With step 1 and initial 1, quantity
        // 3 shows subtract and quantity 1 shows remove. A null initial quantity never equals the
        // quantity, so then only the zero test decides.
        if (!quantityInTheList.equals(initialQuantity) && quantity != 0L) {
            removeIcon.setVisibility(View.GONE);
            subtractIcon.setVisibility(View.VISIBLE);
        } else {
            removeIcon.setVisibility(View.VISIBLE);
            subtractIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Displays the substitution bottom fragment.
     *
     * @param substitutionTypes
     */
    public void loadSubstitutionData(SubstitutionTypes substitutionTypes) {
        // Opens the substitution sheet through the host activity's fragment manager, with the
        // substitution types already loaded.
        BottomSheetDialogFragment substitutionBottomFragment = new CartSubstitutionBottomFragment().newInstance(context.get(), substitutionTypes);
        substitutionBottomFragment.show(context.get().getSupportFragmentManager(), substitutionBottomFragment.getTag());
    }

    /**
     * When a substitution is selected from the substitution bottom fragment this function will update the item substitution.
     *
     * @param substitution
     */
    public void setSubstitution(SubstitutionType substitution) {
        // Applies only after a substitution action has stored data and position, and only while
        // the adapter is alive.
        if (adapter != null && adapter.get() != null && data != null) {
            ShoppingListItem shoppingListItem = data.get(position);
            Product product = shoppingListItem.getProduct();

            HashMap<String, String> params = new Params<>(context.get());
            params.put("store_id", product.getStoreId());
            params.put("substitution_type_id", substitution.getId());

            if (subscriptionCall != null) {
                subscriptionCall.unsubscribe();
            }

            // The success handler is empty. The row is updated on the next line straight away,
            // without waiting for the server, and an error is shown only through MainActivity.
            subscriptionCall = VelrivelService.service(VelrivelServiceLists.putShoppingListItem(context.get(), params, shoppingListItem.getId()),
                    shoppingListItemEvent -> {
                    }, error -> {
                        if (getActivity() instanceof MainActivity) {
                            ((MainActivity) getActivity()).handleAlertDialog(AlertDialogs.throwableToResponseError(error));
                        }
                    });

            adapter.get().updateItemSubstitutionAtPosition(data, position, substitution);
        }
    }

    /**
     * Displays the age restriction badge when there are age restricted items in the list.
     *
     * @param tags
     * @param shoppingListItems
     * @return boolean value
     */
    private boolean displayAgeWarning(Tags tags, ShoppingListItems shoppingListItems) {
        // Returns true when any list item's product carries the id of a tag whose identifier is
        // age_restricted_item. Example: that tag has id t1 and one product has tag ids [t7, t1],
        // so the result is true. A null tag list, item list or product tag list contributes no
        // match, and the loops keep running after a match.
        boolean ageRestrictedProducts = false;
        if (tags.getItems() != null) {
            if (tags.getItems().size() > 0) {
                for (Tag tag : tags.getItems()) {
                    if (tag.getIdentifier().equals("age_restricted_item")) {
                        if (shoppingListItems.getItems() != null) {
                            for (int i = 0; i < shoppingListItems.getItems().size(); i++) {
                                if (shoppingListItems.getItems().get(i).getProduct() != null) {
                                    Product product = shoppingListItems.getItems().get(i).getProduct();
                                    if (product.getTag_ids() != null) {
                                        for (int j = 0; j < product.getTag_ids().size(); j++) {
                                            if (product.getTag_ids().get(j).equals(tag.getId())) {
                                                ageRestrictedProducts = true;
                                            }
                                        }

                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return ageRestrictedProducts;
    }

    /**
     * Apply the app theme.
     */
    @Override
    public void prepareViewTheme() {

        // Colours the header, tints the total badge, turns the info and cart icons white and wires
        // the info and total taps.
        binding.top.setBackgroundColor(Theme.grayDarkerColor);
        // The rounded border drawable is multiplied by the primary colour before it becomes the
        // total's background.
        Drawable notificationBackground = ResourcesCompat.getDrawable(getResources(), R.drawable.edittext_border_round, null);
        if (notificationBackground != null) {
            notificationBackground.setColorFilter(new PorterDuffColorFilter(Theme.getPrimaryColor(), PorterDuff.Mode.MULTIPLY));
        }
        binding.total.setBackground(notificationBackground);

        binding.info.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        binding.cart.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        binding.info.setOnClickListener(menuInfo -> startActivity(new Intent(context.get(), OnBoardingActivity.class)));
        binding.layoutTotal.setOnClickListener(menuCart -> OrderSummary());
    }

    @Override
    public void onDestroy() {
        // Cancels the pending request, removes the scan listener and closes EMDK when the fragment
        // is destroyed.
        super.onDestroy();

        // cancel pending subscription network call
        if (subscriptionCall != null) {
            if (!subscriptionCall.isUnsubscribed()) {
                subscriptionCall.unsubscribe();
            }
        }

        unregisterReceivers();

        if (DataHelper.isEMDKAvailable()) {
            EMDKWrapper.shared.onClosed();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Any pending request is cancelled before binding is cleared, because the callbacks write
        // to binding views.
        if (subscriptionCall != null) {
            if (!subscriptionCall.isUnsubscribed()) {
                subscriptionCall.unsubscribe();
            }
        }

        binding = null;
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    /**
     * This method refresh the cart View.
     */
    private void refresh() {
        // The swipe spinner stops at once, and the shimmer from the reload shows progress instead.
        refreshLayout.setRefreshing(false);

        if (order != null) {
            setUpViewOrder();
        } else {
            setUpView();
        }
    }

    /**
     * This method displays the list summary view.
     */
    public void OrderSummary() {
        // Without a config the item list shows. Without an order (a shopping list) the list's
        // totals show and no fees.
        DialogCheckoutSummaryTotalBinding totalCheckoutOrderDetail = DialogCheckoutSummaryTotalBinding.inflate(LayoutInflater.from(getContext()));
        // The summary dialog closes on outside taps.
        Dialog dialog = new Dialog(context.get());
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        dialog.setContentView(totalCheckoutOrderDetail.getRoot());
        // The headline total is the order's item total, else the list's order total when that is
        // not empty, else $0. The item total row below uses the order's estimated total instead.
        dialog.setCanceledOnTouchOutside(true);
        // set order total amount
        totalCheckoutOrderDetail.total.setText(order != null ? order.getItemTotal() : (shoppingList != null && !shoppingList.getOrderTotal().isEmpty()) ? shoppingList.getOrderTotal() : "$0");
        // order summary details
        buildCheckoutItemSummaryView(totalCheckoutOrderDetail.lTotal);

        // On EMDK devices the item scroll area gets a fixed height of 140 pixels.
        if (DataHelper.isEMDKAvailable()) {
            // adding height to scroll view
            ViewGroup.LayoutParams layoutLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 140);
            totalCheckoutOrderDetail.scrollLayout.setLayoutParams(layoutLP);
        }
        // displaying list items
        if (checkoutConfig != null && checkoutConfig.has("hide_order_summary_list")) {
            // hide_order_summary_list set to true hides the item list; false or a missing key
            // shows it. In list mode orderItems is still the initial empty object, so no rows are
            // added.
            if (checkoutConfig.get("hide_order_summary_list").getAsBoolean()) {
                totalCheckoutOrderDetail.scrollLayout.setVisibility(View.GONE);
            } else {
                totalCheckoutOrderDetail.scrollLayout.setVisibility(View.VISIBLE);
                buildOrderItems(totalCheckoutOrderDetail.listItems, orderItems);
            }
        } else {
            totalCheckoutOrderDetail.scrollLayout.setVisibility(View.VISIBLE);
            buildOrderItems(totalCheckoutOrderDetail.listItems, orderItems);
        }

        // displaying fees
        if (order != null && order.getFees() != null && order.getFees().length > 0) {
            // The fee section appears only for an order that has at least one fee.
            totalCheckoutOrderDetail.lFees.setVisibility(View.VISIBLE);
            buildCheckoutFeesSummaryView(totalCheckoutOrderDetail.lFees);
        }
        dialog.show();

    }

    /**
     * This method displays the list items during the checkout in order summary.
     *
     * @param itemsList
     * @param orderItems
     */
    private void buildOrderItems(LinearLayout itemsList, OrderItems orderItems) {
        // A shopping list, or an order not loaded yet, has no order items.
        if (orderItems.getItems() == null) return;
        // Each item becomes a row showing its product name, cut to one line about eight ems wide,
        // and its product price. Rows whose product name is empty are built but not added.
        for (OrderItem orderItem : orderItems.getItems()) {
            RewardRedeemedItemBinding rewardRedeemedItem = RewardRedeemedItemBinding.inflate(LayoutInflater.from(getContext()));
            rewardRedeemedItem.quantity.setVisibility(View.GONE);
            rewardRedeemedItem.name.setEms(8);
            rewardRedeemedItem.name.setMaxLines(1);
            rewardRedeemedItem.name.setEllipsize(TextUtils.TruncateAt.END);
            rewardRedeemedItem.name.setText(orderItem.getProductName());
            rewardRedeemedItem.value.setText(orderItem.getProduct().getPrice());
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Each row gets a 10-pixel margin on every side.
            layoutParams.setMargins(10, 10, 10, 10);
            rewardRedeemedItem.getRoot().setLayoutParams(layoutParams);
            if (!DataHelper.isNullOrEmpty(orderItem.getProductName())) {
                itemsList.addView(rewardRedeemedItem.getRoot());
            }
        }
    }

    /**
     * This method displays the order summary.
     *
     * @param itemsList
     */
    private void buildCheckoutItemSummaryView(LinearLayout itemsList) {
        // Adds one item total row: the order's estimated total, else the list's item total, else
        // $0.
        RewardRedeemedItemBinding rewardRedeemedItem = RewardRedeemedItemBinding.inflate(LayoutInflater.from(getContext()));
        rewardRedeemedItem.quantity.setVisibility(View.GONE);
        rewardRedeemedItem.name.setText(getResources().getString(R.string.lbl_item_total));
        rewardRedeemedItem.value.setText(order != null ? order.getEstimatedTotal() : shoppingList != null ? shoppingList.getItemTotal() : "$0");
        itemsList.addView(rewardRedeemedItem.getRoot());
    }

    /**
     * This method displays the order fee summary.
     *
     * @param feesList
     */
    private void buildCheckoutFeesSummaryView(LinearLayout feesList) {
        // Each fee gets a row. An empty label falls back to the pick-up fee title, and an empty
        // amount falls back to the zero total string.
        for (Fee fee : order.getFees()) {
            RewardRedeemedItemBinding rewardRedeemedItem = RewardRedeemedItemBinding.inflate(LayoutInflater.from(getContext()));
            rewardRedeemedItem.quantity.setVisibility(View.GONE);
            rewardRedeemedItem.name.setText(!DataHelper.isNullOrEmpty(fee.getLabel()) ? fee.getLabel() : getResources().getString(R.string.title_pick_up_fee));
            rewardRedeemedItem.value.setText(!DataHelper.isNullOrEmpty(fee.getFee()) ? fee.getFee() : getResources().getString(R.string.curr_total_zero));
            feesList.addView(rewardRedeemedItem.getRoot());
        }
    }


    /**
     * This function is to set total amount & total number of items for ShoppingList.
     *
     * @param shoppingList
     */
    private void setTotalAndQuantity(ShoppingList shoppingList) {
        // Shows the list's order total, or $0 when the list is null. The count is the item
        // quantity minus the crossed quantity. Example: 10 items with 3 crossed gives 7; without a
        // crossed value it is 10, and without a total it is 0.
        binding.total.setText((shoppingList != null && !shoppingList.getOrderTotal().isEmpty()) ? shoppingList.getOrderTotal() : "$0");

        int total;
        if (shoppingList != null && shoppingList.getTotalItemQuantity() != null && shoppingList.getTotalCrossedItemQuantity() != null) {
            total = shoppingList.getTotalItemQuantity().intValue() - shoppingList.getTotalCrossedItemQuantity().intValue();
        } else if (shoppingList != null && shoppingList.getTotalItemQuantity() != null) {
            total = shoppingList.getTotalItemQuantity();
        } else {
            total = 0;
        }
        // listQuantity starts from this count, and row actions then change it in place until the
        // next reload.
        listQuantity = total;

        // Locale.US formats the count with ASCII digits, and the count and the label sit on two
        // lines.
        binding.quantity.setText(String.format(Locale.US, "\t%d\n%s", total, getResources().getString(R.string.lbl_items)));
        // Both the count and the total are hidden when no uncrossed items remain.
        if (total > 0) {
            binding.quantity.setVisibility(View.VISIBLE);
            binding.total.setVisibility(View.VISIBLE);
        } else {
            binding.quantity.setVisibility(View.GONE);
            binding.total.setVisibility(View.GONE);
        }
    }

    /**
     * This function is to set total price & total quantity for Order Items.
     *
     * @param order
     */
    private void setTotalAndQuantity(Order order) {
        // The order version shows the estimated total and the order's item count in the same
        // header.
        binding.total.setText((order != null && !order.getEstimatedTotal().isEmpty()) ? order.getEstimatedTotal() : "$0");
        int quantity = order != null ? order.getTotalNoOfItems() : 0;
        binding.quantity.setText(String.format(Locale.US, "\t%d\n%s", quantity, getResources().getString(R.string.lbl_items)));
        // The Scan & Go cart shows the order's totals in its own strip too.
        if (order != null && getActivity() instanceof ScannerActivity) {
            ((ScannerActivity) getActivity()).setTotalAndQuantity(order);
        }
        // On EMDK devices this method leaves the header's visibility unchanged, even when the
        // count is 0.
        if (!DataHelper.isEMDKAvailable()) {
            if (quantity > 0) {
                binding.quantity.setVisibility(View.VISIBLE);
                binding.total.setVisibility(View.VISIBLE);
            } else {
                binding.quantity.setVisibility(View.GONE);
                binding.total.setVisibility(View.GONE);
            }
        }
    }

    /**
     * This method will remove the items from the list
     *
     * @param binding
     * @param orderItem
     * @param position
     */
    private void removeFromList(OrderListItemBinding binding, @NonNull OrderItem orderItem, int position) {
        // Items with no positive fulfilled quantity are not in the order yet, so there is nothing
        // to delete.
        if (orderItem.getFulfilled_quantity() <= 0) {
            return;
        }

        binding.progressBarCircle.setVisibility(View.VISIBLE);

        HashMap<String, String> params = new Params<>(context.get());
        if (!DataHelper.isNullOrEmpty(orderItem.getProduct().getStoreId())) {
            params.put("store_id", orderItem.getProduct().getStoreId());
        }

        if (subscriptionCall != null) {
            subscriptionCall.unsubscribe();
        }
        // Cancels any pending request and deletes the order item. On success, delete(position)
        // updates the local list and refreshOrder fetches the totals.
        subscriptionCall = VelrivelService.service(VelrivelServiceOrders.deleteOrderItem(context.get(), orderItem.getId(), params),
                orderItemRemove -> {
                    binding.progressBarCircle.setVisibility(View.GONE);
                    delete(position);
                    refreshOrder();
                }, error -> {
                    binding.progressBarCircle.setVisibility(View.GONE);
                    if (getActivity() instanceof MainActivity) {
                        ((MainActivity) getActivity()).handleAlertDialog(AlertDialogs.throwableToResponseError(error));
                    }
                });
    }

    /**
     * This function is to delete a product and update the Order Items List.
     *
     * @param position
     */
    public void delete(int position) {
        // An item that is also on the shopping list stays as a row, with its list and fulfilled
        // quantities set to 0. Any other item is removed, and the total is reset to the new size
        // so the section loop in setUpViewOrderAdapter stays in range.
        if (orderItems.getItems().get(position).getShopping_list_item_quantity() > 0) {
            orderItems.getItems().get(position).setShopping_list_item_quantity(0d);
            orderItems.getItems().get(position).setFulfilled_quantity(0d);
        } else {
            orderItems.getItems().remove(position);
            orderItems.setTotal(orderItems.getItems().size());
        }
        setUpViewOrderAdapter();
    }

    /**
     * This function is to update a product and assign the updates in the Order Items List.
     *
     * @param orderItem
     * @param quantity
     */
    private void updateByProduct(OrderItem orderItem, double quantity) {
        // Finds the local entry for the same product. If none exists, the server item is dropped
        // and nothing redraws.
        int position = getPositionByProduct(orderItem);

        if (position == -1) return;

        // When the local entry is linked to a shopping list, the server item inherits the link:
        // the picked quantity, the list item id, the list id and the list quantity. The list
        // quantity falls back to the entry's quantity when it is not positive; for example, list
        // quantity 0 and quantity 2 gives 2.
        if (!DataHelper.isNullOrEmpty(orderItems.getItems().get(position).getShopping_list_id()) || !DataHelper.isNullOrEmpty(orderItems.getItems().get(position).getShopping_list_item_id())) {
            orderItem.setQuantity(quantity);
            orderItem.setShopping_list_item_id(!DataHelper.isNullOrEmpty(orderItems.getItems().get(position).getShopping_list_item_id()) ? orderItems.getItems().get(position).getShopping_list_item_id() : null);
            orderItem.setShopping_list_item_quantity(orderItems.getItems().get(position).getShopping_list_item_quantity() > 0 ? orderItems.getItems().get(position).getShopping_list_item_quantity() : orderItems.getItems().get(position).getQuantity());
            orderItem.setShopping_list_id(!DataHelper.isNullOrEmpty(orderItems.getItems().get(position).getShopping_list_id()) ? orderItems.getItems().get(position).getShopping_list_id() : null);
        }
        // The updated item replaces the entry in place, and the whole adapter is rebuilt.
        orderItems.getItems().set(position, orderItem);
        setUpViewOrderAdapter();
    }

    /**
     * This function is to get position of product from Order Items List.
     *
     * @param orderItem
     * @return position
     */
    public int getPositionByProduct(@NonNull OrderItem orderItem) {
        // Linear search for the first item with the same product id; it returns -1 when there is
        // none.
        List<OrderItem> items = orderItems.getItems();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getProduct().getId().equals(orderItem.getProduct().getId())) {
                return i;
            }
        }

        return -1;
    }

    /**
     * This function is to get position of product from Order Items List by productId.
     *
     * @param productId
     * @return position
     */
    public int getPositionByProductId(String productId) {
        // Same search by a bare product id. The -1 it returns when nothing matches makes the
        // scroll code find no view and skip the scroll.
        List<OrderItem> items = orderItems.getItems();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getProduct().getId().equals(productId)) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Looks up a scanned product and adds it to the order.
     *
     * @param query
     */
    public void doProductLookUp(String query) {
        // The store id comes from the session's selected store, then from the stored store, then
        // falls back to an empty string.
        String storeId = (Preferences.getUserMeSessions(context.get()) != null && Preferences.getUserMeSessions(context.get()).getSelectedStoreId() != null) ? Preferences.getUserMeSessions(context.get()).getSelectedStoreId() : (Preferences.getUserStore(context.get()) != null && Preferences.getUserStore(context.get()).getId() != null) ? Preferences.getUserStore(context.get()).getId() : "";
        HashMap<String, String> hashMap = new Params<>(context.get());
        hashMap.put("q", (query != null) ? query : "");
        hashMap.put("store_id", storeId);
        // Only the first search result is used, and only while the fragment is attached and in
        // order mode. No results gives a toast.
        subscriptionCall = VelrivelService.service(VelrivelServiceProducts.getProducts(context.get(), hashMap), products -> {
            if (products != null && products.getItems() != null && products.getItems().size() > 0) {
                if (isAdded() && order != null) {
                    AddToListOrder(products.getItems().get(0));
                }
            } else {
                dismissLoading();
                AlertDialogs.showToast(context.get(), context.get().getResources().getString(R.string.err_no_product));
            }
        }, error -> {
            dismissLoading();
            ResponseError responseError = AlertDialogs.throwableToResponseError(error);
            AlertDialogs.showToast(context.get(), responseError != null ? responseError.getErrorMessage() : context.get() != null ? context.get().getResources().getString(R.string.err_cant_update_list) : "");

        });
    }

    /**
     * This functions is responsible for adding Order items to the list.
     *
     * @param product
     */
    public void AddToListOrder(@NonNull Product product) {
        HashMap<String, String> params = new Params<>(context.get());
        params.put("order_id", order.getId());
        params.put("product_id", product.getId());
        // Remembering the id makes the rebuilt order view scroll to this product.
        productId = product.getId();
        // Weighed products send a price as fulfilled_item_total: the scan price when it is
        // positive, otherwise the base price. Other products send one quantity step as
        // fulfilled_quantity.
        if (product.getIsWeightRequired()) {
            params.put("fulfilled_item_total", String.valueOf((product.getScanPrice() > 0) ? product.getScanPrice() : product.getBasePrice()));
        } else {
            params.put("fulfilled_quantity", String.valueOf(DataHelper.productQuantityStep(product.getQuantityStep())));
        }

        subscriptionCall = VelrivelService.service(VelrivelServiceOrders.createOrderItem(context.get(), params),
                orderItemCreated -> {
                    // On success the finished subscription is released, and setUpViewOrder reloads
                    // the whole order view.
                    if (subscriptionCall != null) {
                        subscriptionCall.unsubscribe();
                    }
                    dismissLoading();
                    setUpViewOrder();
                }, error -> {
                    dismissLoading();
                    AlertDialogs.showToast(context.get(), error != null ? error.getErrorMessage() : context.get() != null ? context.get().getResources().getString(R.string.err_cant_update_list) : "");
                });
    }

    /**
     * This method display no result view when there are no items in the list.
     */
    private void noResultsView() {
        // Hides the shimmer and the list, shows the no-result container and fills it with a
        // NoResultsFragment that asks for a barcode scan.
        binding.shimmerViewContainer.setVisibility(View.GONE);
        binding.swipeContainer.setVisibility(View.GONE);
        binding.noResult.setVisibility(View.VISIBLE);
        requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.no_result,
                        NoResultsFragment.newInstance("",
                                getResources().getString(R.string.scan_product_barcode_to_add_item_to_the_list),
                                "", R.mipmap.fp_icon_shop, null, false, true))
                .commit();
    }


    @Override
    public void onPause() {
        // Remove the data listener while paused
        unregisterReceivers();

        super.onPause();
    }

    @Override
    public void onResume() {
        // The listener is added again on resume. Before EMDK is ready this does nothing.
        super.onResume();

        registerReceivers();
    }

    /**
     * unregister from EMDK, removes delegates and listeners
     */
    private void unregisterReceivers() {
        // Removes the listener only when EMDK exists and the listener has been created.
        if (DataHelper.isEMDKAvailable() && dataListener != null) {
            EMDKWrapper.shared.removeDataListener(dataListener);
        }
    }

    /**
     * Created in the EMDK init callback. Each successful scan sends every barcode to
     * doProductLookUp, which adds a match to the order only in order mode.
     */
    private class EMDKDataListener implements Scanner.DataListener {
        @Override
        public void onData(ScanDataCollection scanDataCollection) {
            // Look up each barcode of a successful scan, then wait for the next one.

            if ((scanDataCollection != null) && (scanDataCollection.getResult() == ScannerResults.SUCCESS)) {
                ArrayList<ScanDataCollection.ScanData> dataList = scanDataCollection.getScanData();
                for (ScanDataCollection.ScanData data : dataList) {
                    doProductLookUp(data.getData());
                }
            }

            // Reading restarts after every callback, including failed or empty ones, so the
            // scanner keeps listening.
            EMDKWrapper.shared.read();
        }
    }
}
