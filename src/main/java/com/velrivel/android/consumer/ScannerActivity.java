/*
 * Runs the Scan & Go cart for an order, list and checkout config taken from the intent. onCreate
 * colours the toolbar, shows the order's totals, registers the checkout launcher and, on first
 * creation only, puts ListDetailsFragment into the content container. setTotalAndQuantity is
 * public, so the cart can push a changed order; each call also saves that order as the edit order.
 * Checkout swaps the cart for ScanGoCheckoutScreenFragment, one-click checkout starts
 * CheckoutActivity, and the note button PUTs a fulfillment note and refreshes totals from the
 * reply.
 */
package com.velrivel.android.consumer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrivel.android.consumer.api.services.VelrivelService;
import com.velrivel.android.consumer.api.services.VelrivelServiceOrders;
import com.velrivel.android.consumer.fragments.lists.ListDetailsFragment;
import com.velrivel.android.consumer.fragments.scango.ScanGoCheckoutScreenFragment;
import com.velrivel.android.consumer.helper.AlertDialogs;
import com.velrivel.android.consumer.helper.DataHelper;
import com.velrivel.android.consumer.model.orders.Order;
import com.velrivel.android.consumer.model.shopping.ShoppingList;
import com.velrivel.android.consumer.utils.Params;
import com.velrivel.android.consumer.utils.Preferences;
import com.velrivel.android.consumer.utils.Theme;
import com.google.android.material.button.MaterialButton;

import java.util.HashMap;
import java.util.Locale;

/**
 * The Scan & Go cart: the order's items (ListDetailsFragment in order mode) under the order's
 * total and item count. Handed "order", "list" and "config" (the store's Scan & Go checkout
 * settings as JSON). Checkout shows the checkout options in the content container.
 */
public class ScannerActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate; they are null before that call.
     */
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.l_close) RelativeLayout l_close;
    @BindView(R.id.top) RelativeLayout top;
    @BindView(R.id.total) TextView total;
    @BindView(R.id.quantity) TextView quantity;
    @BindView(R.id.l_checkout) LinearLayout l_checkout;
    @BindView(R.id.btn_checkout) Button checkout;
    @BindView(R.id.l_one_click_checkout) LinearLayout l_one_click_checkout;
    @BindView(R.id.btn_one_click_checkout) Button btn_one_click_checkout;
    @BindView(R.id.one_click_slot) TextView one_click_slot;
    @BindView(R.id.btn_add_note) MaterialButton btnAddNote;

    /**
     * Replaced on every setTotalAndQuantity, so checkout and the note dialog always use the latest
     * order.
     */
    private Order order;
    private ShoppingList list;
    /**
     * The checkout settings JSON is passed on to the fragments without being parsed here.
     */
    private String config;
    private ActivityResultLauncher<Intent> checkoutActivityResultLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanner);
        ButterKnife.bind(this);
        order = getIntent().getParcelableExtra("order");
        list = getIntent().getParcelableExtra("list");
        config = getIntent().getStringExtra("config");

        toolbar.setBackgroundColor(Theme.getScanGoPrimaryColor());
        // Close finishes without setting a result; ScanGoPrompt's launcher finishes the prompt on
        // any return.
        l_close.setOnClickListener(v -> finish());
        setTotalAndQuantity(order);
        // As on the checkout options screen, any return from CheckoutActivity ends the cart
        checkoutActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> finish());
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second cart.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content, ListDetailsFragment.newInstance(list, order, null, config))
                    .commit();
        }
    }

    /**
     * The order's total and item count; the cart's items keep them current as the order changes.
     * The order is kept as the edit order, the one CheckoutActivity checks out.
     */
    public void setTotalAndQuantity(Order order) {
        this.order = order;
        // Saves this order as the edit order in Preferences.
        Preferences.setEditOrder(this, order);
        // Falls back to the zero-total string when the estimated total is null or empty.
        total.setText(!DataHelper.isNullOrEmpty(order.getEstimatedTotal()) ? order.getEstimatedTotal() : getString(R.string.curr_total_zero));
        // Locale.US keeps the count in ASCII digits, e.g. 3 items shows "3 " followed by the items
        // label.
        quantity.setText(String.format(Locale.US, "%d %s", order.getTotalNoOfItems(), getString(R.string.lbl_items)));
    }

    @OnClick(R.id.btn_checkout)
    void checkout() {
        // The cart header and both checkout bars are hidden; nothing in this activity shows them
        // again.
        top.setVisibility(View.GONE);
        l_checkout.setVisibility(View.GONE);
        l_one_click_checkout.setVisibility(View.GONE);
        // Replaces the cart fragment instead of adding over it, and the transaction is not put on
        // the back stack.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, ScanGoCheckoutScreenFragment.newInstance(list, order, config, order.getStoreId()))
                .commit();
    }

    /** The in-app payment at once, with what the checkout options screen sends for "in_app". */
    @OnClick(R.id.btn_one_click_checkout)
    void oneClickCheckout() {
        Intent intent = new Intent(this, CheckoutActivity.class);
        // Sends the list, "mobile_shopper" as the edit order type and the guest checkout flag; the
        // order itself is not put in the intent.
        intent.putExtra("list", list);
        intent.putExtra("editordertype", "mobile_shopper");
        intent.putExtra("velrivel.guest.checkout.enabled", Preferences.getGuestCheckoutEnabled(this));
        checkoutActivityResultLauncher.launch(intent);
    }

    @OnClick(R.id.btn_add_note)
    void addNote() {
        EditText note = new EditText(this);
        // Pre-filled with the order's current fulfillment note, so saving without edits sends the
        // same text back.
        note.setText(order.getFulfillmentNote());
        new AlertDialog.Builder(this)
                .setTitle(R.string.lbl_note)
                .setView(note)
                .setNegativeButton(R.string.lbl_cancel, null)
                .setPositiveButton(R.string.lbl_save_note, (dialog, which) -> saveNote(note.getText().toString()))
                .show();
    }

    private void saveNote(String note) {
        HashMap<String, String> params = new Params<>(this);
        // Only the note is added to the Params defaults; the order id goes in the request path.
        params.put("fulfillment_note", note);
        hud.show();
        VelrivelService.service(VelrivelServiceOrders.updatePostOrder(this, order.getId(), params),
                updatedOrder -> {
                    Theme.hudDismiss(hud);
                    // The returned order replaces the held one, which refreshes the totals and the
                    // saved edit order.
                    setTotalAndQuantity(updatedOrder);
                    AlertDialogs.showToast(this, getString(R.string.msg_note_saved));
                }, error -> {
                    Theme.hudDismiss(hud);
                    handleAlertDialog(error);
                });
    }
}
