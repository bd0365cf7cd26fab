package com.velrivel.android.consumer.fragments.checkin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivel.android.consumer.OrderActivity;
import com.velrivel.android.consumer.R;
import com.velrivel.android.consumer.adapter.OrderCheckInAdapter;
import com.velrivel.android.consumer.api.NetworkRequest;
import com.velrivel.android.consumer.api.services.VelrivelServiceOrders;
import com.velrivel.android.consumer.api.services.VelrivelServiceProviderConfigurations;
import com.velrivel.android.consumer.helper.AlertDialogs;
import com.velrivel.android.consumer.utils.Params;
import com.velrivel.android.consumer.utils.Preferences;
import com.velrivel.android.consumer.utils.Theme;
import com.google.gson.JsonObject;
import com.kaopiz.kprogresshud.KProgressHUD;

import rx.Subscription;

/**
 * The start of the check-in flow: the user's orders, newest first, with their status, store and
 * check-in state. Checking in (or "on my way") goes to "I'm here" with the order id and the
 * user's store's check-in settings; the other row actions show the order.
 */
public class CheckInOrdersFragment extends Fragment {

    /**
     * Held so that onDestroyView can cancel the combined request; it stays null if the view was
     * never created.
     */
    private Subscription subscription;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_checkin_orders, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Context context = requireContext();
        RecyclerView orders = view.findViewById(R.id.checkin_orders);
        orders.setLayoutManager(new LinearLayoutManager(context));

        // Shown before the request starts and dismissed in both the success and error callbacks,
        // so the spinner never outlives the request.
        KProgressHUD hud = KProgressHUD.create(context).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(getResources().getString(R.string.hud_loading_orders));
        hud.show();

        Params<String, String> params = new Params<>(context);
        // Sort the orders by placed time, descending, so the newest comes first.
        params.put("placed_at_sort", "desc");
        // Three requests run together with a single callback. The adapter receives object1 and
        // object2, and object3's first item supplies the check-in settings. The store id comes
        // from the user's store, so a user store is assumed to be set here.
        subscription = NetworkRequest.asyncZipTaskForThree(VelrivelServiceOrders.getOrders(context, params),
                VelrivelServiceOrders.getOrderStatuses(context),
                VelrivelServiceProviderConfigurations.getServiceProviderConfigurations(context, "store_setting", "curbside_checkin",
                        null, Preferences.getUserStore(context).getId()), response -> {
                    Theme.hudDismiss(hud);
                    // The settings record's json ({"config": ...}) is what "I'm here" reads.
                    JsonObject spcCheckin = response.object3.getItems().isEmpty() ? new JsonObject() : response.object3.getItems().get(0).getJson();
                    // True only if config.on_my_way exists and is true. With
                    // {"config":{"on_my_way":true}} rows offer "on my way"; with no config, or
                    // with an empty settings list, the flag is false.
                    boolean hasOnMyWay = spcCheckin.has("config") && spcCheckin.getAsJsonObject("config").has("on_my_way")
                            && spcCheckin.getAsJsonObject("config").get("on_my_way").getAsBoolean();
                    orders.setAdapter(new OrderCheckInAdapter(context, response.object1, response.object2, hasOnMyWay, (action, order, pos, location) -> {
                        // Both actions lead to the same screen with the same arguments. Any other
                        // action string opens OrderActivity for that order.
                        if (action.equals("order.checkin") || action.equals("order.onmyway")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("order_id", order.getId());
                            // The value is a String, so the step fragments can read it back with
                            // getString and parse config from it.
                            bundle.putSerializable("spc.deserializer", spcCheckin.toString());
                            NavHostFragment.findNavController(this).navigate(R.id.action_CheckInOrdersFragment_to_ReachedFragment, bundle);
                        } else {
                            startActivity(new Intent(context, OrderActivity.class).putExtra("order", order));
                        }
                    }));
                }, throwable -> {
                    // Any failure of the three requests ends here with a toast of the parsed error
                    // message, and no adapter is set.
                    Theme.hudDismiss(hud);
                    AlertDialogs.showToast(context, AlertDialogs.throwableToResponseError(throwable).getErrorMessage());
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops the callbacks from setting an adapter on a list view that no longer
        // exists.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
}
