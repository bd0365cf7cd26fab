/*
 * Holds one product line of an order as Gson reads it: its ids, the product itself, three
 * quantities and a link to the shopping list item it came from. The quantities are doubles, so
 * they can hold amounts such as 1.5. Setters exist for the quantities and the list ids, so a
 * screen can adjust a line in place; the id, the product fields and the varieties stay read-only.
 */
package com.velrivel.android.consumer.model.orders;

import com.velrivel.android.consumer.model.products.Product;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * A product on an order: the quantity asked for, the quantity fulfilled, and the shopping list
 * item it came from.
 */
public class OrderItem {

    @SerializedName("id")
    private String id;
    @SerializedName("product_id")
    private String productId;
    @SerializedName("product_name")
    private String productName;
    /**
     * The full product is held alongside productId and productName, and it stays null if the JSON
     * has no product object.
     */
    @SerializedName("product")
    private Product product;
    /**
     * These three counts are independent; for example, a line can ask for 2, have 1.5 fulfilled,
     * and come from a list item of quantity 3. A missing key leaves 0.
     */
    @SerializedName("quantity")
    private double quantity;
    @SerializedName("fulfilled_quantity")
    private double fulfilled_quantity;
    @SerializedName("shopping_list_item_quantity")
    private double shopping_list_item_quantity;
    @SerializedName("shopping_list_id")
    private String shopping_list_id;
    @SerializedName("shopping_list_item_id")
    private String shopping_list_item_id;
    /**
     * The chosen varieties stay a raw Gson object, keyed however the server sends them.
     */
    @SerializedName("varieties")
    private JsonObject varieties;

    public String getId() {
        return id;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public Product getProduct() {
        return product;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public double getFulfilled_quantity() {
        return fulfilled_quantity;
    }

    public void setFulfilled_quantity(double fulfilled_quantity) {
        this.fulfilled_quantity = fulfilled_quantity;
    }

    public double getShopping_list_item_quantity() {
        return shopping_list_item_quantity;
    }

    public void setShopping_list_item_quantity(double shopping_list_item_quantity) {
        this.shopping_list_item_quantity = shopping_list_item_quantity;
    }

    public String getShopping_list_id() {
        return shopping_list_id;
    }

    public void setShopping_list_id(String shopping_list_id) {
        this.shopping_list_id = shopping_list_id;
    }

    public String getShopping_list_item_id() {
        return shopping_list_item_id;
    }

    public void setShopping_list_item_id(String shopping_list_item_id) {
        this.shopping_list_item_id = shopping_list_item_id;
    }

    public JsonObject getVarieties() {
        return varieties;
    }
}
