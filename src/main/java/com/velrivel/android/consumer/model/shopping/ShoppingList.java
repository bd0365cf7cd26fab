/*
 * Holds a user's shopping list as Gson reads it, and parcels it through JsonParcelable's JSON
 * round trip. Totals arrive as strings, and the item counts as numbers. The checkout count is the
 * only field with a setter, so it is the one value a screen updates on a list it holds.
 */
package com.velrivel.android.consumer.model.shopping;

import com.velrivel.android.consumer.model.JsonParcelable;
import com.google.gson.annotations.SerializedName;

/**
 * A shopping list of the user, with its item counts and totals.
 */
public class ShoppingList implements JsonParcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("created_at")
    private String createdAt;
    /**
     * A missing is_active key leaves this false.
     */
    @SerializedName("is_active")
    private boolean isActive;
    @SerializedName("order_total")
    private String orderTotal;
    @SerializedName("item_total")
    private String itemTotal;
    /**
     * These three counts are boxed Integers, so null marks a key the server left out, apart from a
     * real 0.
     */
    @SerializedName("total_item_quantity")
    private Integer totalItemQuantity;
    @SerializedName("total_crossed_item_quantity")
    private Integer totalCrossedItemQuantity;
    @SerializedName("item_quantity_total")
    private Integer itemQuantityTotal;
    /**
     * Unlike the counts above, this is a primitive int, so a missing key reads as 0.
     */
    @SerializedName("total_checkout_item_quantity")
    private int totalCheckoutItemQuantity;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public boolean getIsActive() {
        return isActive;
    }

    public String getOrderTotal() {
        return orderTotal;
    }

    public String getItemTotal() {
        return itemTotal;
    }

    public Integer getTotalItemQuantity() {
        return totalItemQuantity;
    }

    public Integer getTotalCrossedItemQuantity() {
        return totalCrossedItemQuantity;
    }

    public Integer getItemQuantityTotal() {
        return itemQuantityTotal;
    }

    public int getTotalCheckoutItemQuantity() {
        return totalCheckoutItemQuantity;
    }

    public void setTotalCheckoutItemQuantity(int totalCheckoutItemQuantity) {
        this.totalCheckoutItemQuantity = totalCheckoutItemQuantity;
    }

    public static final Creator<ShoppingList> CREATOR = JsonParcelable.creator(ShoppingList.class);
}
