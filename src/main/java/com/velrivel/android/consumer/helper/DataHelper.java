package com.velrivel.android.consumer.helper;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Build;
import android.text.Html;
import android.text.InputType;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.velrivel.android.consumer.R;
import com.velrivel.android.consumer.model.orders.Order;
import com.velrivel.android.consumer.model.products.Product;
import com.velrivel.android.consumer.model.serviceproviderconfigurations.ServiceProviderConfigurations;
import com.velrivel.android.consumer.model.shopping.ShoppingList;
import com.velrivel.android.consumer.model.shopping.listitems.ShoppingListItems;
import com.velrivel.android.consumer.model.store.configuration.Configuration;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import java.util.Collections;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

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
     * What the customer is told of the hold placed on their card for an order paid by card; ""
     * when the order is paid in person, later or not at all.
     */
    public static String getProvisionalHoldMessage(ShoppingList list, Order order) {
        if (order == null || order.getAuthorizedPayment() == null || isNullOrEmpty(order.getAuthorizedPayment().getDisplayAmount())
                || "in_person".equals(order.getPaymentTypeIdentifier()) || "pay_later".equals(order.getPaymentTypeIdentifier())) {
            return "";
        }
        return String.format("A provisional hold of %s was placed on your %s for %s. The final amount is charged once your order is ready, and the hold is then released.",
                order.getAuthorizedPayment().getDisplayAmount(), order.getAuthorizedPayment().getDisplayMethod(),
                list != null && !isNullOrEmpty(list.getName()) ? "your list " + list.getName() : "this order");
    }

    /** Shows markdown in the text view, its links tappable. */
    public static void markwonToHtml(Context context, TextView textView, String markdown) {
        textView.setText(markdownToHtml(markdown));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** The display name of a fulfillment type id; "" for an unknown id. */
    public static String fulfillmentTypeName(Context context, String fulfillmentTypeId) {
        int[][] names = {
                {R.string.pickup_id, R.string.fulfillment_pickup},
                {R.string.delivery_id, R.string.fulfillment_delivery},
                {R.string.drop_off_id, R.string.fulfillment_drop_off},
                {R.string.drop_ship_id, R.string.fulfillment_drop_ship},
                {R.string.quick_order_id, R.string.fulfillment_quick_order}};
        for (int[] name : names) {
            if (context.getString(name[0]).equals(fulfillmentTypeId)) return context.getString(name[1]);
        }
        return "";
    }

    /** A server date (yyyy-MM-dd HH:mm:ss) in the given pattern; the date as given if it can't be read. */
    public static String serverDateToDisplay(String serverDate, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.US).format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(serverDate));
        } catch (ParseException e) {
            return serverDate;
        }
    }

    /** The text with its first letter in upper case ("name" gives "Name"). */
    public static String capitalizeFirstLetter(String text) {
        if (isNullOrEmpty(text)) return text;
        return text.substring(0, 1).toUpperCase() + text.substring(1);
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

    /** The product's walkpath name, or "" when it has none. */
    public static String walkpathName(Product product) {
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

    /** A server date (yyyy-MM-dd HH:mm:ss) as "Jul 30, 2026". */
    public static String formatDate(String serverDate) throws ParseException {
        return new SimpleDateFormat("MMM d, yyyy", Locale.US).format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(serverDate));
    }

    /** A text input with the placeholder as its hint, marked with " *" when required. */
    public static TextInputLayout editTextInput(Context context, String placeholder, boolean required) {
        TextInputLayout textInputLayout = new TextInputLayout(context);
        TextInputEditText editText = new TextInputEditText(textInputLayout.getContext());
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        textInputLayout.addView(editText);
        textInputLayout.setHint(required ? placeholder + " *" : placeholder);
        return textInputLayout;
    }

    /**
     * Analytics can't be had here: the event, its screen and its values are logged only.
     */
    public static void appAnalytics(Context context, Bundle params, String event, Application application, String screen) {
        Logger.i("analytics " + event + " (" + screen + "): " + params);
    }

    /** The id of a drawable by its name, 0 when there is none. */
    public static int getLocalResourceId(Context context, String drawableName) {
        return context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
    }

    /** The image identifier of one of a recipe's images ({"identifier": ...}). */
    public static String parseRecipeImagefromJsonElement(JsonElement image) {
        return image.getAsJsonObject().get("identifier").getAsString();
    }

    /**
     * The video id of a YouTube link (watch?v=ID, youtu.be/ID, embed/ID, shorts/ID), else "".
     */
    public static String getYoutubeId(String url) {
        Matcher matcher = Pattern.compile("(?:v=|youtu\\.be/|embed/|shorts/)([\\w-]{11})").matcher(url);
        return matcher.find() ? matcher.group(1) : "";
    }

    /** Guests may check out when the store has a guest user authentication configuration. */
    public static boolean guestCheckoutEnabled(ServiceProviderConfigurations guestConfigurations) {
        return guestConfigurations != null && guestConfigurations.getItems() != null && !guestConfigurations.getItems().isEmpty();
    }

    /** Made on the first tracking hit, not when DataHelper is first used at start-up. */
    private static class TrackClient {
        static final OkHttpClient client = new OkHttpClient();
    }

    /**
     * A GET of an ad's tracking URL on OkHttp's own threads; the answer is not read. A URL that
     * does not parse is not hit.
     */
    public static void trackUrl(String url) {
        HttpUrl httpUrl = url != null ? HttpUrl.parse(url) : null;
        if (httpUrl == null) return;
        TrackClient.client.newCall(new Request.Builder().url(httpUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.d("Tracking " + url + " failed: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
            }
        });
    }
}
