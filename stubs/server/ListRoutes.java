package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads of shopping lists, orders and products:
 * - GET shopping_lists: the lists of the session's user (a guest's: of the guest session), then
 *   filtered as usual; POST shopping_lists makes a list of theirs; DELETE shopping_lists/{id}
 *   deletes one of theirs with its items.
 * - GET orders/{id}/merged_items: every item of the shopping list (shopping_list_id, else the
 *   order's list) with the quantity the order has fulfilled of its product, then the order's items
 *   of products not on the list; each with its product from the products table.
 * - GET products: q matches a product's upc or barcode as well as its name.
 */
class ListRoutes {

    static void register(VelrivelServer server) {
        server.route("GET shopping_lists", request -> {
            String[] owner = owner(request);
            return VelrivelServer.itemsOf(server.filter(server.select("shopping_lists", list -> has(list, owner[0], owner[1])), request));
        });
        server.route("POST shopping_lists", request -> {
            String[] owner = owner(request);
            JsonObject list = VelrivelServer.fill(new JsonObject(), request);
            list.addProperty(owner[0], owner[1]);
            list.addProperty("is_active", true);
            list.addProperty("order_total", "$0.00");
            list.addProperty("item_total", "$0.00");
            list.addProperty("total_item_quantity", 0);
            list.addProperty("total_crossed_item_quantity", 0);
            return server.insert("shopping_lists", list);
        });
        server.route("DELETE shopping_lists/{id}", request -> {
            String[] owner = owner(request);
            JsonObject list = server.require("shopping_lists", request.path[1]);
            if (!has(list, owner[0], owner[1])) throw new VelrivelServer.ApiError(404, "No shopping list with id " + request.path[1]);
            server.table("shopping_lists").remove(list);
            server.table("shopping_list_items").removeIf(item -> has(item, "list_id", request.path[1]));
            return list;
        });
        server.route("GET orders/{id}/merged_items", request -> {
            JsonObject order = server.require("orders", request.path[1]);
            String listId = !request.param("shopping_list_id").isEmpty() ? request.param("shopping_list_id")
                    : order.has("shopping_list_id") ? order.get("shopping_list_id").getAsString() : "";
            // the order's items by product, their fulfilled quantities added up
            Map<String, JsonObject> scanned = new LinkedHashMap<>();
            for (JsonObject orderItem : server.select("order_items", item -> has(item, "order_id", order.get("id").getAsString()))) {
                String productId = orderItem.get("product_id").getAsString();
                JsonObject merged = scanned.get(productId);
                if (merged == null) {
                    scanned.put(productId, orderItem.deepCopy());
                } else {
                    merged.addProperty("fulfilled_quantity", number(merged, "fulfilled_quantity") + number(orderItem, "fulfilled_quantity"));
                }
            }
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject listItem : server.select("shopping_list_items", item -> has(item, "list_id", listId))) {
                String productId = listItem.get("product_id").getAsString();
                JsonObject orderItem = scanned.remove(productId);
                JsonObject item = orderItem != null ? orderItem : new JsonObject();
                item.addProperty("order_id", order.get("id").getAsString());
                item.addProperty("product_id", productId);
                item.addProperty("quantity", number(listItem, "quantity"));
                item.addProperty("fulfilled_quantity", orderItem != null ? number(orderItem, "fulfilled_quantity") : 0);
                item.addProperty("shopping_list_item_quantity", number(listItem, "quantity"));
                item.addProperty("shopping_list_id", listId);
                item.addProperty("shopping_list_item_id", listItem.get("id").getAsString());
                items.add(ItemRoutes.withProduct(server, item));
            }
            for (JsonObject orderItem : scanned.values()) {
                orderItem.addProperty("shopping_list_item_quantity", 0);
                orderItem.addProperty("quantity", number(orderItem, "fulfilled_quantity"));
                items.add(ItemRoutes.withProduct(server, orderItem));
            }
            return VelrivelServer.itemsOf(items);
        });
        server.route("GET products", request -> {
            String query = request.param("q").toLowerCase();
            Map<String, String> params = new LinkedHashMap<>(request.params);
            params.remove("q");
            VelrivelServer.Request rest = new VelrivelServer.Request(request.method, request.path, params, request.session);
            return VelrivelServer.itemsOf(server.filter(server.select("products", product -> query.isEmpty()
                    || (product.has("name") && product.get("name").getAsString().toLowerCase().contains(query))
                    || has(product, "upc", query) || has(product, "barcode", query)), rest));
        });
    }

    /** The field and value that mark a record as the session's: its user, else the guest session. */
    private static String[] owner(VelrivelServer.Request request) {
        if (request.session == null) throw new VelrivelServer.ApiError(401, "Please sign in");
        if (!request.session.get("user_id").isJsonNull()) return new String[]{"user_id", request.session.get("user_id").getAsString()};
        return new String[]{"session_id", request.session.get("id").getAsString()};
    }

    private static boolean has(JsonObject record, String field, String value) {
        return record.has(field) && !record.get(field).isJsonNull() && record.get(field).getAsString().equalsIgnoreCase(value);
    }

    private static double number(JsonObject record, String field) {
        return record.has(field) && !record.get(field).isJsonNull() ? record.get(field).getAsDouble() : 0;
    }
}
