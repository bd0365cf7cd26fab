/*
 * A delivery area: the NamedRecord fields, plus the postal code that Gson reads from postal_code.
 */
package com.velrivel.android.consumer.model.deliveryareas;

import com.velrivel.android.consumer.model.NamedRecord;
import com.google.gson.annotations.SerializedName;

public class DeliveryArea extends NamedRecord {

    @SerializedName("postal_code")
    private String postalCode;

    public String getPostalCode() {
        return postalCode;
    }
}
