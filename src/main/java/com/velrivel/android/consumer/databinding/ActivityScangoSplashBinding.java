/*
 * View binding for activity_scango_splash, whose root is a FrameLayout. bind looks up all 18 views
 * from the root by id, in the order the fields are declared, and throws naming the first one that
 * is absent. Both inflate overloads end in bind. The fields are public and final, set once by the
 * private constructor, so a binding that exists holds every view.
 */
package com.velrivel.android.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrivel.android.consumer.R;

/**
 * Holds the views of activity_scango_splash.
 */
public final class ActivityScangoSplashBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed as plain View, so the layout may use any view class for this id and no cast can fail
     * for it.
     */
    @NonNull
    public final View splashBackground;

    @NonNull
    public final ImageView splashImage;

    /**
     * termsLayout and the views after it are each looked up from the root, not from inside one
     * another, so nesting in the layout does not change how they are found.
     */
    @NonNull
    public final LinearLayout termsLayout;

    @NonNull
    public final ImageView splashImageTerms;

    @NonNull
    public final TextView terms;

    @NonNull
    public final Button agree;

    @NonNull
    public final TextView splashOk;

    @NonNull
    public final LinearLayout terminalLayoutLinear;

    @NonNull
    public final TextView terminalId;

    /**
     * Each *Label field is a LinearLayout and its value a separate TextView, such as ipLabel and
     * ip; both are required and bound on their own.
     */
    @NonNull
    public final LinearLayout ipLabel;

    @NonNull
    public final TextView ip;

    @NonNull
    public final LinearLayout storeNumLabel;

    @NonNull
    public final TextView storeNum;

    @NonNull
    public final LinearLayout macAddrLabel;

    @NonNull
    public final TextView macAddr;

    @NonNull
    public final LinearLayout serialNumLabel;

    @NonNull
    public final TextView serialNum;

    @NonNull
    public final TextView versionNum;

    /**
     * The constructor takes the root first and then the 18 views in the same order bind finds
     * them; it only stores them.
     */
    private ActivityScangoSplashBinding(@NonNull FrameLayout rootView, @NonNull View splashBackground, @NonNull ImageView splashImage, @NonNull LinearLayout termsLayout, @NonNull ImageView splashImageTerms, @NonNull TextView terms, @NonNull Button agree, @NonNull TextView splashOk, @NonNull LinearLayout terminalLayoutLinear, @NonNull TextView terminalId, @NonNull LinearLayout ipLabel, @NonNull TextView ip, @NonNull LinearLayout storeNumLabel, @NonNull TextView storeNum, @NonNull LinearLayout macAddrLabel, @NonNull TextView macAddr, @NonNull LinearLayout serialNumLabel, @NonNull TextView serialNum, @NonNull TextView versionNum) {
        this.rootView = rootView;
        this.splashBackground = splashBackground;
        this.splashImage = splashImage;
        this.termsLayout = termsLayout;
        this.splashImageTerms = splashImageTerms;
        this.terms = terms;
        this.agree = agree;
        this.splashOk = splashOk;
        this.terminalLayoutLinear = terminalLayoutLinear;
        this.terminalId = terminalId;
        this.ipLabel = ipLabel;
        this.ip = ip;
        this.storeNumLabel = storeNumLabel;
        this.storeNum = storeNum;
        this.macAddrLabel = macAddrLabel;
        this.macAddr = macAddr;
        this.serialNumLabel = serialNumLabel;
        this.serialNum = serialNum;
        this.versionNum = versionNum;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScangoSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since the root is added with parent.addView
     * after inflating without attaching.
     */
    @NonNull
    public static ActivityScangoSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_scango_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScangoSplashBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The first null stops the labeled block with id still holding that view's id, so
            // later lookups never run.
            id = R.id.splash_background;
            View splashBackground = ViewBindings.findChildViewById(rootView, id);
            if (splashBackground == null) {
                break missingId;
            }

            id = R.id.splash_image;
            // findChildViewById returns the type the variable asks for, so a view of another class
            // under this id fails here with ClassCastException rather than reaching the null
            // check.
            ImageView splashImage = ViewBindings.findChildViewById(rootView, id);
            if (splashImage == null) {
                break missingId;
            }

            id = R.id.terms_layout;
            LinearLayout termsLayout = ViewBindings.findChildViewById(rootView, id);
            if (termsLayout == null) {
                break missingId;
            }

            id = R.id.splash_image_terms;
            ImageView splashImageTerms = ViewBindings.findChildViewById(rootView, id);
            if (splashImageTerms == null) {
                break missingId;
            }

            id = R.id.terms;
            TextView terms = ViewBindings.findChildViewById(rootView, id);
            if (terms == null) {
                break missingId;
            }

            id = R.id.agree;
            Button agree = ViewBindings.findChildViewById(rootView, id);
            if (agree == null) {
                break missingId;
            }

            id = R.id.splash_ok;
            TextView splashOk = ViewBindings.findChildViewById(rootView, id);
            if (splashOk == null) {
                break missingId;
            }

            id = R.id.terminal_layout_linear;
            LinearLayout terminalLayoutLinear = ViewBindings.findChildViewById(rootView, id);
            if (terminalLayoutLinear == null) {
                break missingId;
            }

            id = R.id.terminal_id;
            TextView terminalId = ViewBindings.findChildViewById(rootView, id);
            if (terminalId == null) {
                break missingId;
            }

            id = R.id.ip_label;
            LinearLayout ipLabel = ViewBindings.findChildViewById(rootView, id);
            if (ipLabel == null) {
                break missingId;
            }

            id = R.id.ip;
            TextView ip = ViewBindings.findChildViewById(rootView, id);
            if (ip == null) {
                break missingId;
            }

            id = R.id.store_num_label;
            LinearLayout storeNumLabel = ViewBindings.findChildViewById(rootView, id);
            if (storeNumLabel == null) {
                break missingId;
            }

            id = R.id.store_num;
            TextView storeNum = ViewBindings.findChildViewById(rootView, id);
            if (storeNum == null) {
                break missingId;
            }

            id = R.id.mac_addr_label;
            LinearLayout macAddrLabel = ViewBindings.findChildViewById(rootView, id);
            if (macAddrLabel == null) {
                break missingId;
            }

            id = R.id.mac_addr;
            TextView macAddr = ViewBindings.findChildViewById(rootView, id);
            if (macAddr == null) {
                break missingId;
            }

            id = R.id.serial_num_label;
            LinearLayout serialNumLabel = ViewBindings.findChildViewById(rootView, id);
            if (serialNumLabel == null) {
                break missingId;
            }

            id = R.id.serial_num;
            TextView serialNum = ViewBindings.findChildViewById(rootView, id);
            if (serialNum == null) {
                break missingId;
            }

            id = R.id.version_num;
            TextView versionNum = ViewBindings.findChildViewById(rootView, id);
            if (versionNum == null) {
                break missingId;
            }

            // Reached only when all 18 lookups succeed. The root must be a FrameLayout, or the
            // cast throws ClassCastException.
            return new ActivityScangoSplashBinding((FrameLayout) rootView, splashBackground, splashImage, termsLayout, splashImageTerms, terms, agree, splashOk, terminalLayoutLinear, terminalId, ipLabel, ip, storeNumLabel, storeNum, macAddrLabel, macAddr, serialNumLabel, serialNum, versionNum);
        }
        // Example: if version_num is missing, every earlier lookup has passed, id holds
        // R.id.version_num, and the message ends with that resource's name, such as
        // id/version_num.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
