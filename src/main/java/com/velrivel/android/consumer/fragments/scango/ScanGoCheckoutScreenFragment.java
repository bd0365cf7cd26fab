/*
 * Shows a confirmation screen for a scan-and-go order. It loads the order and its merged items,
 * then builds a set of checkout choices from a JSON config, plus an order summary of totals, fees
 * and items. The config comes from the fragment arguments. When it is absent or has no
 * checkout_types, it comes from a store-setting request made at most once, after which init() runs
 * again to rebuild the screen. The checkout button reads the checked choice and either opens
 * CheckoutActivity, whose result ends the activity, or swaps in ScanGoCheckOutFragment. Order
 * loads and config loads share subscriptionCall, so each new load cancels the one before it, while
 * the guest-session calls made on exit share subscription.
 */
package com.velrivel.android.consumer.fragments.scango;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.velrivel.android.consumer.CheckoutActivity;
import com.velrivel.android.consumer.R;
import com.velrivel.android.consumer.api.NetworkRequest;
import com.velrivel.android.consumer.api.services.VelrivelService;
import com.velrivel.android.consumer.api.services.VelrivelServiceOrders;
import com.velrivel.android.consumer.api.services.VelrivelServiceProviderConfigurations;
import com.velrivel.android.consumer.api.services.VelrivelServiceSessions;
import com.velrivel.android.consumer.databinding.FragmentScanGoCheckoutScreenBinding;
import com.velrivel.android.consumer.databinding.RewardRedeemedItemBinding;
import com.velrivel.android.consumer.fragments.noresults.NoResultsFragment;
import com.velrivel.android.consumer.helper.AlertDialogs;
import com.velrivel.android.consumer.helper.DataHelper;
import com.velrivel.android.consumer.model.orders.Fee;
import com.velrivel.android.consumer.model.orders.Order;
import com.velrivel.android.consumer.model.orders.OrderItem;
import com.velrivel.android.consumer.model.orders.OrderItems;
import com.velrivel.android.consumer.model.serviceproviderconfigurations.ServiceProviderConfiguration;
import com.velrivel.android.consumer.model.serviceproviderconfigurations.ServiceProviderConfigurations;
import com.velrivel.android.consumer.model.session.Session;
import com.velrivel.android.consumer.model.shopping.ShoppingList;
import com.velrivel.android.consumer.utils.Preferences;
import com.velrivel.android.consumer.utils.Theme;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.lang.ref.WeakReference;

import rx.Observable;
import rx.Subscription;

public class ScanGoCheckoutScreenFragment extends Fragment {
    /**
     * Holds the guest-session call; destroyUser() sets it, and createSession() replaces it from
     * destroyUser()'s success callback.
     */
    private Subscription subscription;
    private ActivityResultLauncher<Intent> checkoutActivityResultLauncher;
    /**
     * Taken in onCreate only when arguments exist; every network call and preference access in
     * this class goes through mContext.get().
     */
    private WeakReference<Context> mContext;
    private ShoppingList shoppingList;
    private Order order;
    private View rootView;
    /**
     * Holds the current order/items load or store-setting load; init() and initialCheckoutSPC()
     * each cancel it before starting their own.
     */
    private Subscription subscriptionCall;
    private String storeId;
    private FragmentScanGoCheckoutScreenBinding binding;
    private ServiceProviderConfigurations guestSpc;
    private boolean guestCheckoutEnabled = false;
    private JsonObject checkoutConfig;
    /**
     * Becomes true once the store setting arrives and stays true, which stops the init() →
     * prepareViewTheme() → initialCheckoutSPC() cycle from looping.
     */
    private boolean storeConfigFetched = false;
    /**
     * Starts empty so buildOrderItems() has a list before any response; init() replaces it with
     * the merged items.
     */
    private OrderItems orderItems = new OrderItems();

