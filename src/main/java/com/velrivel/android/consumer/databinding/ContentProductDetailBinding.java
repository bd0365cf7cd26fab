/*
 * Looks up each view with an ID in the content_product_detail layout once and keeps typed, final
 * references to them, so callers need no repeated findViewById calls. Both inflate overloads build
 * the view tree from R.layout.content_product_detail and pass its root to bind. bind searches the
 * tree for every required ID in turn, and only when all are present does it call the private
 * constructor that stores the references. If any lookup returns null, bind throws a
 * NullPointerException naming the first absent ID rather than returning a partial binding. The
 * root itself must be a NestedScrollView, and getRoot returns it as that type.
 */
package com.velrivel.android.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velrivel.android.consumer.R;
import com.velrivel.android.consumer.utils.indicator.CirclePageIndicator;

/**
 * View binding for the content_product_detail layout, holding a direct reference to every view with an ID.
 */
public final class ContentProductDetailBinding implements ViewBinding {

    /**
     * Root of the bound tree, kept private and exposed through getRoot, which returns it with its
     * NestedScrollView type rather than the plain View that the ViewBinding interface declares.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Every public field below is final and set once by the constructor. Only bind calls the
     * constructor, and it passes only references it has checked against null, so no field is null
     * on a binding that bind returned. Field names are the layout IDs in camel case, so add_note
     * becomes addNote, and they follow the alphabetical order of those IDs.
     */
    @NonNull
    public final Button addNote;

    @NonNull
    public final Button addToList;

    @NonNull
    public final ProgressBar addToListProgress;

    @NonNull
    public final TextView callOut;

    @NonNull
    public final Button couponClip;

    @NonNull
    public final Button couponClipped;

    @NonNull
    public final TextView couponDate;

    @NonNull
    public final TextView couponDescription;

    @NonNull
    public final TextView couponName;

    @NonNull
    public final ImageView deleteNote;

    @NonNull
    public final TextView descLess;

    @NonNull
    public final TextView descMore;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView directions;

    /**
     * Declared as AppCompatImageView rather than ImageView, so the view with ID favorite must be
     * that class or a subclass; bind casts to this type when it assigns the lookup result.
     */
    @NonNull
    public final AppCompatImageView favorite;

    @NonNull
    public final LinearLayout fulfillmentNotificationContainer;

    @NonNull
    public final ImageView fulfillmentNotificationImage;

    @NonNull
    public final TextView fulfillmentNotificationText;

    /**
     * Named after its layout ID imageView13 as it stands. Like favorite, qtyLayoutAdd and
     * qtyLayoutSubtract it is typed AppCompatImageView, so bind's cast requires that class.
     */
    @NonNull
    public final AppCompatImageView imageView13;

    /**
     * CirclePageIndicator comes from the app's own utils.indicator package; the binding only
     * stores the reference and configures nothing on it.
     */
    @NonNull
    public final CirclePageIndicator indicator;

    @NonNull
    public final TextView ingredients;

    @NonNull
    public final LinearLayout lClippedCoupon;

    @NonNull
    public final LinearLayout lDescription;

    @NonNull
    public final LinearLayout lDirections;

    @NonNull
    public final LinearLayout lIngredients;

    @NonNull
    public final LinearLayout lLocation;

    @NonNull
    public final LinearLayout lNutrition;

    @NonNull
    public final LinearLayout lQty;

    @NonNull
    public final LinearLayout lQuantityOnHand;

    @NonNull
    public final LinearLayout lSalePriceDate;

    @NonNull
    public final LinearLayout lSubstitution;

    @NonNull
    public final LinearLayout lUpsell;

    @NonNull
    public final LinearLayout lVarieties;

    @NonNull
    public final TextView location;

    @NonNull
    public final TextView name;

    @NonNull
    public final EditText notes;

    @NonNull
    public final RelativeLayout notesField;

    @NonNull
    public final ImageView notify;

    /**
     * notifycontainer and notifytext come from all-lowercase IDs, so the camel-case naming leaves
     * them unchanged, unlike fulfillmentNotificationContainer.
     */
    @NonNull
    public final LinearLayout notifycontainer;

