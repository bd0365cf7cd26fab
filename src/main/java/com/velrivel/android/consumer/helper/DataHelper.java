package com.velrivel.android.consumer.helper;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import com.velrivel.android.consumer.model.products.Product;
import com.velrivel.android.consumer.model.serviceproviderconfigurations.ServiceProviderConfigurations;
import com.velrivel.android.consumer.model.shopping.listitems.ShoppingListItems;
import com.velrivel.android.consumer.model.store.configuration.Configuration;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.Locale;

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

    /**
     * The list's items in walk order: by their product's walkpath name, items without one first;
     * the sort is stable, so items in the same place keep the server's order.
     */
    public static ShoppingListItems sortBySequence(ShoppingListItems shoppingListItems) {
        if (shoppingListItems != null && shoppingListItems.getItems() != null) {
            Collections.sort(shoppingListItems.getItems(), (a, b) -> walkpathName(a.getProduct()).compareTo(walkpathName(b.getProduct())));
        }
        return shoppingListItems;
    }

    private static String walkpathName(Product product) {
        JsonObject walkpath = product != null ? product.getFulfillment_walkpath() : null;
        return walkpath != null && walkpath.has("name") && walkpath.get("name").isJsonPrimitive() ? walkpath.get("name").getAsString() : "";
    }

    /** A quantity without a fraction part when it is whole: 2.0 gives "2", 0.5 gives "0.5". */
    public static String fmt(double value) {
        return value == (long) value ? String.format(Locale.US, "%d", (long) value) : String.valueOf(value);
    }

    /** As fmt; null gives "0". */
    public static String formatDouble(Double value) {
        return fmt(value != null ? value : 0);
    }

    /** The number a label shows, 0 when it shows none. */
    public static double textViewValueToDouble(TextView textView) {
        try {
            return Double.parseDouble(textView.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A product's quantity step; 1 when it has none. */
    public static Double productQuantityStep(double quantityStep) {
        return quantityStep > 0 ? quantityStep : 1.0;
    }

    public static String productQuantityStepToString(double quantityStep) {
        return fmt(productQuantityStep(quantityStep));
    }

    /** How much one step adds to a list's item count: steps below one count as a whole item. */
    public static double productQuantityStepForCartQuantity(double quantityStep) {
        return Math.max(1.0, productQuantityStep(quantityStep));
    }
}
