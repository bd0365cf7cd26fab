/*
 * Carries one store as Gson maps it from the key in each SerializedName. It holds address lines,
 * contact details, the fulfillment types offered and picture settings, plus texts per fulfillment
 * for payment, order instructions and directions. Every member is read-only once parsed. Stores
 * looks a store up by id, and Preferences keeps a guest's selected store and the user's store as
 * Gson JSON.
 */
package com.velrivel.android.consumer.model.store;

import com.velrivel.android.consumer.model.fulfillmenttypes.FulfillmentType;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A store of the grocer: its address, what it offers and the texts it shows for each
 * fulfillment.
 */
public class Store {

    /**
     * Stores.findById compares this with equals, so a match must be exact and case-sensitive.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    /**
     * Kept as a plain id string; nothing here resolves it to another store.
     */
    @SerializedName("parent_id")
    private String parentId;
    @SerializedName("address_0")
    private String address0;
    @SerializedName("address_1")
    private String address1;
    @SerializedName("address_2")
    private String address2;
    @SerializedName("city")
    private String city;
    @SerializedName("state")
    private String state;
    @SerializedName("postal_code")
    private String postalCode;
    @SerializedName("phone")
    private String phone;
    /**
     * A primitive, so it reads false when the key is absent, whereas the String fields read null.
     */
    @SerializedName("has_products")
    private boolean hasProducts;
    /**
     * Null when the key is absent, since getFulfillmentTypes hands back this list itself.
     */
    @SerializedName("fulfillment_types")
    private List<FulfillmentType> fulfillmentTypes;
    @SerializedName("image_config")
    private ImageConfig imageConfig;
    /**
     * Payment checkout text exists for pickup and delivery only; the other fulfillments have no
     * such key here.
     */
    @SerializedName("pickup_payment_checkout")
    private String pickupPaymentCheckout;
    @SerializedName("delivery_payment_checkout")
    private String deliveryPaymentCheckout;
    /**
     * Order instructions exist for five fulfillments, including quick order, while the directions
     * further down cover four.
     */
    @SerializedName("pickup_order_instructions_md")
    private String pickupOrderInstructionsMd;
    @SerializedName("delivery_order_instructions_md")
    private String deliveryOrderInstructionsMd;
    @SerializedName("drop_off_order_instructions_md")
    private String dropOffOrderInstructionsMd;
    @SerializedName("drop_ship_order_instructions_md")
    private String dropShipOrderInstructionsMd;
    @SerializedName("quick_order_order_instructions_md")
    private String quickOrderOrderInstructionsMd;
    // The directions of a fulfillment, looked up by the order confirmation as
    // get<fulfillment name without spaces>FulfillmentDirectionsMd.
    @SerializedName("pickup_fulfillment_directions_md")
    private String pickupFulfillmentDirectionsMd;
    @SerializedName("delivery_fulfillment_directions_md")
    private String deliveryFulfillmentDirectionsMd;
    /**
     * Spelled dropoff in the field and getter but drop_off in the key.
     */
    @SerializedName("drop_off_fulfillment_directions_md")
    private String dropoffFulfillmentDirectionsMd;
    /**
     * The field name differs from its key, drop_ship_fulfillment_directions_md. Gson goes by the
     * key, so renaming the field or its getter leaves parsing as it is, but changing the key does
     * not.
     */
    @SerializedName("drop_ship_fulfillment_directions_md")
    private String shiptohomeFulfillmentDirectionsMd;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getParentId() {
        return parentId;
    }

    public String getAddress0() {
        return address0;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getPhone() {
        return phone;
    }

    public boolean getHasProducts() {
        return hasProducts;
    }

    public List<FulfillmentType> getFulfillmentTypes() {
        return fulfillmentTypes;
    }

    public ImageConfig getImageConfig() {
        return imageConfig;
    }

    public String getPickupPaymentCheckout() {
        return pickupPaymentCheckout;
    }

    public String getDeliveryPaymentCheckout() {
        return deliveryPaymentCheckout;
    }

    public String getPickupOrderInstructionsMd() {
        return pickupOrderInstructionsMd;
    }

    public String getDeliveryOrderInstructionsMd() {
        return deliveryOrderInstructionsMd;
    }

    public String getDropOffOrderInstructionsMd() {
        return dropOffOrderInstructionsMd;
    }

    public String getDropShipOrderInstructionsMd() {
        return dropShipOrderInstructionsMd;
    }

    public String getQuickOrderOrderInstructionsMd() {
        return quickOrderOrderInstructionsMd;
    }

    public String getPickupFulfillmentDirectionsMd() {
        return pickupFulfillmentDirectionsMd;
    }

    public String getDeliveryFulfillmentDirectionsMd() {
        return deliveryFulfillmentDirectionsMd;
    }

    public String getDropoffFulfillmentDirectionsMd() {
        return dropoffFulfillmentDirectionsMd;
    }

    public String getShiptohomeFulfillmentDirectionsMd() {
        return shiptohomeFulfillmentDirectionsMd;
    }
}
