/*
 * Binds one cart row layout, cart_list_item, to typed references for its images, labels, quantity
 * controls, progress bars and nested layouts, so row code can fill and toggle views without
 * searching the tree each time. inflate builds the row from the layout resource and passes its
 * root to bind. bind looks up each child by ID in a fixed order, takes the root itself as the
 * product view, and only then calls the private constructor. If any lookup returns null, bind
 * stops at once and throws NullPointerException naming that ID, so every binding it returns holds
 * every view.
 */
package com.velrivel.android.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrivel.android.consumer.R;

/**
 * Every view field is final and set once by the constructor, and rootView and product refer to the
 * same RelativeLayout.
 */
public final class CartListItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * check, checkOverlay and lCheck are three separate views with distinct IDs, an ImageView and
     * two LinearLayouts, so code that shows or hides the check state must target the one it means.
     */
    @NonNull
    public final ImageView check;

    @NonNull
    public final LinearLayout checkOverlay;

    @NonNull
    public final LinearLayout clippableOfferClipped;

    @NonNull
    public final TextView clippableOfferName;

    /**
     * A row has two ProgressBars, crossProgress from R.id.cross_progress and progressBar from
     * R.id.progress_bar; they are distinct views, and toggling one leaves the other unchanged.
     */
    @NonNull
    public final ProgressBar crossProgress;

    @NonNull
    public final TextView disclaimer;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout lCheck;

    @NonNull
    public final LinearLayout lItemQuantity;

    @NonNull
    public final LinearLayout lQuantity;

    @NonNull
    public final LinearLayout linearSubstitution;

    @NonNull
    public final LinearLayout linearVarieties;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView notAvailable;

    @NonNull
    public final TextView note;

    @NonNull
    public final TextView price;

    /**
     * Same object as rootView and as the result of getRoot(), so changing its visibility or layout
     * affects the whole row.
     */
    @NonNull
    public final RelativeLayout product;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * qty and qtyMenu are typed as RelativeLayout; if the XML tag for either became another layout
     * class, the typed assignment in bind would throw ClassCastException before any binding is
     * made.
     */
    @NonNull
    public final RelativeLayout qty;

    @NonNull
    public final ImageView qtyAdd;

    @NonNull
    public final TextView qtyLabel;

    @NonNull
    public final RelativeLayout qtyMenu;

    @NonNull
    public final ImageView qtyRemove;

    @NonNull
    public final TextView qtySize;

    @NonNull
    public final ImageView qtySubtract;

    @NonNull
    public final TextView quantity;

    @NonNull
    public final ImageView remove;

    /**
     * salePrice is a TextView from R.id.sale_price, while salesPrice below is a LinearLayout from
     * R.id.sales_price; the names differ by one letter, so mixing them up in calls every view has,
     * such as setVisibility, compiles without warning.
     */
    @NonNull
    public final TextView salePrice;

    @NonNull
    public final LinearLayout salesPrice;

    @NonNull
    public final TextView selectStore;

    @NonNull
    public final TextView size;

    @NonNull
    public final TextView sizeRatioDesc;

    @NonNull
    public final TextView substitution;

    @NonNull
    public final TextView taxLabel;

    @NonNull
    public final TextView totalDisplay;

    @NonNull
    public final TextView varieties;

    /**
     * Private, so instances come only from bind. Arguments are matched by position and many share
     * the TextView or LinearLayout type, so swapping two of them in the call at the end of bind
     * would compile and silently wire fields to the wrong views.
     */
    private CartListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView check,
                                @NonNull LinearLayout checkOverlay, @NonNull LinearLayout clippableOfferClipped,
                                @NonNull TextView clippableOfferName, @NonNull ProgressBar crossProgress,
                                @NonNull TextView disclaimer, @NonNull ImageView image, @NonNull LinearLayout lCheck,
                                @NonNull LinearLayout lItemQuantity, @NonNull LinearLayout lQuantity,
                                @NonNull LinearLayout linearSubstitution, @NonNull LinearLayout linearVarieties,
                                @NonNull TextView name, @NonNull TextView notAvailable, @NonNull TextView note,
                                @NonNull TextView price, @NonNull RelativeLayout product,
                                @NonNull ProgressBar progressBar, @NonNull RelativeLayout qty, @NonNull ImageView qtyAdd,
                                @NonNull TextView qtyLabel, @NonNull RelativeLayout qtyMenu,
                                @NonNull ImageView qtyRemove, @NonNull TextView qtySize, @NonNull ImageView qtySubtract,
                                @NonNull TextView quantity, @NonNull ImageView remove, @NonNull TextView salePrice,
                                @NonNull LinearLayout salesPrice, @NonNull TextView selectStore, @NonNull TextView size,
                                @NonNull TextView sizeRatioDesc, @NonNull TextView substitution,
                                @NonNull TextView taxLabel, @NonNull TextView totalDisplay,
                                @NonNull TextView varieties) {
        this.rootView = rootView;
        this.check = check;
        this.checkOverlay = checkOverlay;
        this.clippableOfferClipped = clippableOfferClipped;
        this.clippableOfferName = clippableOfferName;
        this.crossProgress = crossProgress;
        this.disclaimer = disclaimer;
        this.image = image;
        this.lCheck = lCheck;
        this.lItemQuantity = lItemQuantity;
        this.lQuantity = lQuantity;
        this.linearSubstitution = linearSubstitution;
        this.linearVarieties = linearVarieties;
        this.name = name;
        this.notAvailable = notAvailable;
        this.note = note;
        this.price = price;
        this.product = product;
        this.progressBar = progressBar;
        this.qty = qty;
        this.qtyAdd = qtyAdd;
        this.qtyLabel = qtyLabel;
        this.qtyMenu = qtyMenu;
        this.qtyRemove = qtyRemove;
        this.qtySize = qtySize;
        this.qtySubtract = qtySubtract;
        this.quantity = quantity;
        this.remove = remove;
        this.salePrice = salePrice;
        this.salesPrice = salesPrice;
        this.selectStore = selectStore;
        this.size = size;
        this.sizeRatioDesc = sizeRatioDesc;
        this.substitution = substitution;
        this.taxLabel = taxLabel;
        this.totalDisplay = totalDisplay;
        this.varieties = varieties;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CartListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout params are not turned into parent LayoutParams, so
        // a row that needs its declared size should use the three-argument form with its
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // attachToRoot is always false here; parent only provides layout params, and attaching is
        // done by addView afterwards, which throws when attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.cart_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartListItemBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress, so the break names the missing view.
        // Lookups run in the listed order and the first miss wins: if both note and qty_menu were
        // absent, the exception would name only note.
        int id;
        missingId: {
            // Each lookup also casts to the declared type; an XML element of another class with
            // this ID makes the assignment throw ClassCastException rather than the missing-view
            // exception.
            id = R.id.check;
            ImageView check = ViewBindings.findChildViewById(rootView, id);
            if (check == null) {
                break missingId;
            }

            id = R.id.check_overlay;
            LinearLayout checkOverlay = ViewBindings.findChildViewById(rootView, id);
            if (checkOverlay == null) {
                break missingId;
            }

            id = R.id.clippableOfferClipped;
            LinearLayout clippableOfferClipped = ViewBindings.findChildViewById(rootView, id);
            if (clippableOfferClipped == null) {
                break missingId;
            }

            id = R.id.clippableOfferName;
            TextView clippableOfferName = ViewBindings.findChildViewById(rootView, id);
            if (clippableOfferName == null) {
                break missingId;
            }

            id = R.id.cross_progress;
            ProgressBar crossProgress = ViewBindings.findChildViewById(rootView, id);
            if (crossProgress == null) {
                break missingId;
            }

            id = R.id.disclaimer;
            TextView disclaimer = ViewBindings.findChildViewById(rootView, id);
            if (disclaimer == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.l_check;
            LinearLayout lCheck = ViewBindings.findChildViewById(rootView, id);
            if (lCheck == null) {
                break missingId;
            }

            id = R.id.l_item_quantity;
            LinearLayout lItemQuantity = ViewBindings.findChildViewById(rootView, id);
            if (lItemQuantity == null) {
                break missingId;
            }

            id = R.id.l_quantity;
            LinearLayout lQuantity = ViewBindings.findChildViewById(rootView, id);
            if (lQuantity == null) {
                break missingId;
            }

            id = R.id.linear_substitution;
            LinearLayout linearSubstitution = ViewBindings.findChildViewById(rootView, id);
            if (linearSubstitution == null) {
                break missingId;
            }

            id = R.id.linear_varieties;
            LinearLayout linearVarieties = ViewBindings.findChildViewById(rootView, id);
            if (linearVarieties == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.not_available;
            TextView notAvailable = ViewBindings.findChildViewById(rootView, id);
            if (notAvailable == null) {
                break missingId;
            }

            id = R.id.note;
            TextView note = ViewBindings.findChildViewById(rootView, id);
            if (note == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            // product needs no lookup or null check because it is the root itself, cast to
            // RelativeLayout. If the root is some other class, this cast throws ClassCastException
            // before the remaining views are checked.
            RelativeLayout product = (RelativeLayout) rootView;

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.qty;
            RelativeLayout qty = ViewBindings.findChildViewById(rootView, id);
            if (qty == null) {
                break missingId;
            }

            id = R.id.qty_add;
            ImageView qtyAdd = ViewBindings.findChildViewById(rootView, id);
            if (qtyAdd == null) {
                break missingId;
            }

            id = R.id.qty_label;
            TextView qtyLabel = ViewBindings.findChildViewById(rootView, id);
            if (qtyLabel == null) {
                break missingId;
            }

            // Example: if every view up to qty_label is found but qty_menu is absent, id is
            // R.id.qty_menu when the lookup returns null, the break skips the constructor, and the
            // message ends with the resource name in package:id/qty_menu form.
            id = R.id.qty_menu;
            RelativeLayout qtyMenu = ViewBindings.findChildViewById(rootView, id);
            if (qtyMenu == null) {
                break missingId;
            }

            id = R.id.qty_remove;
            ImageView qtyRemove = ViewBindings.findChildViewById(rootView, id);
            if (qtyRemove == null) {
                break missingId;
            }

            id = R.id.qty_size;
            TextView qtySize = ViewBindings.findChildViewById(rootView, id);
            if (qtySize == null) {
                break missingId;
            }

            id = R.id.qty_subtract;
            ImageView qtySubtract = ViewBindings.findChildViewById(rootView, id);
            if (qtySubtract == null) {
                break missingId;
            }

            id = R.id.quantity;
            TextView quantity = ViewBindings.findChildViewById(rootView, id);
            if (quantity == null) {
                break missingId;
            }

            id = R.id.remove;
            ImageView remove = ViewBindings.findChildViewById(rootView, id);
            if (remove == null) {
                break missingId;
            }

            id = R.id.sale_price;
            TextView salePrice = ViewBindings.findChildViewById(rootView, id);
            if (salePrice == null) {
                break missingId;
            }

            id = R.id.sales_price;
            LinearLayout salesPrice = ViewBindings.findChildViewById(rootView, id);
            if (salesPrice == null) {
                break missingId;
            }

            id = R.id.select_store;
            TextView selectStore = ViewBindings.findChildViewById(rootView, id);
            if (selectStore == null) {
                break missingId;
            }

            id = R.id.size;
            TextView size = ViewBindings.findChildViewById(rootView, id);
            if (size == null) {
                break missingId;
            }

            id = R.id.size_ratio_desc;
            TextView sizeRatioDesc = ViewBindings.findChildViewById(rootView, id);
            if (sizeRatioDesc == null) {
                break missingId;
            }

            id = R.id.substitution;
            TextView substitution = ViewBindings.findChildViewById(rootView, id);
            if (substitution == null) {
                break missingId;
            }

            id = R.id.tax_label;
            TextView taxLabel = ViewBindings.findChildViewById(rootView, id);
            if (taxLabel == null) {
                break missingId;
            }

            id = R.id.total_display;
            TextView totalDisplay = ViewBindings.findChildViewById(rootView, id);
            if (totalDisplay == null) {
                break missingId;
            }

            // Last required lookup; reaching the return below means every local is non-null, which
            // is what the @NonNull on the fields relies on.
            id = R.id.varieties;
            TextView varieties = ViewBindings.findChildViewById(rootView, id);
            if (varieties == null) {
                break missingId;
            }

            // rootView is cast again for the constructor's first argument; it is the same object
            // already held in product, so both fields point to one view.
            return new CartListItemBinding((RelativeLayout) rootView, check, checkOverlay, clippableOfferClipped,
                    clippableOfferName, crossProgress, disclaimer, image, lCheck, lItemQuantity, lQuantity,
                    linearSubstitution, linearVarieties, name, notAvailable, note, price, product,
                    progressBar, qty, qtyAdd, qtyLabel, qtyMenu, qtyRemove, qtySize, qtySubtract, quantity, remove,
                    salePrice, salesPrice, selectStore, size, sizeRatioDesc, substitution, taxLabel, totalDisplay,
                    varieties);
        }
        // Only reached through a break; getResourceName turns the int ID into its
        // package:type/entry name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