    /**
     * The list and order are always stored; the store id and config string are stored only when
     * non-empty, so onCreate() then gets "" for the id and leaves checkoutConfig null, which leads
     * to the store-setting fetch.
     */
    public static Fragment newInstance(ShoppingList shoppingList, Order order, String checkoutConfig, String storeId) {
        ScanGoCheckoutScreenFragment fragment = new ScanGoCheckoutScreenFragment();
        Bundle args = new Bundle();
        args.putParcelable("list", shoppingList);
        args.putParcelable("order", order);
        if (!DataHelper.isNullOrEmpty(storeId)) {
            args.putString("store.id", storeId);
        }
        if(!DataHelper.isNullOrEmpty(checkoutConfig)){
            args.putString("config",checkoutConfig);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mContext = new WeakReference<>(getActivity());
            shoppingList = getArguments().containsKey("list") ? getArguments().getParcelable("list") : null;
            order = getArguments().containsKey("order") ? getArguments().getParcelable("order") : null;
            storeId = getArguments().getString("store.id", "");
            if(getArguments().containsKey("config")){
                // The config travels as a JSON string and is parsed once here; the "sko" choice
                // turns it back into a string for the next fragment.
                checkoutConfig = new Gson().fromJson(getArguments().getString("config"),JsonObject.class);
            }
        }
    }
    /**
     * Fills the header and one radio button per checkout_types entry, then the order summary; runs
     * after every successful init() load.
     */
    private void prepareViewTheme() {
        if(checkoutConfig == null){
            // With no config, the store settings are fetched first (once). initialCheckoutSPC()
            // stores the config and calls back into init(), so the screen is built on a later pass.
            initialCheckoutSPC();
            return;
        }
        int designPadding;
        JsonObject headerDetails = null;
        JsonArray itemsDetails = null;
        if(checkoutConfig.has("checkout_initiate"))
            headerDetails = checkoutConfig.get("checkout_initiate").getAsJsonObject();
        if(checkoutConfig.has("checkout_types"))
            itemsDetails = checkoutConfig.getAsJsonArray("checkout_types");

        // Each header text falls back to a string resource when checkout_initiate or its key is
        // missing.
        binding.checkoutTitle.setText((headerDetails != null) && (headerDetails.has("title"))  ? headerDetails.get("title").getAsString() : getResources().getString(R.string.lbl_are_you_sure));
        binding.checkoutSubTitle.setText((headerDetails != null) && (headerDetails.has("message"))?headerDetails.get("message").getAsString() : getResources().getString(R.string.lbl_checkout_scan_go_msg));
        designPadding = getResources().getDimensionPixelSize(R.dimen.fp_margin_16);
        // Clears buttons left from an earlier pass, so each id still equals its child index.
        binding.checkoutRadios.removeAllViews();
        if(itemsDetails != null){
            for (int iLoop =0 ; iLoop<itemsDetails.size();iLoop++){
                JsonObject element = itemsDetails.get(iLoop).getAsJsonObject();
                RadioButton rb = new RadioButton(mContext.get());
                // label and description are read without has() checks; for example label "Pay in
                // app" and description "Card" give "<b>Pay in app</b><br/>Card", rendered through
                // markdownToHtml.
                String data = String.format("<b>%s</b><br/>%s", element.get("label").getAsString(), element.get("description").getAsString());
                rb.setText(DataHelper.markdownToHtml(data));
                rb.setPadding(designPadding, designPadding, designPadding, designPadding);
                // The id doubles as the child index, used to look the button up in checkoutSelector()
                rb.setId(iLoop);
                // ColorStateList uses the first state that matches, so the negated checked
                // attribute paints unchecked buttons gray and checked ones in the primary color.
                rb.setButtonTintList(new ColorStateList(
                        new int[][]{
                                new int[]{-android.R.attr.state_checked},
                                new int[]{android.R.attr.state_checked}
                        },
                        new int[]{
                                Theme.getGrayColor(),
                                Theme.getPrimaryColor()
                        }
                ));
                // The tag picks the action in checkoutSelector(); a missing identifier gives "",
                // which falls to the default branch and only logs.
                rb.setTag(R.id.tag_avs_field,element.has("identifier")?element.get("identifier").getAsString():"");

                binding.checkoutRadios.addView(rb);
            }
            // The first type is pre-selected, so the checkout button acts even if the user picks
            // nothing.
            binding.checkoutRadios.check(binding.checkoutRadios.getChildAt(0).getId());
            OrderSummary();
        }else {
           // Without checkout_types the config is fetched from the store settings, once, and the
           // result replaces the config passed in.
           initialCheckoutSPC();
        }

    }