    @NonNull
    public final TextView notifytext;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView priceNote;

    @NonNull
    public final LinearLayout priceSize;

    /**
     * One of two RecyclerView fields, the other being varietyList. The binding attaches no adapter
     * or layout manager to either, so callers must supply them before any items can appear.
     */
    @NonNull
    public final RecyclerView productsCollection;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * qty and qtyLayoutQty are distinct TextViews bound from distinct IDs, qty and qty_layout_qty;
     * the binding links them in no way.
     */
    @NonNull
    public final TextView qty;

    @NonNull
    public final RelativeLayout qtyLayout;

    @NonNull
    public final AppCompatImageView qtyLayoutAdd;

    @NonNull
    public final ProgressBar qtyLayoutProgress;

    @NonNull
    public final TextView qtyLayoutQty;

    @NonNull
    public final TextView qtyLayoutQtyLbl;

    @NonNull
    public final LinearLayout qtyLayoutQtyText;

    @NonNull
    public final LinearLayout qtyLayoutRemove;

    @NonNull
    public final AppCompatImageView qtyLayoutSubtract;

    @NonNull
    public final TextView qtyLbl;

    @NonNull
    public final TextView qtySizeRatioDesc;

    @NonNull
    public final RelativeLayout rlVarietyList;

    @NonNull
    public final ImageView saleBadge;

    @NonNull
    public final TextView saleDate;

    @NonNull
    public final TextView salePrice;

    @NonNull
    public final TextView selectStore;

    @NonNull
    public final TextView size;

    @NonNull
    public final TextView skuUpc;

    @NonNull
    public final TextView splitter;

    @NonNull
    public final TextView substitution;

    @NonNull
    public final TextView taxLabel;

    @NonNull
    public final TextView textView55;

    @NonNull
    public final TextView txtQuantityOnHand;

    @NonNull
    public final RecyclerView varietyList;

