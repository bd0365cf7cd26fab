package com.velrivel.android.consumer.model.store.configuration;

import com.google.gson.annotations.SerializedName;

/**
 * The mailing list settings of the store configuration.
 */
public class MailingList {

    @SerializedName("title")
    private String title;
    @SerializedName("copy")
    private String copy;

    public String getTitle() {
        return title;
    }

    public String getCopy() {
        return copy;
    }
}
