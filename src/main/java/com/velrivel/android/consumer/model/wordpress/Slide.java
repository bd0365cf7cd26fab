package com.velrivel.android.consumer.model.wordpress;

import com.google.gson.annotations.SerializedName;

/**
 * A slide of the store's WordPress site: its picture (src, absolute or relative to the site),
 * its title and the link a tap opens.
 */
public class Slide {

    @SerializedName("src")
    private String src;
    @SerializedName("title")
    private String title;
    @SerializedName("link")
    private String link;

    public String getSrc() {
        return src;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }
}
