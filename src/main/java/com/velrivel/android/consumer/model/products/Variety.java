package com.velrivel.android.consumer.model.products;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A choice the shopper makes for a product (cut, size ...), with its options.
 */
public class Variety {

    @SerializedName("identifier")
    private String identifier;
    @SerializedName("label")
    private String label;
    @SerializedName("options")
    private List<VarietyOption> options;

    public String getIdentifier() {
        return identifier;
    }

    public String getLabel() {
        return label;
    }

    public List<VarietyOption> getOptions() {
        return options;
    }
}
