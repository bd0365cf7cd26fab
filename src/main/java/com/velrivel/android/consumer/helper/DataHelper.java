package com.velrivel.android.consumer.helper;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import com.velrivel.android.consumer.model.serviceproviderconfigurations.ServiceProviderConfigurations;
import com.velrivel.android.consumer.model.store.configuration.Configuration;
import com.google.gson.JsonObject;

public class DataHelper {

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    /**
     * Markdown (bold, italics, links, line breaks) as styled text; HTML tags in it are kept.
     */
    public static Spanned markdownToHtml(String markdown) {
        String html = markdown == null ? "" : markdown
                .replaceAll("\\*\\*(.+?)\\*\\*", "<b>$1</b>")
                .replaceAll("\\*(.+?)\\*", "<i>$1</i>")
                .replaceAll("\\[(.+?)\\]\\((.+?)\\)", "<a href=\"$2\">$1</a>")
                .replace("\n", "<br/>");
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    /**
     * The logo URLs by size ("1x", "2x", "3x") of a store configuration: its mobileLogo.default,
     * else its rectangleLogo; null when it has neither.
     */
    public static JsonObject getLogos(Configuration configuration) {
        JsonObject json = configuration != null ? configuration.getJson() : null;
        if (json == null) return null;
        if (json.has("mobileLogo") && json.getAsJsonObject("mobileLogo").has("default")) {
            return json.getAsJsonObject("mobileLogo").getAsJsonObject("default");
        }
        return json.has("rectangleLogo") ? json.getAsJsonObject("rectangleLogo") : null;
    }

    /** A Zebra terminal, which has the EMDK barcode scanner. */
    public static boolean isEMDKAvailable() {
        return Build.MANUFACTURER != null && Build.MANUFACTURER.toLowerCase().contains("zebra");
    }

    /**
     * Whether phone numbers are formatted in the US style, as the store locale setting's
     * config.phone_number_format says ("us", the default when it says nothing, or another style).
     */
    public static boolean formatsPhoneNumberAsPerUSStyle(ServiceProviderConfigurations storeLocale) {
        if (storeLocale == null || storeLocale.getItems() == null || storeLocale.getItems().isEmpty()) return true;
        JsonObject json = storeLocale.getItems().get(0).getJson();
        if (json == null || !json.has("config") || !json.getAsJsonObject("config").has("phone_number_format")) return true;
        return json.getAsJsonObject("config").get("phone_number_format").getAsString().equalsIgnoreCase("us");
    }

    /** The text with its first letter in upper case ("name" gives "Name"). */
    public static String capitalizeFirstLetter(String text) {
        if (isNullOrEmpty(text)) return text;
        return text.substring(0, 1).toUpperCase() + text.substring(1);
    }
}