    /**
     * Like the other fields, this ViewPager is stored as found, with no adapter set; callers
     * supply one.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * Private, so instances come only from bind after every lookup has succeeded. The parameter
     * order must match the argument order in bind's single constructor call: many neighbouring
     * parameters share a type such as TextView, so a swap would still compile but bind the wrong
     * view to a field.
     */
    private ContentProductDetailBinding(@NonNull NestedScrollView rootView, @NonNull Button addNote,
                                        @NonNull Button addToList, @NonNull ProgressBar addToListProgress,
                                        @NonNull TextView callOut, @NonNull Button couponClip,
                                        @NonNull Button couponClipped,
                                        @NonNull TextView couponDate, @NonNull TextView couponDescription,
                                        @NonNull TextView couponName, @NonNull ImageView deleteNote,
                                        @NonNull TextView descLess, @NonNull TextView descMore,
                                        @NonNull TextView description,
                                        @NonNull TextView directions,
                                        @NonNull AppCompatImageView favorite,
                                        @NonNull LinearLayout fulfillmentNotificationContainer,
                                        @NonNull ImageView fulfillmentNotificationImage,
                                        @NonNull TextView fulfillmentNotificationText,
                                        @NonNull AppCompatImageView imageView13,
                                        @NonNull CirclePageIndicator indicator, @NonNull TextView ingredients,
                                        @NonNull LinearLayout lClippedCoupon,
                                        @NonNull LinearLayout lDescription,
                                        @NonNull LinearLayout lDirections,
                                        @NonNull LinearLayout lIngredients,
                                        @NonNull LinearLayout lLocation,
                                        @NonNull LinearLayout lNutrition,
                                        @NonNull LinearLayout lQty,
                                        @NonNull LinearLayout lQuantityOnHand,
                                        @NonNull LinearLayout lSalePriceDate,
                                        @NonNull LinearLayout lSubstitution,
                                        @NonNull LinearLayout lUpsell,
                                        @NonNull LinearLayout lVarieties,
                                        @NonNull TextView location, @NonNull TextView name,
                                        @NonNull EditText notes,
                                        @NonNull RelativeLayout notesField,
                                        @NonNull ImageView notify,
                                        @NonNull LinearLayout notifycontainer,
                                        @NonNull TextView notifytext,
                                        @NonNull TextView price,
                                        @NonNull TextView priceNote,
                                        @NonNull LinearLayout priceSize,
                                        @NonNull RecyclerView productsCollection,
                                        @NonNull ProgressBar progressBar,
                                        @NonNull TextView qty,
                                        @NonNull RelativeLayout qtyLayout, @NonNull AppCompatImageView qtyLayoutAdd,
                                        @NonNull ProgressBar qtyLayoutProgress,
                                        @NonNull TextView qtyLayoutQty, @NonNull TextView qtyLayoutQtyLbl,
                                        @NonNull LinearLayout qtyLayoutQtyText,
                                        @NonNull LinearLayout qtyLayoutRemove,
                                        @NonNull AppCompatImageView qtyLayoutSubtract, @NonNull TextView qtyLbl,
                                        @NonNull TextView qtySizeRatioDesc,
                                        @NonNull RelativeLayout rlVarietyList,
                                        @NonNull ImageView saleBadge, @NonNull TextView saleDate,
                                        @NonNull TextView salePrice,
                                        @NonNull TextView selectStore,
                                        @NonNull TextView size, @NonNull TextView skuUpc,
                                        @NonNull TextView splitter,
                                        @NonNull TextView substitution,
                                        @NonNull TextView taxLabel,
                                        @NonNull TextView textView55,
                                        @NonNull TextView txtQuantityOnHand,
                                        @NonNull RecyclerView varietyList,
                                        @NonNull ViewPager viewPager)
    {
        // These assignments only store references and check nothing, so the non-null guarantee
        // rests entirely on bind.
        this.rootView = rootView;
        this.addNote = addNote;
        this.addToList = addToList;
        this.addToListProgress = addToListProgress;
        this.callOut = callOut;
        this.couponClip = couponClip;
        this.couponClipped = couponClipped;
        this.couponDate = couponDate;
        this.couponDescription = couponDescription;
        this.couponName = couponName;
        this.deleteNote = deleteNote;
        this.descLess = descLess;
        this.descMore = descMore;
        this.description = description;
        this.directions = directions;
        this.favorite = favorite;
        this.fulfillmentNotificationContainer = fulfillmentNotificationContainer;
        this.fulfillmentNotificationImage = fulfillmentNotificationImage;
        this.fulfillmentNotificationText = fulfillmentNotificationText;
        this.imageView13 = imageView13;
        this.indicator = indicator;
        this.ingredients = ingredients;
        this.lClippedCoupon = lClippedCoupon;
        this.lDescription = lDescription;
        this.lDirections = lDirections;
        this.lIngredients = lIngredients;
        this.lLocation = lLocation;
        this.lNutrition = lNutrition;
        this.lQty = lQty;
        this.lQuantityOnHand = lQuantityOnHand;
        this.lSalePriceDate = lSalePriceDate;
        this.lSubstitution = lSubstitution;
        this.lUpsell = lUpsell;
        this.lVarieties = lVarieties;
        this.location = location;
        this.name = name;
        this.notes = notes;
        this.notesField = notesField;
        this.notify = notify;
        this.notifycontainer = notifycontainer;
        this.notifytext = notifytext;
        this.price = price;
        this.priceNote = priceNote;
        this.priceSize = priceSize;
        this.productsCollection = productsCollection;
        this.progressBar = progressBar;
        this.qty = qty;
        this.qtyLayout = qtyLayout;
        this.qtyLayoutAdd = qtyLayoutAdd;
        this.qtyLayoutProgress = qtyLayoutProgress;
        this.qtyLayoutQty = qtyLayoutQty;
        this.qtyLayoutQtyLbl = qtyLayoutQtyLbl;
        this.qtyLayoutQtyText = qtyLayoutQtyText;
        this.qtyLayoutRemove = qtyLayoutRemove;
        this.qtyLayoutSubtract = qtyLayoutSubtract;
        this.qtyLbl = qtyLbl;
        this.qtySizeRatioDesc = qtySizeRatioDesc;
        this.rlVarietyList = rlVarietyList;
        this.saleBadge = saleBadge;
        this.saleDate = saleDate;
        this.salePrice = salePrice;
        this.selectStore = selectStore;
        this.size = size;
        this.skuUpc = skuUpc;
        this.splitter = splitter;
        this.substitution = substitution;
        this.taxLabel = taxLabel;
        this.textView55 = textView55;
        this.txtQuantityOnHand = txtQuantityOnHand;
        this.varietyList = varietyList;
        this.viewPager = viewPager;
    }

