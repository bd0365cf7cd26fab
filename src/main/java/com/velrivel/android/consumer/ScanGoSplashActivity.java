/*
 * Drives a scan-and-go splash screen. On creation, and again each time the prompt launched from
 * here returns, init reads the store id from the launching intent and fetches two service provider
 * configurations together: the store's mobile_shopper settings and its ui_config. setUpView then
 * branches on the intent action. An uncradled device either opens a separate attendant app or goes
 * to terms or guest login, an unlocked device shows the OK panel, and any other action records
 * terminal details and shows the themed splash. loginGuest chains session restore, store fetch and
 * store configuration fetch in that order before launching the prompt, and the click handlers read
 * fields that init and setUpView fill.
 */
package com.velrivel.android.consumer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bumptech.glide.Glide;
import com.velrivel.android.consumer.api.NetworkRequest;
import com.velrivel.android.consumer.api.services.VelrivelService;
import com.velrivel.android.consumer.api.services.VelrivelServiceProviderConfigurations;
import com.velrivel.android.consumer.api.services.VelrivelServiceSessions;
import com.velrivel.android.consumer.api.services.VelrivelServiceStores;
import com.velrivel.android.consumer.api.utils.AppProperties;
import com.velrivel.android.consumer.databinding.ActivityScangoSplashBinding;
import com.velrivel.android.consumer.helper.AlertDialogs;
import com.velrivel.android.consumer.helper.DataHelper;
import com.velrivel.android.consumer.helper.Logger;
import com.velrivel.android.consumer.model.serviceproviderconfigurations.ServiceProviderConfiguration;
import com.velrivel.android.consumer.model.serviceproviderconfigurations.ServiceProviderConfigurations;
import com.velrivel.android.consumer.model.store.configuration.Configuration;
import com.velrivel.android.consumer.utils.Config;
import com.velrivel.android.consumer.utils.Params;
import com.velrivel.android.consumer.utils.Preferences;
import com.velrivel.android.consumer.utils.Theme;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;

import rx.Subscription;

public class ScanGoSplashActivity extends BaseActivity {

    private ActivityScangoSplashBinding scangoSplashBinding;
    /**
     * Taken from the mobile_shopper config's has_terms flag, and false when the flag is absent;
     * when a response carries no config it keeps its earlier value.
     */
    private boolean hasTerms;
    private String terms;
    /**
     * The mobile_shopper config object as a string, handed to the prompt as the config extra;
     * stays null if no config was received.
     */
    private String mobileShopperConfig;
    /**
     * loyaltyId comes from uncradled intents and the other five from other intents; each defaults
     * to an empty string when its extra is absent, and displayTerminalDetails shows them.
     */
    private String loyaltyId, terminalId, networkIP, storeNum, macAddr, serialNum;
    private Configuration storeConfiguration;
    /**
     * The ui_config response, kept for the logo lookup in setImage and for redrawing the splash
     * when the details panel is tapped.
     */
    private ServiceProviderConfigurations uiSpc;
    /**
     * Holds the latest request; init and loginGuest both overwrite it, and the session callback
     * unsubscribes it.
     */
    private Subscription subscriptionCall;
    /**
     * An empty value means no store, and init then makes no request.
     */
    private String velrivelStoreId = "";


