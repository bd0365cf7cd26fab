/*
 * Fills the order confirmation screen from an order and its shopping list, passed in through
 * newInstance. It shows the order id, the name of the user's store (or else the guest-selected
 * store), the fulfillment email when there is one, any provisional hold message, and the
 * authorized payment's method and amount. It then embeds an OrderDetailsFragment for the same
 * order as a child.
 */
package com.velrivel.android.consumer.fragments.orders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.velrivel.android.consumer.R;
import com.velrivel.android.consumer.databinding.ContentOrderConfirmationBinding;
import com.velrivel.android.consumer.helper.DataHelper;
import com.velrivel.android.consumer.model.orders.Order;
import com.velrivel.android.consumer.model.shopping.ShoppingList;
import com.velrivel.android.consumer.model.store.Store;
import com.velrivel.android.consumer.utils.Preferences;
import com.velrivel.android.consumer.utils.Theme;

/**
 * The placed order: its number and store, where the confirmation went, any provisional hold on
 * the list's payment, the order's details and its payment.
 */
public class OrderConfirmationFragment extends Fragment {

    private Order order;
    private ShoppingList shoppingList;

    public OrderConfirmationFragment() {
    }

    /** Like OrderDetailsFragment, the order and list are kept only in fields. */
    public static OrderConfirmationFragment newInstance(Order order, ShoppingList shoppingList) {
        OrderConfirmationFragment fragment = new OrderConfirmationFragment();
        fragment.order = order;
        fragment.shoppingList = shoppingList;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ContentOrderConfirmationBinding binding = ContentOrderConfirmationBinding.inflate(inflater, container, false);
        binding.orderNumber.setTextColor(Theme.primaryColor);
        binding.orderNumber.setText(order.getId());
        // The user's store wins, then the guest-selected store; with neither set, the field shows
        // an empty string.
        Store store = Preferences.getUserStore(getContext()) != null ? Preferences.getUserStore(getContext()) : Preferences.getGuestSelectedStore(getContext());
        binding.orderId.setText(store != null ? store.getName() : "");
        // With no fulfillment email, the whole email confirmation block is hidden rather than
        // showing an empty address.
        if (DataHelper.isNullOrEmpty(order.getFulfillmentEmail())) {
            binding.lEmailConfirmation.setVisibility(View.GONE);
        } else {
            binding.email.setText(order.getFulfillmentEmail());
        }
        String provisionalHoldMessage = DataHelper.getProvisionalHoldMessage(shoppingList, order);
        // The hold block is shown only when the message is non-empty. The text is set either way,
        // so a hidden block may hold an empty or null message.
        binding.lProvisionalHold.setVisibility(!DataHelper.isNullOrEmpty(provisionalHoldMessage) ? View.VISIBLE : View.GONE);
        binding.provisionalHold.setText(provisionalHoldMessage);
        // Without an authorized payment, textView44 is hidden and the payment texts are left
        // unset.
        if (order.getAuthorizedPayment() != null) {
            binding.paymentMethod.setText(order.getAuthorizedPayment().getDisplayMethod());
            binding.authText.setText(order.getAuthorizedPayment().getDisplayAmount());
        } else {
            binding.textView44.setVisibility(View.GONE);
        }
        // The details go into the l_order_details container through the child fragment manager, so
        // they share this fragment's lifecycle.
        getChildFragmentManager().beginTransaction().add(R.id.l_order_details, OrderDetailsFragment.newInstance(order)).commit();
        return binding.getRoot();
    }
}
