/*
 * Shows the confirmation screen for a just-placed order that arrives as an intent extra. onCreate
 * binds the views and clears the stored time-slot and edit-order values. When an order is present,
 * it zips five network requests: subscription lists, user subscriptions, subscription statuses,
 * order settings and fulfillment settings. The success callback stores these results, may offer
 * order push notifications and an app review, sets the thank-you text and the QR-code flag, and
 * then calls prepareViewTheme to fill the views. prepareViewTheme reads hideQRCode, so it has to
 * run after that flag is set. For guest checkout, finish() first signs out the guest user and
 * recreates the token before the activity closes.
 */
package com.velrivel.android.consumer;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.velrivel.android.consumer.api.NetworkRequest;
import com.velrivel.android.consumer.api.services.VelrivelService;
import com.velrivel.android.consumer.api.services.VelrivelServiceProviderConfigurations;
import com.velrivel.android.consumer.api.services.VelrivelServiceStores;
import com.velrivel.android.consumer.api.services.VelrivelServiceUsers;
import com.velrivel.android.consumer.fragments.orders.OrderDetailsFragment;
import com.velrivel.android.consumer.fragments.orders.OrderQRCodeFragment;
import com.velrivel.android.consumer.helper.AlertDialogs;
import com.velrivel.android.consumer.helper.DataHelper;
import com.velrivel.android.consumer.model.orders.Order;
import com.velrivel.android.consumer.model.serviceproviderconfigurations.ServiceProviderConfigurations;
import com.velrivel.android.consumer.model.shopping.ShoppingList;
import com.velrivel.android.consumer.model.store.Store;
import com.velrivel.android.consumer.model.store.configuration.Configuration;
import com.velrivel.android.consumer.model.subscription.list.SubscriptionList;
import com.velrivel.android.consumer.model.subscription.list.SubscriptionLists;
import com.velrivel.android.consumer.model.usersubscriptions.UserSubscription;
import com.velrivel.android.consumer.model.usersubscriptions.UserSubscriptionStatus;
import com.velrivel.android.consumer.model.usersubscriptions.UserSubscriptionStatuses;
import com.velrivel.android.consumer.model.usersubscriptions.UserSubscriptions;
import com.velrivel.android.consumer.services.InitCheckoutService;
import com.velrivel.android.consumer.utils.Params;
import com.velrivel.android.consumer.utils.Preferences;
import com.velrivel.android.consumer.utils.Theme;
import com.velrivel.android.consumer.utils.ViewTheme;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.Subscription;

public class OrderConfirmationActivity extends BaseActivity implements ViewTheme {

