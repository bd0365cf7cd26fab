/*
 * Holds an order as Gson reads it from the API and as it travels in a Parcel, through
 * JsonParcelable's JSON round trip. Only status and other_attributes have setters, so those are
 * the only two values a screen can change on an order it holds. Money amounts arrive as strings,
 * fees and discounts arrive as arrays of Fee, and the slot and the authorized payment are nested
 * objects that Gson fills by their own keys.
 */
package com.velrivel.android.consumer.model.orders;

import com.velrivel.android.consumer.model.JsonParcelable;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * An order: its store, status, totals, fees, fulfillment (type, slot, contact, delivery
 * address) and payment. json holds the order's raw settings.
 */
public class Order implements JsonParcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("store_id")
    private String storeId;
    @SerializedName("status")
    private String status;
    /**
     * statusId is kept apart from the status text, and setStatus changes only the text, so after a
     * local change the two can disagree.
     */
    @SerializedName("status_id")
    private String statusId;
    @SerializedName("placed_at")
    private String placedAt;
    /**
     * Both totals are kept as the strings the server sends, so any arithmetic on them needs
     * parsing first.
     */
    @SerializedName("item_total")
    private String itemTotal;
    @SerializedName("estimated_total")
    private String estimatedTotal;
    /**
     * This is a primitive int, so a missing key leaves 0 rather than null.
     */
    @SerializedName("total_no_of_items")
    private int totalNoOfItems;
    /**
     * Gson leaves this field null when the key is absent, so callers get null here and not an
     * empty array.
     */
    @SerializedName("fees")
    private Fee[] fees;
    @SerializedName("discounts")
    private Fee[] discounts;
    @SerializedName("fulfillment")
    private String fulfillment;
    /**
     * The fulfillment type comes in three forms: the id, the identifier and the display name, each
     * read from its own key.
     */
    @SerializedName("fulfillment_type_id")
    private String fulfillmentTypeId;
    @SerializedName("fulfillment_type_identifier")
    private String fulfillmentTypeIdentifier;
    @SerializedName("fulfillment_type_name")
    private String fulfillmentTypeName;
    @SerializedName("fulfillment_name")
    private String fulfillmentName;
    @SerializedName("fulfillment_email")
    private String fulfillmentEmail;
    @SerializedName("fulfillment_phone")
    private String fulfillmentPhone;
    @SerializedName("fulfillment_note")
    private String fulfillmentNote;
    /**
     * This is null when the JSON has no order_slot object.
     */
    @SerializedName("order_slot")
    private OrderSlot orderSlot;
    /**
     * The delivery address fields keep the JSON's snake_case names, and their getters follow them.
     */
    @SerializedName("delivery_address_1")
    private String delivery_address_1;
    @SerializedName("delivery_address_2")
    private String delivery_address_2;
    @SerializedName("delivery_city")
    private String delivery_city;
    @SerializedName("delivery_state")
    private String delivery_state;
    @SerializedName("delivery_postal_code")
    private String delivery_postal_code;
    @SerializedName("payment_type_identifier")
    private String paymentTypeIdentifier;
    @SerializedName("authorized_payment")
    private AuthorizedPayment authorizedPayment;
    /**
     * A missing is_closed_scan_go key leaves this false.
     */
    @SerializedName("is_closed_scan_go")
    private boolean closedScanGo;
    /**
     * Both fields stay raw Gson trees, so their keys are looked up by name where they are used;
     * setOther_attributes replaces the whole object.
     */
    @SerializedName("other_attributes")
    private JsonObject other_attributes;
    @SerializedName("json")
    private JsonObject json;

    /** The time slot of a pickup or delivery; its times are yyyy-MM-dd HH:mm:ss. */
    public static class OrderSlot {

        /**
         * Both times stay as strings in the format given above. Slot extends this class, so every
         * offered slot carries the same two fields.
         */
        @SerializedName("slot_start")
        private String slotStart;
        @SerializedName("slot_end")
        private String slotEnd;

        public String getSlotStart() {
            return slotStart;
        }

        public String getSlotEnd() {
            return slotEnd;
        }
    }

    /** The payment authorized for the order, as shown to the shopper. */
    public static class AuthorizedPayment {

        /**
         * All three values are display strings, shown as the server sends them.
         */
        @SerializedName("display_method")
        private String displayMethod;
        @SerializedName("display_amount")
        private String displayAmount;
        @SerializedName("description")
        private String description;

        public String getDisplayMethod() {
            return displayMethod;
        }

        public String getDisplayAmount() {
            return displayAmount;
        }

        public String getDescription() {
            return description;
        }
    }

    public String getId() {
        return id;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusId() {
        return statusId;
    }

    public String getPlacedAt() {
        return placedAt;
    }

    public String getItemTotal() {
        return itemTotal;
    }

    public String getEstimatedTotal() {
        return estimatedTotal;
    }

    public int getTotalNoOfItems() {
        return totalNoOfItems;
    }

    public Fee[] getFees() {
        return fees;
    }

    /** The promotions and referrals applied, each with its label and amount as fees have. */
    public Fee[] getDiscounts() {
        return discounts;
    }

    public String getFulfillment() {
        return fulfillment;
    }

    public String getFulfillmentTypeId() {
        return fulfillmentTypeId;
    }

    public String getFulfillmentTypeIdentifier() {
        return fulfillmentTypeIdentifier;
    }

    public String getFulfillmentTypeName() {
        return fulfillmentTypeName;
    }

    public String getFulfillmentName() {
        return fulfillmentName;
    }

    public String getFulfillmentEmail() {
        return fulfillmentEmail;
    }

    public String getFulfillmentPhone() {
        return fulfillmentPhone;
    }

    public String getFulfillmentNote() {
        return fulfillmentNote;
    }

    public OrderSlot getOrderSlot() {
        return orderSlot;
    }

    public String getDelivery_address_1() {
        return delivery_address_1;
    }

    public String getDelivery_address_2() {
        return delivery_address_2;
    }

    public String getDelivery_city() {
        return delivery_city;
    }

    public String getDelivery_state() {
        return delivery_state;
    }

    public String getDelivery_postal_code() {
        return delivery_postal_code;
    }

    public String getPaymentTypeIdentifier() {
        return paymentTypeIdentifier;
    }

    public AuthorizedPayment getAuthorizedPayment() {
        return authorizedPayment;
    }

    public boolean isClosedScanGo() {
        return closedScanGo;
    }

    public JsonObject getOther_attributes() {
        return other_attributes;
    }

    public void setOther_attributes(JsonObject other_attributes) {
        this.other_attributes = other_attributes;
    }

    public JsonObject getJson() {
        return json;
    }

    /**
     * Reading rebuilds the order from the JSON string that JsonParcelable's writeToParcel wrote.
     */
    public static final Creator<Order> CREATOR = JsonParcelable.creator(Order.class);
}