    private void OrderSummary() {
        // The total uses the order's estimated total first, then the list total, then the
        // zero-currency string.
        binding.total.setText(order !=null ? order.getEstimatedTotal() : (((shoppingList != null) && !shoppingList.getOrderTotal().isEmpty()) ? shoppingList.getOrderTotal() : getResources().getString(R.string.curr_total_zero)));
        // The item-total row goes into lTotal, separate from the fee rows placed in lFees.
        buildCheckoutItemSummaryView(binding.lTotal);
        // Fee rows are shown only when the order has at least one fee; otherwise lFees keeps its
        // layout visibility.
        if (order.getFees() != null && order.getFees().length> 0 ) {
            binding.lFees.setVisibility(View.VISIBLE);
            buildCheckoutFeesSummaryView(binding.lFees);
        }
        // The item list shows unless hide_order_summary_list is present and true; a missing key
        // acts like false.
        if ((checkoutConfig.has("hide_order_summary_list"))) {
            if (checkoutConfig.get("hide_order_summary_list").getAsBoolean()){
                binding.scrollLayout.setVisibility(View.GONE);
            }else {
                binding.scrollLayout.setVisibility(View.VISIBLE);
                buildOrderItems(binding.listItems);
            }
        }else {
            binding.scrollLayout.setVisibility(View.VISIBLE);
            buildOrderItems(binding.listItems);
        }
    }
    /**
     * Appends one row per item whose product name is non-empty; rows for unnamed items are
     * inflated but never attached.
     */
    private void buildOrderItems(LinearLayout rewardsLayout){
        for (OrderItem item : orderItems.getItems()) {
            RewardRedeemedItemBinding redeemedItemView = RewardRedeemedItemBinding.inflate(LayoutInflater.from(getContext()));
            redeemedItemView.quantity.setVisibility(View.GONE);
            // A width of 8 ems, one line and an end ellipsis keep a long name from pushing the
            // price off the row.
            redeemedItemView.name.setEms(8);
            redeemedItemView.name.setMaxLines(1);
            redeemedItemView.name.setEllipsize(TextUtils.TruncateAt.END);
            redeemedItemView.name.setText(item.getProductName());
            redeemedItemView.value.setText(item.getProduct().getPrice());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // These margins are raw pixels, not density-scaled units.
            params.setMargins(10, 10, 10,10);
            redeemedItemView.getRoot().setLayoutParams(params);
            if (! DataHelper.isNullOrEmpty(item.getProductName())) {
                rewardsLayout.addView(redeemedItemView.getRoot());
            }
        }
    }

    /**
     * Takes the item total from the order when present, otherwise from the shopping list.
     */
    private void buildCheckoutItemSummaryView(LinearLayout rewardsLayout) {
        RewardRedeemedItemBinding redeemedItemView = RewardRedeemedItemBinding.inflate(LayoutInflater.from(getContext()));
        redeemedItemView.quantity.setVisibility(View.GONE);
        redeemedItemView.name.setText(getResources().getString(R.string.lbl_item_total));
        redeemedItemView.value.setText(order != null ? order.getItemTotal() : shoppingList.getItemTotal());
        rewardsLayout.addView(redeemedItemView.getRoot());
    }
    private void buildCheckoutFeesSummaryView(LinearLayout rewardsLayout) {
        for (Fee fee : order.getFees()) {
            RewardRedeemedItemBinding redeemedItemView = RewardRedeemedItemBinding.inflate(LayoutInflater.from(getContext()));
            redeemedItemView.quantity.setVisibility(View.GONE);
            // A blank label falls back to the pick-up fee title, and a blank amount to the
            // zero-currency string.
            redeemedItemView.name.setText(!DataHelper.isNullOrEmpty(fee.getLabel())? fee.getLabel(): getResources().getString(R.string.title_pick_up_fee));
            redeemedItemView.value.setText(!DataHelper.isNullOrEmpty(fee.getFee())? fee.getFee() : getResources().getString(R.string.curr_total_zero));
            rewardsLayout.addView(redeemedItemView.getRoot());
        }
    }

