package com.velrivel.android.consumer.model.circulars;

import com.google.gson.annotations.SerializedName;

/**
 * A store's weekly circular: its PDF and the disclaimer shown under it.
 */
public class Circular {

    @SerializedName("pdf_url")
    private String pdfUrl;
    @SerializedName("disclaimer")
    private String disclaimer;

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getDisclaimer() {
        return disclaimer;
    }
}