    /**
     * Bound by ButterKnife in onCreate; these views are usable only until unbind runs in
     * onDestroy.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    /**
     * Returned by ButterKnife.bind; onDestroy calls unbind on it after super.onDestroy.
     */
    Unbinder unbinder;
    @BindView(R.id.l_order_details)
    LinearLayout l_order_details;
    @BindView(R.id.thank_you)
    TextView thankYou;
    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.l_email_confirmation)
    LinearLayout l_email_confirmation;
    @BindView(R.id.order_id)
    TextView orderId;
    @BindView(R.id.order_number)
    TextView orderNumber;
    @BindView(R.id.payment_method)
    TextView paymentMethod;
    @BindView(R.id.auth_text)
    TextView authText;
    @BindView(R.id.fulfillment_directions)
    TextView fulfillmentDirections;
    @BindView(R.id.disclaimer)
    TextView disclaimer;
    @BindView(R.id.l_provisional_hold)
    LinearLayout l_provisional_hold;
    @BindView(R.id.l_order_qr_code)
    LinearLayout l_order_qr_code;
    @BindView(R.id.lblOrder)
    TextView lblOrder;

    /**
     * Request codes checked in onActivityResult; ORDER_REQUEST_CODE is sent when the order number
     * is tapped.
     */
    private static final int LIST_REQUEST_CODE = 1;
    private static final int ORDER_REQUEST_CODE = 2;
    /**
     * Both come from the launching intent and may be null when an extra is missing.
     */
    private ShoppingList currentList;
    private Order order;
    private Configuration storeConfiguration;
    /**
     * Handle for the zipped request; onDestroy unsubscribes it so its callbacks no longer run once
     * the activity is destroyed.
     */
    private Subscription subscriptionCall;

    /**
     * Null until the zip succeeds; read by showOrderNotificationsPromptIfNeeded.
     */
    private SubscriptionLists subscriptionLists;
    private UserSubscriptions userSubscriptions;
    private UserSubscriptionStatuses userSubscriptionStatuses;
    private String storeId;
    /**
     * Decides in finish() whether the guest user is signed out before the activity closes.
     */
    private boolean guestCheckoutEnabled = false;
    private InitCheckoutService checkoutService;
    /**
     * Set only in the zip success callback; the false default means the QR code is shown when the
     * settings fail to load.
     */
    private boolean hideQRCode = false;

    /**
     * Defaults to an observable that emits a single null, so the five-way zip still emits when the
     * order has no fulfillment type identifier; the callback then gets null as object5.
     */
    private Observable<ServiceProviderConfigurations> fulfilmentSettingsObservable = Observable.just(null);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_confirmation);

        // Binding must come before initToolbar, which uses the bound toolbar and title views.
        unbinder = ButterKnife.bind(this);

        initToolbar();

        Preferences.deleteValue(this, "velrivel.TIME_SLOT");
        Preferences.deleteValue(this, "velrivel.EDIT_ORDER");

        Intent intent = getIntent();
        // getParcelableExtra returns null for a missing extra, and every order-dependent step
        // below checks for that.
        order = intent.getParcelableExtra("order");
        currentList = intent.getParcelableExtra("list");
        // May be null; each prompt in the success callback checks it first.
        storeConfiguration = Preferences.getStoreConfiguration(this);

        // A missing extra counts as guest checkout disabled.
        guestCheckoutEnabled = intent.hasExtra("velrivel.guest.checkout.enabled") && intent.getBooleanExtra("velrivel.guest.checkout.enabled", false);
        checkoutService = new InitCheckoutService(this);

        // Prefers the saved store's id and falls back to the session's store id; it is used for
        // the subscription lists and the subscription post.
        storeId = Preferences.getUserStore(this) != null ? Preferences.getUserStore(this).getId() : Preferences.getSession(this).getStoreId();

        // Without an order no request is made and prepareViewTheme never runs, so the views keep
        // their layout defaults.
        if(order != null){
            // Fulfillment settings are looked up by the identifier from the order json when it is present
            if(order.getJson() != null && order.getJson().has("fulfillment_type_identifier")){
                fulfilmentSettingsObservable = VelrivelServiceProviderConfigurations.getServiceProviderConfigurations(this, "fulfillment_type", order.getJson().get("fulfillment_type_identifier").getAsString(), null, order.getStoreId());
            } else if(order.getJson() == null && !DataHelper.isNullOrEmpty(order.getFulfillmentTypeIdentifier())){
                // Used only when the order has no json at all; an order whose json lacks the
                // identifier keeps the null observable.
                fulfilmentSettingsObservable = VelrivelServiceProviderConfigurations.getServiceProviderConfigurations(this, "fulfillment_type", order.getFulfillmentTypeIdentifier(), null, order.getStoreId());
            }

            // The callback reads the five results as object1 to object5, in the same order as the
            // observables passed here.
            subscriptionCall = NetworkRequest.asyncZipTaskForFive(
                    VelrivelServiceStores.getSubscriptionLists(this, storeId),
                    VelrivelServiceUsers.getUserSubscriptions(this),
                    VelrivelServiceUsers.getUserSubscriptionStatuses(this),
                    VelrivelServiceProviderConfigurations.getServiceProviderConfigurations(this, "store_setting", "order_setting", null, order.getStoreId()),
                    fulfilmentSettingsObservable,
                    zipResponse -> {

                        subscriptionLists = zipResponse.object1;
                        userSubscriptions = zipResponse.object2;
                        userSubscriptionStatuses = zipResponse.object3;
                        ServiceProviderConfigurations orderSettings = zipResponse.object4;
                        ServiceProviderConfigurations fulfilmentSettings = zipResponse.object5;

                        // Each prompt is skipped when no store configuration is saved or when that
                        // configuration disables it.
                        if(storeConfiguration != null && !storeConfiguration.getMobileDisablePushNotifications()){
                            showOrderNotificationsPromptIfNeeded();
                        }

                        if(storeConfiguration != null && !storeConfiguration.getMobileDisableAppReview()){
                            promptForReviewIfNeeded();
                        }

                        // True only when the first fulfillment settings item has a json config
                        // object with a thank_you_message key; each check guards the next one
                        // against null.
                        boolean hasFulfilmentMessage = fulfilmentSettings != null && fulfilmentSettings.getItems() != null && fulfilmentSettings.getItems().size() > 0 &&
                                                       fulfilmentSettings.getItems().get(0) != null &&
                                                       fulfilmentSettings.getItems().get(0).getJson() != null &&
                                                       fulfilmentSettings.getItems().get(0).getJson().has("config") &&
                                                       fulfilmentSettings.getItems().get(0).getJson().getAsJsonObject("config") != null &&
                                                       fulfilmentSettings.getItems().get(0).getJson().getAsJsonObject("config").has("thank_you_message");

                        if(hasFulfilmentMessage){
                            lblOrder.setVisibility(View.GONE);
                            // The order label is hidden whenever the key exists, and an empty
                            // message falls back to the default thank-you string.
                            thankYou.setText(!DataHelper.isNullOrEmpty(fulfilmentSettings.getItems().get(0).getJson().getAsJsonObject("config").get("thank_you_message").getAsString()) ? fulfilmentSettings.getItems().get(0).getJson().getAsJsonObject("config").get("thank_you_message").getAsString() : getString(R.string.lbl_thank_you_for_your));
                        }

                        // Because the guard is negated, hideQRCode is true only when every link
                        // down to config.qrcode_hide exists and that value is true. A config whose
                        // qrcode_hide is false gives false, and so does a missing config.
                        hideQRCode = !(orderSettings == null || orderSettings.getItems() == null || orderSettings.getItems().size() <= 0 || orderSettings.getItems().get(0) == null || orderSettings.getItems().get(0).getJson() == null || !orderSettings.getItems().get(0).getJson().has("config") || orderSettings.getItems().get(0).getJson().getAsJsonObject("config") == null || !orderSettings.getItems().get(0).getJson().getAsJsonObject("config").has("qrcode_hide")) && orderSettings.getItems().get(0).getJson().getAsJsonObject("config").getAsJsonPrimitive("qrcode_hide").getAsBoolean();

                        // Runs after hideQRCode is set because prepareViewTheme reads it.
                        prepareViewTheme();
                    },
                    error -> {
                        // On error the views are still filled, with hideQRCode at its default, and
                        // then the error dialog is shown.
                        prepareViewTheme();
                        handleAlertDialog(AlertDialogs.throwableToResponseError(error));
                    }
            );

        }

    }

    /**
     * Offers the order-status notification list only when the user is neither pending nor
     * subscribed on it, and returns silently when any needed data is missing.
     */
    private void showOrderNotificationsPromptIfNeeded(){
        if(subscriptionLists == null || subscriptionLists.getItems() == null){
            return;
        }
        if(userSubscriptionStatuses == null || userSubscriptionStatuses.getItems() == null){
            return;
        }

        // Both status ids are needed to decide whether an existing subscription counts as active.
        UserSubscriptionStatus status = userSubscriptionStatuses.findByIdentifier("subscribe_pending");
        UserSubscriptionStatus subscribedStatus = userSubscriptionStatuses.findByIdentifier("subscribed");
        if(status == null || subscribedStatus == null){
            return;
        }

        // listIds collects every list the user is pending or subscribed on, so the post on OK
        // sends those together with the order list.
        ArrayList<String> listIds = new ArrayList<>();
        SubscriptionList orderStatusNotificationList = null;

        for (SubscriptionList list: subscriptionLists.getItems()){
            // Lists without a provider id are skipped, so they are neither matched nor collected.
            if(DataHelper.isNullOrEmpty(list.getIdFromServiceProvider())) {
                continue;
            }
            if(list.getIdFromServiceProvider().equals("order_status_notification")){
                orderStatusNotificationList = list;
            }
            boolean subscribed = false;
            UserSubscription subscription = userSubscriptions.findBySubscriptionListId(list.getId());
            // Either status counts, so a subscription that is still pending marks its list as
            // subscribed.
            if(subscription != null && (subscription.getStatusId().equals(status.getId()) || subscription.getStatusId().equals(subscribedStatus.getId()))){
                subscribed = true;
            }
            if(subscribed) {
                listIds.add(list.getId());
            }
        }

        if(orderStatusNotificationList == null){
            return;
        }

        // If the user is already pending or subscribed on order notifications, no prompt is shown.
        if(listIds.contains(orderStatusNotificationList.getId())){
            return;
        }

        listIds.add(orderStatusNotificationList.getId());

        // Not Now only closes the dialog, so the same check runs again on a later confirmation.
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setPositiveButton("OK", (dialog, which) -> subscribeToOrderPushNotifications(listIds))
                .setNeutralButton("Not Now", (dialog, which) -> {
                })
                .create();
        alertDialog.setTitle("Instant Order Updates");
        alertDialog.setMessage("Push notifications give you access to order updates as they happen directly to your device");
        // show can throw BadTokenException when the activity window is no longer valid, which can
        // happen because this runs from an async callback; the exception is caught and logged.
        try{
            alertDialog.show();
        }catch (WindowManager.BadTokenException e){
            e.printStackTrace();
        }
    }
    /**
     * Sends the joined list ids with the store and user ids; for example, ids a and b are sent as
     * "a,b".
     */
    private void subscribeToOrderPushNotifications(final ArrayList<String> listIds) {

        Params<String, String> params = new Params<>(this);

        params.put("subscription_list_id", TextUtils.join(",", listIds));
        params.put("store_id", storeId);
        params.put("user_id", Preferences.getUserMeSessions(this).getId());

        hud.setLabel("Updating Subscriptions");
        hud.show();

        // The hud is dismissed on both success and failure, and only a failure shows an alert; the
        // returned subscriptions are not used.
        VelrivelService.service(VelrivelServiceUsers.postUserSubscriptions(this, params),
                listUserSubscriptions -> Theme.hudDismiss(hud),
                responseError -> {
                    Theme.hudDismiss(hud);
                    handleAlertDialog(responseError);
                }
        );
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Opens the order screen; when it returns, with any result, onActivityResult sends the user to
     * the main screen.
     */
    @OnClick(R.id.order_number)
    public void onClickOrderNumber() {
        Intent intent = new Intent(this, OrderActivity.class);
        intent.putExtra("order", order);
        startActivityForResult(intent, ORDER_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the list request only with RESULT_OK, and the order request with any result
        // code.
        if (requestCode == LIST_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            ShoppingList list;
            if (data.hasExtra("list")) {
                list = data.getParcelableExtra("list");

                if (order != null && order.getFees() != null && order.getFees().length > 0) {
                    for (int i = 0; i < order.getFees().length; i++) {

                    }
                }
            }
        } else if (requestCode == ORDER_REQUEST_CODE) {
            startActivity(new Intent(this, MainActivity.class));
        }
    }

    /**
     * Recomputes the hold message at click time, using the same inputs prepareViewTheme uses to
     * decide whether this row is visible.
     */
    @OnClick(R.id.l_provisional_hold)
    public void provisionalHold() {

        String provisionalHoldMessage = DataHelper.getProvisionalHoldMessage(currentList, order);

        Intent intent = new Intent(this, OrderConfirmationInfoActivity.class);
        intent.putExtra("type", "provisional_hold");
        intent.putExtra("message", provisionalHoldMessage);
        startActivity(intent);

    }

    @OnClick(R.id.lblCancellations)
    public void cancellations() {
        Intent intent = new Intent(this, OrderConfirmationInfoActivity.class);
        intent.putExtra("type", "cancellations");

        // An empty type id is sent when there is no order.
        String fulfilmentTypeId = "";

        if (order != null) {
            fulfilmentTypeId = order.getFulfillmentTypeId();
        }
        intent.putExtra("type_id", fulfilmentTypeId);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The home (close) button starts the main screen instead of calling finish, so the
            // guest sign-out in finish does not run here.
            case android.R.id.home:{
                startActivity(new Intent(OrderConfirmationActivity.this, MainActivity.class));
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Items from menu_ph reach the default branch of onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_ph, menu);
        return true;
    }

    /**
     * For guest checkout the activity closes only after sign-out and token recreation both report
     * success; if either reports false, super.finish is never called.
     */
    @Override
    public void finish() {

        if(guestCheckoutEnabled){
            checkoutService.signOutCreatedGuestUser((success) -> {
                if(success){
                    checkoutService.recreateToken((recreated) -> {
                        if(recreated) {
                            setResult(RESULT_OK, new Intent());
                            // super.finish inside the lambda calls the platform finish, not this
                            // override, so there is no recursion.
                            super.finish();
                        }
                    });
                }
            });
        }else{
            setResult(RESULT_OK, new Intent());
            super.finish();
        }

    }

    /**
     * Returns early once the marker stored in preferences equals the fixed string, so the review
     * is requested at most once per marker value.
     */
    public void promptForReviewIfNeeded(){
        String lastVersionToAskForReview = Preferences.getLastVersionPromptedForReview(this);

        if(!DataHelper.isNullOrEmpty(lastVersionToAskForReview) && !DataHelper.isNullOrEmpty("20220622") && ("20220622".equals(lastVersionToAskForReview))){
            return;
        }

        ReviewManager manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // We got the ReviewInfo object
                Preferences.setLastVersionPromptedForReview(this, "20220622");
                ReviewInfo reviewInfo = task.getResult();
                Task<Void> flow = manager.launchReviewFlow(this, reviewInfo);
                flow.addOnCompleteListener(task1 -> {
                    // The flow has finished. The API does not indicate whether the user
                    // reviewed or not, or even whether the review dialog was shown. Thus, no
                    // matter the result, we continue our app flow.
                });
            } else {
                // There was some problem, continue regardless of the result.
                Log.d("AppReview", "Error");
            }
        });
    }

    /**
     * Colors the action bar and the status bar with Theme.navBarColor.
     */
    public void initToolbar() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            actionBar.setBackgroundDrawable(new ColorDrawable(Theme.navBarColor));
            Drawable iconMenu = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_menu_close, null);
            if (iconMenu != null) {
                // Tints the close icon white; a null icon is still passed to setHomeAsUpIndicator
                // below.
                iconMenu.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
            }
            actionBar.setHomeAsUpIndicator(iconMenu);
            actionBar.setDisplayHomeAsUpEnabled(true);
            toolbar_title.setText(getResources().getString(R.string.lbl_order_confirmation));
        }

        // Sets only the recents color; the label and icon arguments are null.
        setTaskDescription(new ActivityManager.TaskDescription(null, null, Color.WHITE));

        if (findViewById(android.R.id.content) != null) {
            final Window window = getWindow();
            // setStatusBarColor takes effect only when translucent status is cleared and system
            // bar backgrounds are drawn.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Theme.navBarColor);
        }

    }

    /**
     * Fills the views from the order and is called from both zip callbacks. Without an order it
     * only sets the two text colors.
     */
    @Override
    public void prepareViewTheme() {

        orderNumber.setTextColor(Theme.primaryColor);
        email.setTextColor(Theme.primaryColor);

        if (order != null) {
            String provisionalHoldMessage = DataHelper.getProvisionalHoldMessage(
                    currentList,
                    order
            );
            // The hold row is visible only when the computed message is non-empty.
            l_provisional_hold.setVisibility(!DataHelper.isNullOrEmpty(provisionalHoldMessage) ? View.VISIBLE : View.GONE);

            if (Preferences.getUserStore(this) != null) {
                // The saved store's name is shown in the order id row; without a saved store that
                // row keeps its layout text.
                orderId.setText(Preferences.getUserStore(this).getName());
            }
            orderNumber.setText(order.getId());

            // Without a fulfillment email the whole email confirmation row is hidden.
            if (DataHelper.isNullOrEmpty(order.getFulfillmentEmail())) {
                l_email_confirmation.setVisibility(View.GONE);
            } else {
                email.setText(order.getFulfillmentEmail());
            }

            l_order_qr_code.setVisibility(hideQRCode ? View.GONE : View.VISIBLE);

            try{
                // The store getter for the directions is picked by the fulfillment name
                final Store store = Preferences.getUserStore(this);
                Method m = null;
                // A fulfillment named "Home Delivery" looks up
                // getHomeDeliveryFulfillmentDirectionsMd. A null store, a null fulfillment name or
                // a missing getter throws; the exception is logged and the directions view keeps
                // its layout visibility.
                m = store.getClass().getMethod("get" + order.getFulfillment().replace(" ", "") + "FulfillmentDirectionsMd");
                String directions = (String)m.invoke(store, (Object[])null);
                fulfillmentDirections.setVisibility(!DataHelper.isNullOrEmpty(directions) ? View.VISIBLE : View.GONE);
                DataHelper.markwonToHtml(this, fulfillmentDirections, directions);
            }catch (Exception e) {
                e.printStackTrace();
            }


            // Each container's existing child views are removed before a new fragment is added to
            // it.
            l_order_qr_code.removeAllViews();
            OrderQRCodeFragment qrCodeFragment = OrderQRCodeFragment.newInstance(order, false, null);
            getSupportFragmentManager().beginTransaction().add(R.id.l_order_qr_code, qrCodeFragment).commit();

            l_order_details.removeAllViews();
            OrderDetailsFragment  orderDetailsFragment = OrderDetailsFragment.newInstance(this.order);
            getSupportFragmentManager().beginTransaction().add(R.id.l_order_details, orderDetailsFragment).commit();



            // The payment text and disclaimer are set only when the order has an authorized
            // payment.
            if (order.getAuthorizedPayment() != null) {

                paymentMethod.setText(order.getAuthorizedPayment().getDisplayMethod());

                List<String> paymentTypeIdentifierList = Arrays.asList("in_person", "pay_later");

                // in_person and pay_later count as paying at fulfillment; any other identifier,
                // including null, gets the authorization wording.
                boolean paymentIsInPerson = paymentTypeIdentifierList.contains(order.getPaymentTypeIdentifier());
                // Uses the fulfillment type name derived from the type id when the order has no
                // fulfillment name.
                String fulfilmentName = order.getFulfillment() != null ? order.getFulfillment().toLowerCase() : DataHelper.fulfillmentTypeName(this, order.getFulfillmentTypeId()).toLowerCase();

                if(paymentIsInPerson){
                    authText.setText(String.format("%s %s. %s %s.", getResources().getString(R.string.your_estimated_total_is), order.getAuthorizedPayment().getDisplayAmount(), getResources().getString(R.string.actual_amount_will_be_billed_upon), fulfilmentName));
                }else {
                    authText.setText(String.format("%s %s %s %s.", getResources().getString(R.string.you_have_authorized), order.getAuthorizedPayment().getDisplayAmount(), getResources().getString(R.string.for_this_payment_the_actual_amount), fulfilmentName));
                }

                // A non-empty payment description replaces either generated sentence.
                if(!DataHelper.isNullOrEmpty(order.getAuthorizedPayment().getDescription())){
                    authText.setText(order.getAuthorizedPayment().getDescription());
                }

                // Pickup is recognised by comparing the type id with the pickup_id resource. Every
                // other type shows the delivery disclaimer. Without a saved store none is shown.
                if (Preferences.getUserStore(this) != null && order.getFulfillmentTypeId().equals(getResources().getString(R.string.pickup_id))) {
                    disclaimer.setText(Preferences.getUserStore(this).getPickupPaymentCheckout());
                } else if (Preferences.getUserStore(this) != null) {
					disclaimer.setText(Preferences.getUserStore(this).getDeliveryPaymentCheckout());
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses the hud in case the subscription post is still running, then cancels the
        // zipped request before the views are unbound.
        Theme.hudDismiss(hud);
        if(subscriptionCall != null){
            subscriptionCall.unsubscribe();
        }
        super.onDestroy();
        unbinder.unbind();
    }

}