   private void checkoutSelector() {
        // Because prepareViewTheme() set each id to its index, the checked id indexes the child
        // directly; with nothing checked it is -1 and getChildAt gives null.
        int selectedId = binding.checkoutRadios.getCheckedRadioButtonId();
        View radioButton = binding.checkoutRadios.getChildAt(selectedId);
        // No radio is checked until the store's checkout types are shown, so the tap does nothing.
        if (radioButton == null) {
            return;
        }
        String identifier = radioButton.getTag(R.id.tag_avs_field).toString();
        switch (identifier) {
            // Whatever result CheckoutActivity returns goes to exit() through the launcher
            // registered in onCreateView().
            case "in_app": {
                Intent mIntent = new Intent(mContext.get(), CheckoutActivity.class);
                mIntent.putExtra("list", shoppingList);
                mIntent.putExtra("editordertype", "mobile_shopper");
                mIntent.putExtra("velrivel.guest.checkout.enabled", Preferences.getGuestCheckoutEnabled(mContext.get()));
                checkoutActivityResultLauncher.launch(mIntent);
            }
            break;
            // Replaces this fragment in R.id.content without adding to the back stack, so going
            // back does not return to this screen.
            case "sko": {
                requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.content, ScanGoCheckOutFragment.newInstance(order,checkoutConfig.toString())).commit();
            }
            break;
            default:
                Log.e("Switch Invalid ", "Invalid Switch Home Fragment");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A view kept from an earlier onCreateView() call is detached from its old parent before a
        // fresh binding replaces it.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        try {
            binding = FragmentScanGoCheckoutScreenBinding.inflate(inflater, container, false);
            rootView = binding.getRoot();
        } catch (InflateException e) {
            e.printStackTrace();
        }

        // Runs on every view creation, so a recreated view fetches the order and items again.
        init();

