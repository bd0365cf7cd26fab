/*
 * Shows one order's details: the store it was placed at, the fulfillment slot, the customer's
 * contact lines, the delivery address and the instructions for its fulfillment type. newInstance
 * puts the Order in a field, and onCreateView inflates the layout, binds the views through
 * ButterKnife and then calls setUpView to fill them. The store block fills in later, when
 * VelrivelService answers the store request. The rest is written from the order during the same
 * setUpView call. onDestroyView cancels that request before it unbinds, so the callback cannot
 * reach view fields that unbind has set to null.
 */
package com.velrivel.android.consumer.fragments.orders;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velrivel.android.consumer.R;
import com.velrivel.android.consumer.api.services.VelrivelService;
import com.velrivel.android.consumer.api.services.VelrivelServiceStores;
import com.velrivel.android.consumer.helper.AlertDialogs;
import com.velrivel.android.consumer.helper.DataHelper;
import com.velrivel.android.consumer.model.orders.Order;
import com.velrivel.android.consumer.model.store.Store;
import com.velrivel.android.consumer.utils.Preferences;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;

import rx.Subscription;

public class OrderDetailsFragment extends Fragment {
    Unbinder unbinder;
    private View rootView;
    /**
     * Weak handle on the host activity, taken in onCreateView; setUpView does nothing unless it
     * still resolves, and the store callbacks and Preferences lookups read through it.
     */
    private WeakReference<Context> context;

    /**
     * Bound by ButterKnife.bind in onCreateView and set back to null by unbind in onDestroyView;
     * each binding is required, so between those two calls every view field here is non-null.
     */
    @BindView(R.id.store_name)
    TextView store_name;
    @BindView(R.id.store_address_0)
    TextView store_address_0;
    @BindView(R.id.store_address_1)
    TextView store_address_1;
    @BindView(R.id.store_address_2)
    TextView store_address_2;
    @BindView(R.id.store_phone)
    TextView store_phone;
    /**
     * Row holding the slot date, hidden at the end of setUpView for drop-ship orders.
     */
    @BindView(R.id.l_fulfillment_date)
    LinearLayout l_fulfillment_date;
    @BindView(R.id.order_info_date_label)
    TextView order_info_date_label;
    @BindView(R.id.order_info_date)
    TextView order_info_date;

    @BindView(R.id.order_info_user_label)
    TextView order_info_user_label;
    @BindView(R.id.order_info_user)
    TextView order_info_user;

    /**
     * Address block, made visible only for the drop-ship and delivery identifiers and hidden
     * otherwise.
     */
    @BindView(R.id.l_delivery_address)
    LinearLayout l_delivery_address;
    @BindView(R.id.lbl_address)
    TextView lbl_address;



    @BindView(R.id.order_info_fulfillment_label)
    TextView order_info_fulfillment_label;
    @BindView(R.id.order_info_fulfillment)
    TextView order_info_fulfillment;

    /**
     * Instructions block, shown for the pickup, delivery, drop-off, drop-ship and quick-order type
     * ids and hidden for any other id.
     */
    @BindView(R.id.order_instructions_layout)
    LinearLayout order_instructions_layout;
    @BindView(R.id.order_info_instructions)
    TextView order_info_instructions;

    /**
     * Set only through newInstance and held only in memory.
     */
    private Order order;
    /**
     * The store request started in setUpView; onDestroyView cancels it, and it stays null when
     * setUpView returns early.
     */
    private Subscription subscription;

    /**
     * The framework re-creates a fragment through this no-argument constructor, which leaves order
     * null.
     */
    public OrderDetailsFragment() {
    }

    public static OrderDetailsFragment newInstance(Order order) {
        OrderDetailsFragment fragment = new OrderDetailsFragment();
        fragment.order = order;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Taken before setUpView runs, because setUpView reads the activity only through this
        // reference.
        context = new WeakReference<Context>(getActivity());
        rootView = inflater.inflate(R.layout.fragment_order_details, container, false);
        // Binding has to come before setUpView, which writes straight into the bound view fields.
        unbinder = ButterKnife.bind(this, rootView);
        setUpView();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A pending store answer would write to the views unbind clears.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        // Runs after the unsubscribe, so no store callback can fire between the views being
        // cleared and the request being cancelled.
        unbinder.unbind();
    }

