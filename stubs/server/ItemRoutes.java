package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

/**
 * Writes of shopping list items and order items: each written item carries its product (from the
 * products table by product_id), and its list's or order's totals are worked out again after it.
 */
class ItemRoutes {

    static void register(VelrivelServer server) {
        server.route("POST shopping_list_items", request -> {
            JsonObject item = VelrivelServer.fill(new JsonObject(), request);
            server.require("shopping_lists", request.param("list_id"));
            item.addProperty("is_crossed", item.has("is_crossed") && item.get("is_crossed").getAsBoolean());
            server.insert("shopping_list_items", written(server, item, request));
            listTotals(server, item.get("list_id").getAsString());
            return item;
        });
        server.route("PUT shopping_list_items/{id}", request -> {
            JsonObject item = VelrivelServer.fill(server.require("shopping_list_items", request.path[1]), request);
            listTotals(server, written(server, item, request).get("list_id").getAsString());
            return item;
        });
        server.route("DELETE shopping_list_items/{id}", request -> {
            JsonObject item = server.require("shopping_list_items", request.path[1]);
            server.table("shopping_list_items").remove(item);
            listTotals(server, item.get("list_id").getAsString());
            return item;
        });
        server.route("POST order_items", request -> {
            JsonObject item = VelrivelServer.fill(new JsonObject(), request);
            JsonObject order = server.require("orders", request.param("order_id"));
            item.add("store_id", order.get("store_id"));
            item.addProperty("shopping_list_item_quantity", 0.0);
            if (!item.has("fulfilled_quantity")) item.addProperty("fulfilled_quantity", 1.0);
            scanned(item, request);
            server.insert("order_items", written(server, item, request));
            orderTotals(server, order);
            return item;
        });
        server.route("PUT order_items/{id}", request -> {
            JsonObject item = VelrivelServer.fill(server.require("order_items", request.path[1]), request);
            scanned(item, request);
            orderTotals(server, server.require("orders", written(server, item, request).get("order_id").getAsString()));
            return item;
        });
        server.route("DELETE order_items/{id}", request -> {
            JsonObject item = server.require("order_items", request.path[1]);
            server.table("order_items").remove(item);
            orderTotals(server, server.require("orders", item.get("order_id").getAsString()));
            return item;
        });
    }

    /** Varieties sent as JSON text become JSON; the product is embedded again. */
    static JsonObject written(VelrivelServer server, JsonObject item, VelrivelServer.Request request) {
        if (request.params.containsKey("varieties")) {
            item.add("varieties", JsonParser.parseString(request.param("varieties")));
        }
        withProduct(server, item);
        if (!item.has("quantity")) item.addProperty("quantity", 1.0);
        return item;
    }

    /** The item with its product and product name as the products table has them. */
    static JsonObject withProduct(VelrivelServer server, JsonObject item) {
        JsonObject product = server.require("products", item.get("product_id").getAsString());
        item.add("product", product);
        item.add("product_name", product.get("name"));
        return item;
    }

    /** In Scan & Go the scanned (fulfilled) quantity is the item's quantity, unless one is sent. */
    private static void scanned(JsonObject item, VelrivelServer.Request request) {
        if (request.params.containsKey("fulfilled_quantity") && !request.params.containsKey("quantity")) {
            item.add("quantity", item.get("fulfilled_quantity"));
        }
    }

    private static double price(JsonObject product) {
        double scanPrice = product.has("scan_price") ? product.get("scan_price").getAsDouble() : 0;
        return scanPrice > 0 ? scanPrice : product.get("base_price").getAsDouble();
    }

    /** A weighed product (step below 1) counts as one item, any other by its quantity. */
    private static double count(JsonObject item) {
        JsonElement step = item.getAsJsonObject("product").get("quantity_step");
        return step != null && step.getAsDouble() < 1 ? 1 : item.get("quantity").getAsDouble();
    }

    static void listTotals(VelrivelServer server, String listId) {
        JsonObject list = server.require("shopping_lists", listId);
        double total = 0;
        double quantity = 0;
        double crossed = 0;
        for (JsonObject item : server.select("shopping_list_items", i -> listId.equals(i.get("list_id").getAsString()))) {
            total += item.get("quantity").getAsDouble() * price(item.getAsJsonObject("product"));
            quantity += count(item);
            if (item.has("is_crossed") && item.get("is_crossed").getAsBoolean()) crossed += count(item);
        }
        list.addProperty("order_total", money(total));
        list.addProperty("item_total", money(total));
        list.addProperty("total_item_quantity", Math.round(quantity));
        list.addProperty("total_crossed_item_quantity", Math.round(crossed));
        list.addProperty("total_checkout_item_quantity", Math.round(quantity));
        list.addProperty("item_quantity_total", Math.round(quantity));
    }

    static void orderTotals(VelrivelServer server, JsonObject order) {
        String orderId = order.get("id").getAsString();
        double total = 0;
        double quantity = 0;
        for (JsonObject item : server.select("order_items", i -> orderId.equals(i.get("order_id").getAsString()))) {
            total += item.get("quantity").getAsDouble() * price(item.getAsJsonObject("product"));
            quantity += count(item);
        }
        double fees = 0;
        if (order.has("fees")) {
            for (JsonElement fee : order.getAsJsonArray("fees")) {
                fees += Double.parseDouble(fee.getAsJsonObject().get("fee").getAsString().replace("$", ""));
            }
        }
        // discounts (promotions, referrals) lower it, a tip raises it
        if (order.has("discounts")) {
            for (JsonElement discount : order.getAsJsonArray("discounts")) {
                fees += Double.parseDouble(discount.getAsJsonObject().get("fee").getAsString().replace("$", ""));
            }
        }
        if (order.has("gratuity")) fees += order.get("gratuity").getAsDouble();
        order.addProperty("item_total", money(total));
        order.addProperty("estimated_total", money(Math.max(0, total + fees)));
        order.add("total_no_of_items", new JsonPrimitive(Math.round(quantity)));
    }

    static String money(double amount) {
        return String.format(java.util.Locale.US, "$%.2f", amount);
    }
}
