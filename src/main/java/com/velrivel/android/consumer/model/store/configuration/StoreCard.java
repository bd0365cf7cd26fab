package com.velrivel.android.consumer.model.store.configuration;

import com.google.gson.annotations.SerializedName;

/**
 * The store card (loyalty card) settings of the store configuration.
 */
public class StoreCard {

    @SerializedName("profile_card_title")
    private String profileCardTitle;

    public String getProfileCardTitle() {
        return profileCardTitle;
    }
}