    /**
     * Whatever result the prompt returns, the configuration load reruns from this activity's own
     * launching intent, so the screen is rebuilt from scratch.
     */
    ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                Intent intent = getIntent();
                velrivelStoreId = intent.hasExtra("VelrivelStoreID") ? intent.getStringExtra("VelrivelStoreID") : "";
                init(intent);
            });


    @Override
    protected void onCreate(final Bundle savedInstance) {
        super.onCreate(savedInstance);
        scangoSplashBinding = ActivityScangoSplashBinding.inflate(getLayoutInflater());
        setContentView(scangoSplashBinding.getRoot());
        Window window = getWindow();
        // Drawing the system bar background is what lets setStatusBarColor take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Theme.primaryColor);
        Logger.i("ScanGoSplashActivity.class");
        // Read once here; setImage falls back to its logos when ui_config offers none.
        storeConfiguration = Preferences.getStoreConfiguration(this);
        scangoSplashBinding.getRoot().setBackgroundColor(Theme.getWhiteColor());


        // Tapping the logo reveals terminal details, tapping that panel returns to the splash, and
        // agree on the terms panel starts guest login.
        scangoSplashBinding.splashImage.setOnClickListener(view -> displayTerminalDetails());

        scangoSplashBinding.terminalLayoutLinear.setOnClickListener(view -> prepareViewTheme(uiSpc));

        scangoSplashBinding.agree.setOnClickListener(view -> loginGuest());

        Intent intent = getIntent();
        velrivelStoreId = intent.hasExtra("VelrivelStoreID") ? intent.getStringExtra("VelrivelStoreID") : "";
        init(intent);
    }


    private void init(Intent intent) {

        HashMap<String, String> variables = new Params<>(this);
        variables.put("service_provider_type", "store_setting");
        variables.put("app_key", Config.appKey(this, AppProperties.VelrivelURIType.API));
        variables.put("service_provider", "ui_config");
        variables.put("token", Preferences.getToken(this));

        // The hud cannot be cancelled, so the screen waits for the requests; each outcome below
        // dismisses it.
        hud.setCancellable(false);
        hud.setLabel(getResources().getString(R.string.hud_getting_configuration));
        hud.show();
        if (!DataHelper.isNullOrEmpty(velrivelStoreId)) {
            // The two requests are zipped, so the callback gets both at once: object1 is the
            // store's mobile_shopper config and object2 the ui_config. A failure only dismisses
            // the hud and shows the error message.
            subscriptionCall = NetworkRequest.asyncZipTaskForTwo(VelrivelServiceProviderConfigurations.getServiceProviderConfigurations(this, "store_setting", "mobile_shopper", null, velrivelStoreId),
                    VelrivelServiceProviderConfigurations.getServiceProviderConfigurations(this, variables),
                    response -> {

                        ServiceProviderConfigurations spc = response.object1;
                        uiSpc = response.object2;
                        // A total of zero means the store has no mobile_shopper setting; a toast
                        // is shown and no panel is set up.
                        if (spc.getTotal() > 0) {
                            JsonObject config = null;
                            if (spc.getItems() != null) {
                                List<ServiceProviderConfiguration> items = spc.getItems();
                                // Only the first item is read. Example: config
                                // {"has_terms":true,"terms_md":"..."} sets hasTerms to true and
                                // terms to that markdown; without terms_md, terms becomes an empty
                                // string.
                                ServiceProviderConfiguration item = items.get(0);
                                if (item.getJson().has("config"))
                                    config = item.getJson().get("config").getAsJsonObject();
                                if (config != null) {
                                    mobileShopperConfig = config.toString();
                                    hasTerms = config.has("has_terms") && config.get("has_terms").getAsBoolean();
                                    terms = config.has("terms_md") ? config.get("terms_md").getAsString() : "";
                                }
                            }
                            // Runs even when the item had no config, so hasTerms and terms keep
                            // whatever values they had before.
                            setUpView(intent, uiSpc);
                            Theme.hudDismiss(hud);
                        } else {
                            Theme.hudDismiss(hud);
                            AlertDialogs.showToast(this, getResources().getString(R.string.no_stores_found));
                        }
                    }, error -> {
                Theme.hudDismiss(hud);
                AlertDialogs.showToast(this, error.getMessage());
            });
        } else {
            // With no store id, no request is made and the hud shown above is closed at once.
            Theme.hudDismiss(hud);
            AlertDialogs.showToast(this, getResources().getString(R.string.err_no_store_found));
        }


    }

    /**
     * The intent must carry an action for these comparisons.
     */
    private void setUpView(Intent intent, ServiceProviderConfigurations uiSpc) {
        if (intent.getAction().equals("com.symbol.devicemanager.UNCRADLED")) {
            // An attendant intent hands over to an app looked up by package name; if it is not
            // installed, a toast appears and this screen stays as it is.
            if (intent.hasExtra("isAttendant") && intent.getBooleanExtra("isAttendant", false)) {
                final String ATTENDANTAPP = "com.ncr.attendantapp";
                Intent appLaunchIntent = this.getPackageManager().getLaunchIntentForPackage(ATTENDANTAPP);
                if (appLaunchIntent != null) {
                    this.startActivity(appLaunchIntent); //null pointer check in case package name was not found
                } else {
                    Toast.makeText(this, "Cannot open Attendant App", Toast.LENGTH_LONG).show();
                }
            } else {
                // A shopper sees the terms first only when the store requires them; otherwise
                // guest login starts at once.
                loyaltyId = intent.hasExtra("loyaltyId") ? intent.getStringExtra("loyaltyId") : "";
                if (hasTerms) {
                    displayTerms();
                } else {
                    loginGuest();
                }
            }
        } else if (intent.getAction().equals("com.symbol.devicemanager.UNLOCKED")) {
            // An unlocked device only gets the OK panel; no extras are read.
            displayOK();
        } else {
            // Any other action clears the log file and the stored FP_SCAN_GO_INTRO value, then
            // keeps the terminal details for the details panel.
            Logger.deleteFile();
            Preferences.deleteValue(this, "velrivel.FP_SCAN_GO_INTRO");
            terminalId = intent.hasExtra("terminal_id") ? intent.getStringExtra("terminal_id") : "";
            networkIP = intent.hasExtra("network_ip") ? intent.getStringExtra("network_ip") : "";
            storeNum = intent.hasExtra("store_num") ? intent.getStringExtra("store_num") : "";
            macAddr = intent.hasExtra("mac_addr") ? intent.getStringExtra("mac_addr") : "";
            serialNum = intent.hasExtra("serial_num") ? intent.getStringExtra("serial_num") : "";
            prepareViewTheme(uiSpc);
        }
    }

    /**
     * Resets to the plain splash: hides the details, terms and OK panels, paints the background
     * and loads the logo into the main image.
     */
    private void prepareViewTheme(ServiceProviderConfigurations uiSpc) {
        scangoSplashBinding.terminalLayoutLinear.setVisibility(View.GONE);
        scangoSplashBinding.splashBackground.setVisibility(View.VISIBLE);
        scangoSplashBinding.splashImage.setVisibility(View.VISIBLE);
        scangoSplashBinding.termsLayout.setVisibility(View.GONE);
        scangoSplashBinding.splashOk.setVisibility(View.GONE);
        scangoSplashBinding.splashBackground.setBackgroundColor(Theme.getScanGoSplashColor());
        setImage(uiSpc, false);
    }


    /**
     * Loads one logo URL with Glide, into the terms image when isTerms is set and into the splash
     * image otherwise. From ui_config's first item it prefers scanGoLogo, then mobileLogo.default,
     * then rectangleLogo, then the stored store configuration's logos. With no items or no config
     * object, it goes straight to the store configuration. Only the 3x entry is used, and a
     * missing or empty one loads nothing.
     */
    private void setImage(ServiceProviderConfigurations splashConfig, boolean isTerms) {
        if (splashConfig.getItems().size() > 0) {
            ServiceProviderConfiguration spc = splashConfig.getItems().get(0);
            JsonObject json = spc.getJson();
            if (json.has("config") && json.getAsJsonObject("config") != null) {
                JsonObject config = json.getAsJsonObject("config");
                // On this path the logo loads only while the splash image is still empty or a
                // store selector is required, which avoids reloading it on later calls.
                if (scangoSplashBinding.splashImage.getDrawable() == null || AppProperties.storeSelectorRequired(this)) {
                    JsonObject logos;
                    if (config.has("scanGoLogo")) {
                        logos = config.getAsJsonObject("scanGoLogo");
                    } else if (config.has("mobileLogo")) {
                        logos = config.getAsJsonObject("mobileLogo").getAsJsonObject("default");
                    } else if (config.has("rectangleLogo")) {
                        logos = config.getAsJsonObject("rectangleLogo");
                    } else {
                        logos = DataHelper.getLogos(storeConfiguration);
                    }
                    if (logos != null && logos.has("3x") && !DataHelper.isNullOrEmpty(logos.get("3x").getAsString())) {
                        // Glide.with rejects a destroyed activity, so loading is skipped once the
                        // activity is finishing.
                        if (!isFinishing()) {
                            if (isTerms) {
                                Glide.with(this).load(logos.get("3x").getAsString()).into(scangoSplashBinding.splashImageTerms);
                            } else {
                                Glide.with(this).load(logos.get("3x").getAsString()).into(scangoSplashBinding.splashImage);
                            }

                        }
                    }
                }
            } else {
                JsonObject logos = DataHelper.getLogos(storeConfiguration);
                if (logos != null && logos.has("3x") && !DataHelper.isNullOrEmpty(logos.get("3x").getAsString())) {
                    if (!isFinishing()) {
                        if (isTerms) {
                            Glide.with(this).load(logos.get("3x").getAsString()).into(scangoSplashBinding.splashImageTerms);
                        } else {
                            Glide.with(this).load(logos.get("3x").getAsString()).into(scangoSplashBinding.splashImage);
                        }
                    }
                }
            }

        } else {
            JsonObject logos = DataHelper.getLogos(storeConfiguration);
            if (logos != null && logos.has("3x") && !DataHelper.isNullOrEmpty(logos.get("3x").getAsString())) {
                if (!isFinishing()) {
                    if (isTerms) {
                        Glide.with(this).load(logos.get("3x").getAsString()).into(scangoSplashBinding.splashImageTerms);
                    } else {
                        Glide.with(this).load(logos.get("3x").getAsString()).into(scangoSplashBinding.splashImage);
                    }
                }
            }
        }
    }

    /**
     * Shows the terms panel with its own logo and the markdown terms rendered as HTML; its agree
     * button leads to loginGuest.
     */
    private void displayTerms() {

        scangoSplashBinding.termsLayout.setVisibility(View.VISIBLE);
        scangoSplashBinding.splashOk.setVisibility(View.GONE);
        scangoSplashBinding.terminalLayoutLinear.setVisibility(View.GONE);
        scangoSplashBinding.splashImage.setVisibility(View.GONE);
        setImage(uiSpc, true);
        scangoSplashBinding.terms.setText(DataHelper.markdownToHtml(terms));
        scangoSplashBinding.agree.setBackgroundColor(Theme.getScanGoPrimaryColor());

    }

    /**
     * Shows only the OK panel in the scan-and-go OK colour.
     */
    private void displayOK() {
        scangoSplashBinding.splashOk.setVisibility(View.VISIBLE);
        scangoSplashBinding.terminalLayoutLinear.setVisibility(View.GONE);
        scangoSplashBinding.splashBackground.setVisibility(View.GONE);
        scangoSplashBinding.splashImage.setVisibility(View.GONE);
        scangoSplashBinding.termsLayout.setVisibility(View.GONE);
        scangoSplashBinding.splashOk.setBackgroundColor(Theme.getScanGoOkColor());
    }

    /**
     * Each detail appears only when its value is non-empty.
     */
    private void displayTerminalDetails() {
        scangoSplashBinding.splashBackground.setVisibility(View.GONE);
        scangoSplashBinding.splashImage.setVisibility(View.GONE);
        scangoSplashBinding.terminalLayoutLinear.setVisibility(View.VISIBLE);
        scangoSplashBinding.termsLayout.setVisibility(View.GONE);

        if (!DataHelper.isNullOrEmpty(terminalId)) {
            scangoSplashBinding.terminalId.setVisibility(View.VISIBLE);
            scangoSplashBinding.terminalId.setText(terminalId);
        }
        if (!DataHelper.isNullOrEmpty(networkIP)) {
            scangoSplashBinding.ipLabel.setVisibility(View.VISIBLE);
            scangoSplashBinding.ip.setText(networkIP);
        }

        if (!DataHelper.isNullOrEmpty(storeNum)) {
            scangoSplashBinding.storeNumLabel.setVisibility(View.VISIBLE);
            scangoSplashBinding.storeNum.setText(storeNum);
        }

        if (!DataHelper.isNullOrEmpty(macAddr)) {
            scangoSplashBinding.macAddrLabel.setVisibility(View.VISIBLE);
            scangoSplashBinding.macAddr.setText(macAddr);
        }

        if (!DataHelper.isNullOrEmpty(serialNum)) {
            scangoSplashBinding.serialNumLabel.setVisibility(View.VISIBLE);
            scangoSplashBinding.serialNum.setText(serialNum);
        }

        // The app version is shown whatever the other values are.
        scangoSplashBinding.versionNum.setText(Config.appVersion());

    }

    /**
     * Runs three requests in sequence, each started from the previous one's success, and ends by
     * launching the prompt through the result launcher.
     */
    void loginGuest() {
        hud.setCancellable(false);
        hud.setLabel(getResources().getString(R.string.hud_guest_login));
        hud.show();

        // Restores the session for the stored token; the returned token replaces the stored one,
        // and the session is saved as the guest session.
        subscriptionCall = VelrivelService.service(
                VelrivelServiceSessions.getPreviousSession(ScanGoSplashActivity.this, Preferences.getToken(ScanGoSplashActivity.this)),
                session -> {
                    Preferences.setToken(this, session.getToken());
                    Preferences.setGuestSession(this, session);

                    // The session request is released once its result arrives, and the hud is
                    // closed and reopened with the store label.
                    if (subscriptionCall != null) subscriptionCall.unsubscribe();
                    Theme.hudDismiss(hud);

                    hud.setLabel(getResources().getString(R.string.hud_updating_store));
                    hud.show();
                    Preferences.setGuestLogin(this, true);
                    // The stored user store is removed before the store for velrivelStoreId is
                    // fetched and saved as both the guest and the user store.
                    Preferences.deleteValue(this, "velrivel.USER_STORE");
                    VelrivelService.service(VelrivelServiceStores.getStore(ScanGoSplashActivity.this, velrivelStoreId), store -> {
                        Theme.hudDismiss(hud);

                        Preferences.setGuestSelectedStore(this, store);
                        Preferences.setUserStore(this, store);
                        Intent intent = new Intent(this, ScanGoPrompt.class);
                        if (!DataHelper.isNullOrEmpty(loyaltyId)) {
                            intent.putExtra("card_add", loyaltyId);
                        }
                        // The cart the prompt opens gets the store's mobile_shopper settings.
                        intent.putExtra("config", mobileShopperConfig);
                        // The store's configuration is stored before the prompt opens.
                        VelrivelService.service(VelrivelServiceStores.getStoreConfiguration(this, store.getId()), configuration -> {
                            Preferences.setStoreConfiguration(this, configuration);
                            // Launching through the result launcher means the prompt's return
                            // reruns init.
                            activityResultLauncher.launch(intent);
                        }, this::handleAlertDialog);
                    }, getStoreError -> {
                        // Each failure dismisses the hud and goes to handleAlertDialog.
                        Theme.hudDismiss(hud);
                        handleAlertDialog(getStoreError);
                    });

                }, error -> {
                    Theme.hudDismiss(hud);
                    handleAlertDialog(error);
                });
    }
}
