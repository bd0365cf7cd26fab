/*
 * Holds a store product as Gson reads it, and parcels it through JsonParcelable's JSON round trip.
 * The server fields describe prices, quantity rules, tags, walk path and varieties. The list
 * screens add the shopping list item id, whether the product is in the list, and its quantity
 * there. Those three fields have no @SerializedName, but Gson still writes them under their field
 * names, so they survive a trip through a Parcel along with the rest.
 */
package com.velrivel.android.consumer.model.products;

import com.velrivel.android.consumer.model.JsonParcelable;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A product of a store, with its prices, quantity steps and varieties; the shopping list
 * screens also mark it with its place in the list.
 */
public class Product implements JsonParcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("size")
    private String size;
    @SerializedName("store_id")
    private String storeId;
    /**
     * The display price is a string as sent, while scanPrice and basePrice are numbers; a missing
     * key leaves 0 in the two doubles.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("scan_price")
    private double scanPrice;
    @SerializedName("base_price")
    private double basePrice;
    /**
     * The step and the minimum are primitive doubles, so a missing key reads as 0.
     */
    @SerializedName("quantity_step")
    private double quantityStep;
    @SerializedName("quantity_minimum")
    private double quantityMinimum;
    /**
     * This is a boxed Double, so null means the server sent no initial quantity, which is
     * different from 0.
     */
    @SerializedName("quantity_initial")
    private Double quantityInitial;
    @SerializedName("quantity_label")
    private String quantityLabel;
    @SerializedName("quantity_label_singular")
    private String quantityLabelSingular;
    @SerializedName("is_weight_required")
    private boolean isWeightRequired;
    /**
     * The walk path stays a raw Gson object, read by key where it is used.
     */
    @SerializedName("tag_ids")
    private List<String> tag_ids;
    @SerializedName("fulfillment_walkpath")
    private JsonObject fulfillment_walkpath;
    @SerializedName("varieties")
    private List<Variety> varieties;
    @SerializedName("note_configuration")
    private NoteConfiguration noteConfiguration;
    // Set by the list screens; the server doesn't send them.
    private String shoppingListItemId;
    private boolean isInTheList;
    /**
     * This is a boxed Double, so null can mean no quantity has been set, apart from a quantity of
     * 0.
     */
    private Double quantityInTheList;

    /** How a note on the product is asked for. */
    public static class NoteConfiguration {

        @SerializedName("label")
        private String label;

        public String getLabel() {
            return label;
        }
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSize() {
        return size;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getPrice() {
        return price;
    }

    public double getScanPrice() {
        return scanPrice;
    }

    public double getBasePrice() {
        return basePrice;
    }

    public double getQuantityStep() {
        return quantityStep;
    }

    /**
     * quantityStep is the only server-sent field with a setter, so a screen can override the step
     * it received.
     */
    public void setQuantityStep(double quantityStep) {
        this.quantityStep = quantityStep;
    }

    public double getQuantityMinimum() {
        return quantityMinimum;
    }

    public Double getQuantityInitial() {
        return quantityInitial;
    }

    public String getQuantityLabel() {
        return quantityLabel;
    }

    public String getQuantityLabelSingular() {
        return quantityLabelSingular;
    }

    public boolean getIsWeightRequired() {
        return isWeightRequired;
    }

    public List<String> getTag_ids() {
        return tag_ids;
    }

    public JsonObject getFulfillment_walkpath() {
        return fulfillment_walkpath;
    }

    public List<Variety> getVarieties() {
        return varieties;
    }

    public NoteConfiguration getNoteConfiguration() {
        return noteConfiguration;
    }

    public void setShoppingListItemId(String shoppingListItemId) {
        this.shoppingListItemId = shoppingListItemId;
    }

    public void setIsInTheList(boolean isInTheList) {
        this.isInTheList = isInTheList;
    }

    public void setQuantityInTheList(Double quantityInTheList) {
        this.quantityInTheList = quantityInTheList;
    }

    /**
     * Reading rebuilds the product, list fields included, from the JSON string that writeToParcel
     * wrote.
     */
    public static final Creator<Product> CREATOR = JsonParcelable.creator(Product.class);
}
