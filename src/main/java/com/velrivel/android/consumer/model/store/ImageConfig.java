package com.velrivel.android.consumer.model.store;

import com.google.gson.annotations.SerializedName;

/**
 * Where a store's product and recipe pictures live: prefix + identifier + suffix.
 */
public class ImageConfig {

    @SerializedName("prefix")
    private String prefix;
    @SerializedName("suffixes")
    private Suffixes suffixes;

    /** The suffixes of the picture sizes. */
    public static class Suffixes {

        @SerializedName("large")
        private String large;
        @SerializedName("medium")
        private String medium;

        public String getLarge() {
            return large;
        }

        public String getMedium() {
            return medium;
        }
    }

    public String getPrefix() {
        return prefix;
    }

    public Suffixes getSuffixes() {
        return suffixes;
    }
}