    /**
     * Returns the same view object that bind received, narrowed to NestedScrollView; callers
     * attach or display this root to show the bound views.
     */
    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to calling the three-argument overload with a null parent and no attaching;
        // because attachToParent is false, the null parent is never dereferenced and the caller
        // must add the root to a container itself.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static ContentProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed here even when attaching, because LayoutInflater.inflate returns the
        // parent instead of the new view when told to attach, and bind needs the layout's own
        // root. With a non-null parent, the inflater still uses it to build layout params for the
        // root.
        View root = inflater.inflate(R.layout.content_product_detail, parent, false);
        if (attachToParent) {
            // Adding the root after inflating has the same effect as inflating with attach set,
            // while root still refers to the inflated view rather than the parent.
            parent.addView(root);
        }
        // All lookups and the root type check happen in bind, so a tree missing a required ID
        // fails here, possibly after the root has already been added to parent.
        return bind(root);
    }

    /**
     * rootView must be the root of a tree that holds every required ID with the declared view
     * types and that is itself a NestedScrollView; it need not come from the inflate overloads
     * above.
     */
    @NonNull
    public static ContentProductDetailBinding bind(@NonNull View rootView) {
        // Holds the ID of the first required view that is not found.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the return and falling
        // through to the throw below, so the only normal exit is the return once every view has
        // been found. The label shares the name missingId with the String declared after the
        // block; labels and variables are separate namespaces in Java, so the two do not clash.
        missingId:
        {
            // id is assigned before each lookup rather than after it, so when a break happens it
            // still holds the ID that just failed; every lookup below repeats this pattern.
            id = R.id.add_note;
            // findChildViewById is generic, and its return type is inferred from the local
            // variable. If a view with this ID exists but is not a Button, a ClassCastException is
            // thrown here instead of the NullPointerException used for a missing view.
            Button addNote = ViewBindings.findChildViewById(rootView, id);
            if (addNote == null) {
                break missingId;
            }

            // Worked example: if add_note is found but add_to_list is not, id becomes
            // R.id.add_to_list, the lookup returns null and the break fires. The remaining lookups
            // never run, so the exception names add_to_list even if later IDs are missing too.
            id = R.id.add_to_list;
            Button addToList = ViewBindings.findChildViewById(rootView, id);
            if (addToList == null) {
                break missingId;
            }

            // Lookups run in alphabetical order of ID names, the same order as the fields. When
            // several IDs are absent, the one reported is the first in that order, not the first
            // in the layout.
            id = R.id.add_to_list_progress;
            ProgressBar addToListProgress = ViewBindings.findChildViewById(rootView, id);
            if (addToListProgress == null) {
                break missingId;
            }

            id = R.id.call_out;
            TextView callOut = ViewBindings.findChildViewById(rootView, id);
            if (callOut == null) {
                break missingId;
            }

            id = R.id.coupon_clip;
            Button couponClip = ViewBindings.findChildViewById(rootView, id);
            if (couponClip == null) {
                break missingId;
            }

            id = R.id.coupon_clipped;
            Button couponClipped = ViewBindings.findChildViewById(rootView, id);
            if (couponClipped == null) {
                break missingId;
            }

            id = R.id.coupon_date;
            TextView couponDate = ViewBindings.findChildViewById(rootView, id);
            if (couponDate == null) {
                break missingId;
            }

            id = R.id.coupon_description;
            TextView couponDescription = ViewBindings.findChildViewById(rootView, id);
            if (couponDescription == null) {
                break missingId;
            }

            id = R.id.coupon_name;
            TextView couponName = ViewBindings.findChildViewById(rootView, id);
            if (couponName == null) {
                break missingId;
            }

            // Views typed as ImageView, like this one, accept any ImageView subclass, including
            // AppCompatImageView, so these lookups accept more view classes than the ones declared
            // as AppCompatImageView.
            id = R.id.delete_note;
            ImageView deleteNote = ViewBindings.findChildViewById(rootView, id);
            if (deleteNote == null) {
                break missingId;
            }

            id = R.id.desc_less;
            TextView descLess = ViewBindings.findChildViewById(rootView, id);
            if (descLess == null) {
                break missingId;
            }

            id = R.id.desc_more;
            TextView descMore = ViewBindings.findChildViewById(rootView, id);
            if (descMore == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.directions;
            TextView directions = ViewBindings.findChildViewById(rootView, id);
            if (directions == null) {
                break missingId;
            }

            id = R.id.favorite;
            AppCompatImageView favorite = ViewBindings.findChildViewById(rootView, id);
            if (favorite == null) {
                break missingId;
            }

            id = R.id.fulfillment_notification_container;
            LinearLayout fulfillmentNotificationContainer = ViewBindings.findChildViewById(rootView, id);
            if (fulfillmentNotificationContainer == null) {
                break missingId;
            }

            id = R.id.fulfillment_notification_image;
            ImageView fulfillmentNotificationImage = ViewBindings.findChildViewById(rootView, id);
            if (fulfillmentNotificationImage == null) {
                break missingId;
            }

            id = R.id.fulfillment_notification_text;
            TextView fulfillmentNotificationText = ViewBindings.findChildViewById(rootView, id);
            if (fulfillmentNotificationText == null) {
                break missingId;
            }

            id = R.id.imageView13;
            AppCompatImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
            if (imageView13 == null) {
                break missingId;
            }

            // The declared type CirclePageIndicator is the cast target, so the view with ID
            // indicator must be that class or a subclass for the assignment to succeed.
            id = R.id.indicator;
            CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.ingredients;
            TextView ingredients = ViewBindings.findChildViewById(rootView, id);
            if (ingredients == null) {
                break missingId;
            }

            id = R.id.l_clipped_coupon;
            LinearLayout lClippedCoupon = ViewBindings.findChildViewById(rootView, id);
            if (lClippedCoupon == null) {
                break missingId;
            }

            id = R.id.l_description;
            LinearLayout lDescription = ViewBindings.findChildViewById(rootView, id);
            if (lDescription == null) {
                break missingId;
            }

            id = R.id.l_directions;
            LinearLayout lDirections = ViewBindings.findChildViewById(rootView, id);
            if (lDirections == null) {
                break missingId;
            }

            id = R.id.l_ingredients;
            LinearLayout lIngredients = ViewBindings.findChildViewById(rootView, id);
            if (lIngredients == null) {
                break missingId;
            }

            id = R.id.l_location;
            LinearLayout lLocation = ViewBindings.findChildViewById(rootView, id);
            if (lLocation == null) {
                break missingId;
            }

            id = R.id.l_nutrition;
            LinearLayout lNutrition = ViewBindings.findChildViewById(rootView, id);
            if (lNutrition == null) {
                break missingId;
            }

            id = R.id.l_qty;
            LinearLayout lQty = ViewBindings.findChildViewById(rootView, id);
            if (lQty == null) {
                break missingId;
            }

            id = R.id.l_quantity_on_hand;
            LinearLayout lQuantityOnHand = ViewBindings.findChildViewById(rootView, id);
            if (lQuantityOnHand == null) {
                break missingId;
            }

            id = R.id.l_sale_price_date;
            LinearLayout lSalePriceDate = ViewBindings.findChildViewById(rootView, id);
            if (lSalePriceDate == null) {
                break missingId;
            }

            id = R.id.l_substitution;
            LinearLayout lSubstitution = ViewBindings.findChildViewById(rootView, id);
            if (lSubstitution == null) {
                break missingId;
            }

            id = R.id.l_upsell;
            LinearLayout lUpsell = ViewBindings.findChildViewById(rootView, id);
            if (lUpsell == null) {
                break missingId;
            }

            id = R.id.l_varieties;
            LinearLayout lVarieties = ViewBindings.findChildViewById(rootView, id);
            if (lVarieties == null) {
                break missingId;
            }

            // location and l_location are different IDs with different view types. Each is found
            // on its own, and the binding does not check that one contains the other.
            id = R.id.location;
            TextView location = ViewBindings.findChildViewById(rootView, id);
            if (location == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // EditText extends TextView, so this lookup throws ClassCastException if the view with
            // ID notes is a plain TextView.
            id = R.id.notes;
            EditText notes = ViewBindings.findChildViewById(rootView, id);
            if (notes == null) {
                break missingId;
            }

            id = R.id.notes_field;
            RelativeLayout notesField = ViewBindings.findChildViewById(rootView, id);
            if (notesField == null) {
                break missingId;
            }

            id = R.id.notify;
            ImageView notify = ViewBindings.findChildViewById(rootView, id);
            if (notify == null) {
                break missingId;
            }

            id = R.id.notifycontainer;
            LinearLayout notifycontainer = ViewBindings.findChildViewById(rootView, id);
            if (notifycontainer == null) {
                break missingId;
            }

            id = R.id.notifytext;
            TextView notifytext = ViewBindings.findChildViewById(rootView, id);
            if (notifytext == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.price_note;
            TextView priceNote = ViewBindings.findChildViewById(rootView, id);
            if (priceNote == null) {
                break missingId;
            }

            id = R.id.price_size;
            LinearLayout priceSize = ViewBindings.findChildViewById(rootView, id);
            if (priceSize == null) {
                break missingId;
            }

            id = R.id.products_collection;
            RecyclerView productsCollection = ViewBindings.findChildViewById(rootView, id);
            if (productsCollection == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.qty;
            TextView qty = ViewBindings.findChildViewById(rootView, id);
            if (qty == null) {
                break missingId;
            }

            // qtyLayout and the qty_layout views below are each found by a search starting at
            // rootView, not at qtyLayout, so a child ID is accepted wherever it sits in the tree.
            // If the tree holds the same ID twice, only the first view the search reaches is
            // bound.
            id = R.id.qty_layout;
            RelativeLayout qtyLayout = ViewBindings.findChildViewById(rootView, id);
            if (qtyLayout == null) {
                break missingId;
            }

            id = R.id.qty_layout_add;
            AppCompatImageView qtyLayoutAdd = ViewBindings.findChildViewById(rootView, id);
            if (qtyLayoutAdd == null) {
                break missingId;
            }

            id = R.id.qty_layout_progress;
            ProgressBar qtyLayoutProgress = ViewBindings.findChildViewById(rootView, id);
            if (qtyLayoutProgress == null) {
                break missingId;
            }

            id = R.id.qty_layout_qty;
            TextView qtyLayoutQty = ViewBindings.findChildViewById(rootView, id);
            if (qtyLayoutQty == null) {
                break missingId;
            }

            id = R.id.qty_layout_qty_lbl;
            TextView qtyLayoutQtyLbl = ViewBindings.findChildViewById(rootView, id);
            if (qtyLayoutQtyLbl == null) {
                break missingId;
            }

            id = R.id.qty_layout_qty_text;
            LinearLayout qtyLayoutQtyText = ViewBindings.findChildViewById(rootView, id);
            if (qtyLayoutQtyText == null) {
                break missingId;
            }

            id = R.id.qty_layout_remove;
            LinearLayout qtyLayoutRemove = ViewBindings.findChildViewById(rootView, id);
            if (qtyLayoutRemove == null) {
                break missingId;
            }

            id = R.id.qty_layout_subtract;
            AppCompatImageView qtyLayoutSubtract = ViewBindings.findChildViewById(rootView, id);
            if (qtyLayoutSubtract == null) {
                break missingId;
            }

            id = R.id.qty_lbl;
            TextView qtyLbl = ViewBindings.findChildViewById(rootView, id);
            if (qtyLbl == null) {
                break missingId;
            }

            id = R.id.qty_size_ratio_desc;
            TextView qtySizeRatioDesc = ViewBindings.findChildViewById(rootView, id);
            if (qtySizeRatioDesc == null) {
                break missingId;
            }

            id = R.id.rl_variety_list;
            RelativeLayout rlVarietyList = ViewBindings.findChildViewById(rootView, id);
            if (rlVarietyList == null) {
                break missingId;
            }

            id = R.id.sale_badge;
            ImageView saleBadge = ViewBindings.findChildViewById(rootView, id);
            if (saleBadge == null) {
                break missingId;
            }

            id = R.id.sale_date;
            TextView saleDate = ViewBindings.findChildViewById(rootView, id);
            if (saleDate == null) {
                break missingId;
            }

            id = R.id.sale_price;
            TextView salePrice = ViewBindings.findChildViewById(rootView, id);
            if (salePrice == null) {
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

            id = R.id.sku_upc;
            TextView skuUpc = ViewBindings.findChildViewById(rootView, id);
            if (skuUpc == null) {
                break missingId;
            }

            id = R.id.splitter;
            TextView splitter = ViewBindings.findChildViewById(rootView, id);
            if (splitter == null) {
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

            id = R.id.textView55;
            TextView textView55 = ViewBindings.findChildViewById(rootView, id);
            if (textView55 == null) {
                break missingId;
            }

            id = R.id.txt_quantity_on_hand;
            TextView txtQuantityOnHand = ViewBindings.findChildViewById(rootView, id);
            if (txtQuantityOnHand == null) {
                break missingId;
            }

            // varietyList is searched from rootView like every other view, so bind succeeds
            // whether or not it sits inside rl_variety_list or l_varieties.
            id = R.id.variety_list;
            RecyclerView varietyList = ViewBindings.findChildViewById(rootView, id);
            if (varietyList == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means no lookup returned null.
            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires rootView to be a NestedScrollView; any other root type throws
            // ClassCastException even after every child lookup has passed. The arguments must stay
            // in the constructor's parameter order.
            return new ContentProductDetailBinding((NestedScrollView) rootView, addNote, addToList,
                    addToListProgress, callOut, couponClip, couponClipped, couponDate,
                    couponDescription, couponName, deleteNote, descLess, descMore, description,
                    directions, favorite, fulfillmentNotificationContainer, fulfillmentNotificationImage,
                    fulfillmentNotificationText, imageView13, indicator, ingredients, lClippedCoupon,
                    lDescription, lDirections, lIngredients, lLocation, lNutrition, lQty,
                    lQuantityOnHand, lSalePriceDate, lSubstitution, lUpsell, lVarieties, location,
                    name, notes, notesField, notify, notifycontainer, notifytext, price, priceNote,
                    priceSize, productsCollection, progressBar, qty, qtyLayout, qtyLayoutAdd,
                    qtyLayoutProgress, qtyLayoutQty, qtyLayoutQtyLbl, qtyLayoutQtyText,
                    qtyLayoutRemove, qtyLayoutSubtract, qtyLbl, qtySizeRatioDesc, rlVarietyList,
                    saleBadge, saleDate, salePrice, selectStore, size, skuUpc, splitter,
                    substitution, taxLabel, textView55, txtQuantityOnHand, varietyList, viewPager);
        }
        // Reached only through a break, with id holding the ID that failed. getResourceName turns
        // the integer into its full name in package:type/entry form, so a missing add_to_list
        // gives a message ending in id/add_to_list. If the integer has no resource name,
        // getResourceName itself throws Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null keeps the @NonNull return promise of bind and of
        // both inflate overloads, which return its result directly.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
