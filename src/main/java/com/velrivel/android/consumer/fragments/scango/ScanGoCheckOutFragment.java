/*
 * Runs the scan-and-go checkout screen for one order, which comes in the arguments along with a
 * JSON config. Unless the order is already closed, it posts an in-person payment, fetches the
 * order statuses with it, and moves the order to the status whose identifier is "fulfilled". Each
 * order the server returns goes through setOrder into both a field and preferences, and getOrder
 * prefers the preference copy. switchViewByOrderStatus shows the views for the current status and
 * schedules a poll ten seconds later. Each poll refreshes the order and calls
 * switchViewByOrderStatus again, so polling repeats until the fragment pauses or is destroyed.
 */
package com.velrivel.android.consumer.fragments.scango;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.velrivel.android.consumer.R;
import com.velrivel.android.consumer.api.NetworkRequest;
import com.velrivel.android.consumer.api.services.VelrivelService;
import com.velrivel.android.consumer.api.services.VelrivelServiceOrders;
import com.velrivel.android.consumer.databinding.FragmentScanGoCheckoutBinding;
import com.velrivel.android.consumer.fragments.orders.OrderConfirmationFragment;
import com.velrivel.android.consumer.fragments.orders.OrderQRCodeFragment;
import com.velrivel.android.consumer.helper.AlertDialogs;
import com.velrivel.android.consumer.helper.DataHelper;
import com.velrivel.android.consumer.model.orders.Order;
import com.velrivel.android.consumer.model.orders.OrderStatus;
import com.velrivel.android.consumer.model.orders.OrderStatuses;
import com.velrivel.android.consumer.model.orders.PaymentOrder;
import com.velrivel.android.consumer.model.store.Store;
import com.velrivel.android.consumer.utils.Params;
import com.velrivel.android.consumer.utils.Preferences;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

public class ScanGoCheckOutFragment extends Fragment {