        binding.checkout.setOnClickListener(pElement -> checkoutSelector());
        // The callback ignores the result code and always calls exit().
        checkoutActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        exit();
         });
        return rootView;
    }

    /**
     * Loads only when both order and list exist; otherwise the screen stays unfilled and shows no
     * message.
     */
    private void init() {
        if ((order != null) && (shoppingList != null) ) {
            if (subscriptionCall != null) {
                subscriptionCall.unsubscribe();
            }
            // A blank list or order id shows the no-results view instead of calling the services.
            if (DataHelper.isNullOrEmpty(shoppingList.getId()) || DataHelper.isNullOrEmpty(order.getId())) {
                noResultsView();
                return;
            }
            Observable<OrderItems> orderItemsObs = VelrivelServiceOrders.getOrderItemsMerged(mContext.get(), order.getId(), shoppingList.getId());
            Observable<Order> orderObs = VelrivelServiceOrders.getOrderById(mContext.get(), order.getId());
            // Both requests run together and the callback fires once with both results; the
            // fetched order replaces the passed-in one, so totals and fees come from the server
            // copy.
            subscriptionCall = NetworkRequest.asyncZipTaskForTwo(orderItemsObs, orderObs,
                    pResponse -> {
                        orderItems = pResponse.object1;
                        order = pResponse.object2;
                        prepareViewTheme();
                    },
                (pError) -> AlertDialogs.showToast(mContext.get(), pError.getMessage()));

        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The order, items and store settings calls redraw this view; the session reset in
        // subscription runs on after the screen ends.
        if (subscriptionCall != null) {
            subscriptionCall.unsubscribe();
        }
    }

    /**
     * Adds NoResultsFragment into R.id.no_result on top of this screen, carrying the refresh-order
     * error text.
     */
    private void noResultsView() {
        requireActivity().getSupportFragmentManager().beginTransaction().add(
                R.id.no_result,NoResultsFragment.newInstance("", getResources().getString(R.string.err_unable_to_refresh_order) , "", 0, null, false, true)
        ).commit();
    }

    /**
     * Clears the edit-order state, starts a session reset for a guest, then finishes the activity
     * without waiting for that reset.
     */
    private void exit() {
        Preferences.deleteValue(mContext.get(), "velrivel.EDIT_ORDER");
        Preferences.setEditOrder(mContext.get(), null);
        if (Preferences.getGuestLogin(mContext.get())) {
            destroyUser();
        }
        requireActivity().finish();
    }

    /**
     * Destroys the current session using the stored token; on success it clears the token and
     * requests a session again, and errors are ignored.
     */
    private void destroyUser() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        Observable<Session> svc = VelrivelServiceSessions.destroySession(mContext.get(), Preferences.getToken(mContext.get()));
        subscription = VelrivelService.service(svc,
                    pSession -> {
                        Preferences.clearToken(mContext.get());
                        createSession();
                    },
                    pError -> {
                    });
        }

    /**
     * Shares the subscription field with destroyUser(), so starting one of these cancels a pending
     * call from the other.
     */
    private void createSession() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        // Runs from destroyUser()'s success callback after clearToken(); the returned token and
        // session are saved to Preferences.
        Observable<Session> ob = VelrivelServiceSessions.getPreviousSession(mContext.get(), Preferences.getToken(mContext.get()));
        subscription = VelrivelService.service(ob, pSession -> {
             Preferences.setToken(mContext.get(), pSession.getToken());
             Preferences.setGuestSession(mContext.get(), pSession);
            },
                pError -> AlertDialogs.showToast(mContext.get(), pError.getMessage()));
    }

    /**
     * Requests the mobile_shopper store setting and, in one case, the guest_user authentication
     * config; then it saves the guest-checkout flag and keeps the store's config.
     */
    private void initialCheckoutSPC() {
        if (order == null || storeConfigFetched) {
            return;
        }
        if (subscriptionCall != null) {
            subscriptionCall.unsubscribe();
        }
        Observable<ServiceProviderConfigurations> guestConfigObs = Observable.just(null);
        // The guest config is requested only for a guest login whose guest-checkout flag is
        // currently false; otherwise Observable.just(null) emits null.
        if (Preferences.getGuestLogin(mContext.get()) && !Preferences.getGuestCheckoutEnabled(mContext.get())) {
            guestConfigObs = VelrivelServiceProviderConfigurations.getServiceProviderConfigurations(mContext.get(),
                            "user_authentication_type", "guest_user", null, storeId);
        }
        // Uses the order's store id, while the guest config request uses storeId from the
        // arguments.
        Observable<ServiceProviderConfigurations> storeSettingObs = VelrivelServiceProviderConfigurations.getServiceProviderConfigurations(mContext.get(),
                        "store_setting", "mobile_shopper", null, order.getStoreId());
        // storeSettingObs goes first, so object1 is the store setting and object2 is the guest config,
        // which is null when guestConfigObs stayed Observable.just(null).
        subscriptionCall = NetworkRequest.asyncZipTaskForTwo(storeSettingObs, guestConfigObs,
                    pResponse -> {
                             ServiceProviderConfigurations spc = pResponse.object1;
                             // Only the first configuration item is read.
                             ServiceProviderConfiguration spcConfig = spc.getItems().get(0);
                             ServiceProviderConfigurations guestSpc = pResponse.object2;
                        // The flag is saved to Preferences, where the in_app branch of
                        // checkoutSelector() reads it for CheckoutActivity.
                        guestCheckoutEnabled = DataHelper.guestCheckoutEnabled(guestSpc);
                        this.guestSpc = guestSpc;
                        Preferences.setGuestCheckoutEnabled(mContext.get(), guestCheckoutEnabled);
                        JsonObject mConfig = spcConfig.getJson();
                        storeConfigFetched = true;
                         // Without a "config" key checkoutConfig becomes null, so the next
                         // prepareViewTheme() stops at its null check and storeConfigFetched
                         // blocks another fetch.
                         checkoutConfig = mConfig.has("config") ? mConfig.get("config").getAsJsonObject() : null;
                         // Re-runs init() with the fetched config. That refetches the items and
                         // order and calls prepareViewTheme() again, which now takes the
                         // configured path when the config has checkout_types, and otherwise
                         // leaves the screen without checkout types.
                         init();
                    },
                    pError -> AlertDialogs.showToast(mContext.get(), pError.getMessage()));
    }




}
