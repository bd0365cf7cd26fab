/*
 * Holds one shopping list entry as Gson maps it from the key in each SerializedName, with a nested
 * ItemVariety for each chosen variety. Only quantity, the crossed-off mark, the note and the
 * substitution type id have setters, so these are the values the app can change on an item it
 * already holds. The id, product and varieties stay as parsed.
 */
package com.velrivel.android.consumer.model.shopping.listitems;

import com.velrivel.android.consumer.model.products.Product;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A product on a shopping list: its quantity, crossed-off mark, note and chosen varieties.
 */
public class ShoppingListItem {

    @SerializedName("id")
    private String id;
    @SerializedName("product_id")
    private String productId;
    @SerializedName("product")
    private Product product;
    /**
     * Boxed, so it stays null when the key is absent, while isCrossed below falls back to false.
     */
    @SerializedName("quantity")
    private Double quantity;
    @SerializedName("is_crossed")
    private boolean isCrossed;
    @SerializedName("note")
    private String note;
    /**
     * getVarieties returns this list itself, so it is null when the key is absent.
     */
    @SerializedName("varieties")
    private List<ItemVariety> varieties;
    @SerializedName("substitution_type_id")
    private String substitutionTypeId;

    /** A variety chosen for the item: the variety's identifier and the chosen option's value in label. */
    public static class ItemVariety {

        /**
         * Gson fills both fields from their keys, and the class has no setters.
         */
        @SerializedName("identifier")
        private String identifier;
        @SerializedName("label")
        private String label;

        public String getIdentifier() {
            return identifier;
        }

        public String getLabel() {
            return label;
        }
    }

    public String getId() {
        return id;
    }

    public String getProductId() {
        return productId;
    }

    public Product getProduct() {
        return product;
    }

    public Double getQuantity() {
        return quantity;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    public boolean getIsCrossed() {
        return isCrossed;
    }

    public void setIsCrossed(boolean isCrossed) {
        this.isCrossed = isCrossed;
    }

    public String getNote() {
        return note;
    }

    public List<ItemVariety> getVarieties() {
        return varieties;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getSubstitutionTypeId() {
        return substitutionTypeId;
    }

    public void setSubstitutionTypeId(String substitutionTypeId) {
        this.substitutionTypeId = substitutionTypeId;
    }
}