    /**
     * Set in onCreateView and cleared in onDestroy, so it is only valid while a view exists.
     */
    private FragmentScanGoCheckoutBinding binding;
    private View rootView;
    /**
     * Makes sure the QR code fragment is added only once, even when repeated polls keep returning
     * "fulfilled".
     */
    private Boolean qrCodeShown = false;
    /**
     * Holds the activity weakly; pushOrdertoPOS and setOrder return early once it has been
     * collected.
     */
    private WeakReference<Context> mContext;
    private Order order;
    private Store store;
    /**
     * Parsed from the "config" argument string. The keys read are qr_code_type, checkout_scan,
     * audit_begin and audit_complete, and the last three are objects with an optional "message".
     */
    private JSONObject config;
    private String qrCodeType;
    /**
     * Shared by the payment request and the status update, so starting either one cancels
     * whichever is still pending.
     */
    private Subscription subscription;
    private Subscription pollSubscription;
    /**
     * Bound to the looper of the thread that constructs the fragment; every poll is posted here.
     */
    private final Handler handler = new Handler();
    /**
     * Only the last poll task that was scheduled; each startPolling call replaces it.
     */
    private Runnable runnable;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A root view left over from an earlier inflation is detached from its old parent before a
        // new binding is inflated.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null)
                parent.removeView(rootView);
        }
        try {
            binding = FragmentScanGoCheckoutBinding.inflate(inflater, container, false);
            rootView = binding.getRoot();

        } catch (InflateException e) {
            e.printStackTrace();
        }

        mContext = new WeakReference<>(getActivity());
        // Prefers the signed-in user's store, then the guest's selected store, and otherwise null;
        // storeView reads this value.
        store = Preferences.getUserStore(mContext.get()) != null ? Preferences.getUserStore(mContext.get()) : Preferences.getGuestSelectedStore(mContext.get()) != null ? Preferences.getGuestSelectedStore(mContext.get()) : null;

        if (getArguments() != null) {
            order = getArguments().getParcelable("order") != null ? getArguments().getParcelable("order") : null;
            if (getArguments().containsKey("config")) {
                try {
                    config = new JSONObject(getArguments().getString("config"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Empty when the key is missing; the value is passed on to OrderQRCodeFragment.
            qrCodeType = config.has("qr_code_type") ? config.optString("qr_code_type") : "";

            storeView();

            JSONObject scangoMessageObj = null;
            if (config.has("checkout_scan")) {
                scangoMessageObj = config.optJSONObject("checkout_scan");
            }

            // Uses the checkout_scan message from the config when present, otherwise the built-in
            // string.
            binding.checkoutDisplayMessage.setText(scangoMessageObj != null && scangoMessageObj.has("message") ? scangoMessageObj.optString("message") : getResources().getString(R.string.lbl_scan_go_qrcode_msg));
            // Already-closed orders only need their view; others are paid first. Touches stay
            // blocked until a closed, pickup or cancelled status, a failed payment or the end of
            // this screen clears the flag.
            if (getOrder().isClosedScanGo()) {
                switchViewByOrderStatus();
            } else {
                requireActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                pushOrdertoPOS();
            }
        }
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each resume schedules the first poll ten seconds later, which replaces the polling that
        // onPause stopped.
        startPolling();
    }

    /**
     * The config travels as a JSON string and is parsed in onCreateView.
     */
    public static ScanGoCheckOutFragment newInstance(Order order, String config) {

        Bundle args = new Bundle();
        ScanGoCheckOutFragment fragment = new ScanGoCheckOutFragment();
        args.putParcelable("order", order);
        args.putString("config", config);
        fragment.setArguments(args);
        return fragment;
    }

    private void pollServiceRequests() {
        if (order == null) {
            return;
        }
        // Polls have their own subscription, so a poll never cancels the payment or status
        // update still pending.
        if (pollSubscription != null) {
            pollSubscription.unsubscribe();
        }
        Params<String, String> params = new Params<>(mContext.get());
        params.put("is_light", String.valueOf(true));
        pollSubscription = VelrivelService.service(VelrivelServiceOrders.getOrderById(mContext.get(), order.getId(), params), order -> {
            // Only status and other attributes are copied from the polled order into the held one,
            // which is then saved through setOrder, so its other fields keep their earlier values.
            this.order.setStatus(order.getStatus());
            this.order.setOther_attributes(order.getOther_attributes());
            setOrder(this.order);
            switchViewByOrderStatus();
        }, throwable -> {
            AlertDialogs.showToast(mContext.get(), throwable.getMessage());
            // A failed poll is followed by the next one.
            startPolling();
        });
    }

    private void switchViewByOrderStatus() {
        JSONObject scangoMessageObj = null;
        // Reads the status through getOrder, so the saved preference copy decides. Any status not
        // listed changes no view but still schedules the next poll.
        switch (getOrder().getStatus()) {
            case "closed":
            case "ready_for_pickup":
            case "user_picked_up":
                binding.progress.setVisibility(View.GONE);
                binding.qrCode.setVisibility(View.GONE);
                binding.checkoutDisplayMessage.setVisibility(View.GONE);
                if (DataHelper.isEMDKAvailable()) {
                    binding.dockingMessage.setVisibility(View.VISIBLE);
                }
                allowTouches();
                // Closed and pickup statuses swap the checkout container for the confirmation
                // screen, built from this order and the last used list.
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.main_checkout, OrderConfirmationFragment.newInstance(order, Preferences.getLastUsedList(mContext.get()))).commit();
                break;
            case "cancelled":
                binding.orderConfirm.setVisibility(View.VISIBLE);
                binding.orderNumber.setText(order.getId());
                binding.lblThankyou.setText(R.string.lbl_order_cancel);
                binding.image.setVisibility(View.GONE);
                binding.progress.setVisibility(View.GONE);
                binding.qrCode.setVisibility(View.GONE);
                binding.checkoutDisplayMessage.setVisibility(View.GONE);
                allowTouches();
                break;
            case "fulfilled":
                binding.progress.setVisibility(View.VISIBLE);
                // For "fulfilled" the spinner stays up until other attributes arrive; the first
                // poll that has them hides the spinner and adds the QR code fragment.
                if (getOrder().getOther_attributes() != null && !qrCodeShown) {
                    binding.progress.setVisibility(View.GONE);
                    binding.checkoutDisplayMessage.setVisibility(View.VISIBLE);
                    qrCodeShown = true;
                    requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.qr_code, OrderQRCodeFragment.newInstance(getOrder(), true, qrCodeType)).commit();
                }
                break;
            case "audit_in_progress":
                // Uses the audit_begin message from the config when present, otherwise the
                // built-in string; the same pattern applies to audit_complete below.
                if (config.has("audit_begin")) {
                    scangoMessageObj = config.optJSONObject("audit_begin");
                }

                binding.lblProgress.setText(scangoMessageObj != null && scangoMessageObj.has("message") ? scangoMessageObj.optString("message") : getResources().getString(R.string.lbl_audit_begin_msg));
                binding.progress.setVisibility(View.VISIBLE);
                binding.qrCode.setVisibility(View.GONE);
                binding.orderConfirm.setVisibility(View.GONE);
                binding.checkoutDisplayMessage.setVisibility(View.GONE);
                break;
            case "audit_complete":
                binding.progress.setVisibility(View.GONE);
                binding.qrCode.setVisibility(View.VISIBLE);
                binding.orderConfirm.setVisibility(View.GONE);
                binding.checkoutDisplayMessage.setVisibility(View.VISIBLE);


                if (config.has("audit_complete")) {
                    scangoMessageObj = config.optJSONObject("audit_complete");
                }
                binding.checkoutDisplayMessage.setText(scangoMessageObj != null && scangoMessageObj.has("message") ? scangoMessageObj.optString("message") : getResources().getString(R.string.lbl_aduit_complete_msg));

                break;
        }
        // Every status switch ends by scheduling another poll. Together with the retry on poll
        // failure, this keeps a 10 second cycle going until the handler is cleared.
        startPolling();
    }


    private void startPolling() {
        // Skips the request when there is no order or its id is empty; nothing is rescheduled
        // then, so the cycle ends.
        runnable = () -> {
            if (order != null && !DataHelper.isNullOrEmpty(order.getId())) {
                pollServiceRequests();
            }
        };
        handler.postDelayed(runnable, 10000);//10 sec
    }

    /**
     * Shows each store field only when it is not empty. The suffixes on city and state join the
     * parts as "Springfield, IL 62701".
     */
    private void storeView() {
        if (!DataHelper.isNullOrEmpty(store.getName())) {
            binding.storeName.setVisibility(View.VISIBLE);
            binding.storeName.setText(store.getName());
        }

        if (!DataHelper.isNullOrEmpty(store.getAddress0())) {
            binding.storeAddress.setVisibility(View.VISIBLE);
            binding.storeAddress.setText(store.getAddress0());
        }

        if (!DataHelper.isNullOrEmpty(store.getAddress1())) {
            binding.storeAddress1.setVisibility(View.VISIBLE);
            binding.storeAddress1.setText(store.getAddress1());
        }

        if (!DataHelper.isNullOrEmpty(store.getCity())) {
            binding.storeCity.setVisibility(View.VISIBLE);
            binding.storeCity.setText(String.format("%s, ", store.getCity()));
        }

        if (!DataHelper.isNullOrEmpty(store.getState())) {
            binding.storeState.setVisibility(View.VISIBLE);
            binding.storeState.setText(String.format("%s ", store.getState()));
        }

        if (!DataHelper.isNullOrEmpty(store.getPostalCode())) {
            binding.storeZip.setVisibility(View.VISIBLE);
            binding.storeZip.setText(store.getPostalCode());
        }
    }

    private void pushOrdertoPOS() {
        if (mContext.get() == null || getOrder().isClosedScanGo()) {
            return;
        }
        if (subscription != null) {
            subscription.unsubscribe();
        }

        Params<String, String> params = new Params<>(mContext.get());
        // The payment is tied to the order's own store id, not the store shown on screen.
        params.put("store_id", order.getStoreId());

        // The callback reads the payment result as object1 and the status list as object2, and
        // either may be null.
        subscription = NetworkRequest.asyncZipTaskForTwo(VelrivelServiceOrders.postOrderPayment(mContext.get(), order.getId(), "in_person", params), VelrivelServiceOrders.getOrderStatuses(mContext.get()), response -> {
            if (response.object1 != null) {
                PaymentOrder paymentOrder = response.object1;
                // A payment result with no order restores touches, shows an error and skips the
                // status update.
                if (paymentOrder.getOrder() == null) {
                    allowTouches();
                    AlertDialogs.showToast(mContext.get(), getResources().getString(R.string.set_up_payment_error));
                    return;
                }
                setOrder(paymentOrder.getOrder());
            }
            if (response.object2 != null) {
                OrderStatuses orderStatuses = response.object2;
                if (orderStatuses.getItems() != null) {
                    // Takes the id of the first status with a non-empty name and identifier
                    // "fulfilled"; when none matches, updateOrder is not called.
                    for (OrderStatus orderStatus : orderStatuses.getItems()) {
                        if (!DataHelper.isNullOrEmpty(orderStatus.getName()) && orderStatus.getIdentifier().equals("fulfilled")) {
                            updateOrder(orderStatus.getId());
                            break;
                        }
                    }
                }
            }
        }, throwable -> {
            allowTouches();
            AlertDialogs.showToast(mContext.get(), throwable.getMessage());
        });
    }

    /**
     * Sends the chosen status id; the returned order is saved and drives the view, which is how
     * "fulfilled" leads to the QR code.
     */
    private void updateOrder(String id) {
        HashMap<String, String> paramsId = new HashMap<>();
        paramsId.put("status_id", id);

        // Called from the payment callback, so this cancels a subscription that has already
        // delivered its result.
        if (subscription != null) {
            subscription.unsubscribe();
        }

        subscription = VelrivelService.service(VelrivelServiceOrders.updatePostOrder(mContext.get(), order.getId(), paramsId), order -> {
            if (order != null) {
                setOrder(order);
                switchViewByOrderStatus();
            }
        }, responseError -> {
            allowTouches();
            AlertDialogs.showToast(mContext.get(), responseError.getErrorMessage());
        });
    }

    /**
     * Lets the window take touches again: a final status, a failed payment or the end of this
     * screen.
     */
    private void allowTouches() {
        if (getActivity() != null) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    /**
     * Stores the order both in the field and in preferences, so that getOrder returns it; nothing
     * is stored once the context is gone.
     */
    private void setOrder(Order order) {
        if (mContext.get() == null) {
            return;
        }
        this.order = order;
        Preferences.setEditOrder(mContext.get(), order);
    }

    /**
     * The preference copy wins over the field whenever one is saved.
     */
    private Order getOrder() {
        if (Preferences.getEditOrder(mContext.get()) != null) {
            return Preferences.getEditOrder(mContext.get());
        }
        return order;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels both the payment and poll requests, lets the window take touches again and
        // removes every callback still posted, so no poll runs after the binding is cleared.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (pollSubscription != null) {
            pollSubscription.unsubscribe();
        }
        allowTouches();
        handler.removeCallbacks(runnable);
        handler.removeCallbacksAndMessages(null);
        binding = null;

    }

    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(runnable);
        // Polling stops while paused, with a poll still pending. onResume starts it again.
        handler.removeCallbacksAndMessages(null);
        if (pollSubscription != null) {
            pollSubscription.unsubscribe();
        }
    }

    @Override
    public void onStop() {
        // Clears the handler again, covering a stop that does not come through onPause.
        super.onStop();
        handler.removeCallbacks(runnable);
        handler.removeCallbacksAndMessages(null);
    }
}