    /**
     * Fills every view from order: the store details arrive through an asynchronous callback, and
     * the labels, slot, contact, address and instructions are set at once.
     */
    private void setUpView(){
        if(context != null && context.get() != null){
            // A fragment the system made again without newInstance has no order, and shows none.
            if(order == null){
                return;
            }

            // Requests the store by the order's store id; on success the same id picks the
            // matching Store out of the returned result.
            subscription = VelrivelService.service(
                    VelrivelServiceStores.getStoreById(context.get(), order.getStoreId()),
                    stores -> {
                        Store store = stores.findById(order.getStoreId());

                        store_name.setText(store.getName());
                        // An empty or null address line hides its view instead of leaving a blank
                        // row, so a store with only the first line shows a single address line.
                        if(!DataHelper.isNullOrEmpty(store.getAddress0())){
                            store_address_0.setText(store.getAddress0());
                        }else{
                            store_address_0.setVisibility(View.GONE);
                        }
                        if(!DataHelper.isNullOrEmpty(store.getAddress1())){
                            store_address_1.setText(store.getAddress1());
                        }else{
                            store_address_1.setVisibility(View.GONE);
                        }
                        if(!DataHelper.isNullOrEmpty(store.getAddress2())){
                            store_address_2.setText(store.getAddress2());
                        }else{
                            store_address_2.setVisibility(View.GONE);
                        }
                        // The phone is converted from markdown to HTML rather than shown as raw
                        // text.
                        store_phone.setText(DataHelper.markdownToHtml(store.getPhone()));
                    },
                    error -> {
                        // Shows the error's own message, or the no-store-found string when the
                        // error object is null.
                        AlertDialogs.simpleErrorDialog(context.get(),
                                error != null ? error.getErrorMessage() : context.get().getResources().getString(R.string.err_no_store_found)
                        );
                    }
            );

            // Label order: the fulfillment type name wins, otherwise the fulfillment field,
            // otherwise an empty string. With a null type name and fulfillment "Pickup", the label
            // is "Pickup".
            String fulfillmentOrderCreationFulfillmentLabel = "";
            if(order.getFulfillmentTypeName() != null){
                fulfillmentOrderCreationFulfillmentLabel = order.getFulfillmentTypeName();
            }else{
                if(order.getFulfillment() != null){
                    fulfillmentOrderCreationFulfillmentLabel = order.getFulfillment();
                }
            }
            // Every "|fulfillmentTypeName|" in the template becomes the chosen label, so with the
            // label "Delivery" the placeholder reads "Delivery". The same substitution builds the
            // user and fulfillment labels further down.
            String order_info_date_label_Text = getResources().getString(R.string.order_info_date_label).replace("|fulfillmentTypeName|", fulfillmentOrderCreationFulfillmentLabel);
            if(order_info_date_label != null){
                order_info_date_label.setText(order_info_date_label_Text);
            }


            if(order.getOrderSlot() != null) {
                try {
                    // The slot start must match this pattern in the default locale, or parse
                    // throws and the catch below skips the whole date line.
                    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date slotStartDate = inputFormat.parse(order.getOrderSlot().getSlotStart());
                    SimpleDateFormat currentFormat = new SimpleDateFormat("EEEE, MMMM d");
                    SimpleDateFormat timeFormat = new SimpleDateFormat("h:mma");
                    StringBuilder builder = new StringBuilder();
                    builder.append(currentFormat.format(slotStartDate));
                    builder.append(" @ ");
                    // The start is rendered as the weekday and date, then " @ ", then the time in
                    // lowercase, so an hour of 14:30 ends in "2:30pm".
                    builder.append(timeFormat.format(slotStartDate).toLowerCase());

                    // An end time such as " - 4:00PM" is appended only for the delivery, drop-off
                    // and drop-ship type ids, and only when the slot end is non-empty; pickup and
                    // other types show just the start.
                    if (
                            (
                                    order.getFulfillmentTypeId().equals(getResources().getString(R.string.delivery_id)) ||
                                    order.getFulfillmentTypeId().equals(getResources().getString(R.string.drop_off_id)) ||
                                    order.getFulfillmentTypeId().equals(getResources().getString(R.string.drop_ship_id))
                            )
                                    &&
                            !DataHelper.isNullOrEmpty(order.getOrderSlot().getSlotEnd())
                    ){
                        builder.append(" - ");
                        builder.append(DataHelper.serverDateToDisplay(order.getOrderSlot().getSlotEnd(), "h:mma"));
                    }

                    order_info_date.setText(builder.toString());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            String order_info_user_label_Text = getResources().getString(R.string.order_info_user_label).replace("|fulfillmentTypeName|", fulfillmentOrderCreationFulfillmentLabel);
            order_info_user_label.setText(order_info_user_label_Text);

            // Name, email and phone go on three lines; StringBuilder writes a null part as the
            // text "null".
            StringBuilder userInfo = new StringBuilder();
            userInfo.append(order.getFulfillmentName());
            userInfo.append("\n");
            userInfo.append(order.getFulfillmentEmail());
            userInfo.append("\n");
            userInfo.append(order.getFulfillmentPhone());
            order_info_user.setText(userInfo.toString());


            // Compares the type identifier here, not the type id used by the other checks.
            if (
                    order.getFulfillmentTypeIdentifier().equals(getResources().getString(R.string.actual_drop_ship_identifier)) ||
                            order.getFulfillmentTypeIdentifier().equals(getResources().getString(R.string.actual_delivery_identifier))
                    ) {
                String display_address = "%s\n%s%s, %s %s";
                display_address = String.format(
                        display_address,
                        order.getDelivery_address_1(),
                        !DataHelper.isNullOrEmpty(order.getDelivery_address_2()) ? order.getDelivery_address_2() + "\n" : "",
                        order.getDelivery_city(),
                        order.getDelivery_state(),
                        order.getDelivery_postal_code()
                );
                lbl_address.setText(display_address);
                l_delivery_address.setVisibility(View.VISIBLE);
            }else{
                l_delivery_address.setVisibility(View.GONE);
            }



            String order_info_fulfillment_label_Text = getResources().getString(R.string.order_info_fulfillment_label).replace("|fulfillmentTypeName|", fulfillmentOrderCreationFulfillmentLabel);
            order_info_fulfillment_label.setText(order_info_fulfillment_label_Text);

            // Free-text note from the order, shown under the fulfillment label.
            order_info_fulfillment.setText(order.getFulfillmentNote());

            // Instruction text is read from the store saved in Preferences for the current user,
            // chosen by fulfillment type id. With no saved store it is left empty.
            String ft_id = order.getFulfillmentTypeId();
            if (ft_id.equals(getResources().getString(R.string.pickup_id))) {
                order_instructions_layout.setVisibility(View.VISIBLE);
                if (order_info_instructions != null && Preferences.getUserStore(context.get()) != null) {
                    order_info_instructions.setText(
                            DataHelper.markdownToHtml(Preferences.getUserStore(context.get()).getPickupOrderInstructionsMd()));
                }
            } else if (ft_id.equals(getResources().getString(R.string.delivery_id))) {
                order_instructions_layout.setVisibility(View.VISIBLE);
                if (order_info_instructions != null && Preferences.getUserStore(context.get()) != null) {
                    order_info_instructions.setText(
                            DataHelper.markdownToHtml(Preferences.getUserStore(context.get()).getDeliveryOrderInstructionsMd()));
                }
            } else if (ft_id.equals(getResources().getString(R.string.drop_off_id))) {
                order_instructions_layout.setVisibility(View.VISIBLE);
                if (order_info_instructions != null) {
                    order_info_instructions.setText(
                            DataHelper.markdownToHtml(Preferences.getUserStore(context.get()).getDropOffOrderInstructionsMd()));
                }
            } else if (ft_id.equals(getResources().getString(R.string.drop_ship_id))) {
                order_instructions_layout.setVisibility(View.VISIBLE);
                if (order_info_instructions != null) {
                    order_info_instructions.setText(
                            DataHelper.markdownToHtml(Preferences.getUserStore(context.get()).getDropShipOrderInstructionsMd()));
                }
            } else if (ft_id.equals(getResources().getString(R.string.quick_order_id))) {
                order_instructions_layout.setVisibility(View.VISIBLE);
                if (order_info_instructions != null) {
                    order_info_instructions.setText(
                            DataHelper.markdownToHtml(Preferences.getUserStore(context.get()).getQuickOrderOrderInstructionsMd()));
                }
            } else {
                // Unknown type ids hide the block, so no stale instruction text is shown.
                order_instructions_layout.setVisibility(View.GONE);
            }


            //Remove Order Date Selection For Drop-ship
            if (order.getFulfillmentTypeId().equals(getResources().getString(R.string.drop_ship_id))) {
                // Runs after the slot text has been written, so for drop-ship the date is
                // formatted but its row is hidden.
                l_fulfillment_date.setVisibility(View.GONE);
            }
        }
    }

}
