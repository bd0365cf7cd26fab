package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

/**
 * Checkout of a shopping list: POST orders starts an order that holds the list's items and
 * totals (of a fulfillment type when fulfillment_type_identifier names one); PUT orders/{id} keeps
 * the shopper's choices (fulfillment type and its name, a time slot of the slots table, a
 * promotion or referral code of the promotions table, which becomes a discount, a tip) and works
 * the totals out again; POST orders/{id}/payment places the order when the store offers the
 * payment type for its fulfillment type.
 */
class CheckoutRoutes {

    static void register(VelrivelServer server) {
        server.route("POST orders", request -> {
            String listId = request.param("shopping_list_id");
            JsonObject list = server.require("shopping_lists", listId);
            JsonObject order = VelrivelServer.fill(new JsonObject(), request);
            order.add("store_id", list.get("store_id"));
            order.add("user_id", request.session != null ? request.session.get("user_id") : null);
            order.addProperty("status", "open");
            order.addProperty("status_id", "1");
            order.add("fees", new JsonArray());
            order.add("discounts", new JsonArray());
            if (request.params.containsKey("fulfillment_type_identifier")) {
                List<JsonObject> types = server.select("fulfillment_types", t -> t.get("identifier").getAsString().equals(request.param("fulfillment_type_identifier")));
                if (types.isEmpty()) throw new VelrivelServer.ApiError(422, "No fulfillment type " + request.param("fulfillment_type_identifier"));
                fulfillmentType(order, types.get(0));
            }
            server.insert("orders", order);
            for (JsonObject listItem : server.select("shopping_list_items", i -> listId.equals(i.get("list_id").getAsString()))) {
                JsonObject item = new JsonObject();
                item.add("order_id", order.get("id"));
                item.add("store_id", order.get("store_id"));
                item.add("product_id", listItem.get("product_id"));
                item.add("quantity", listItem.get("quantity"));
                item.add("shopping_list_item_quantity", listItem.get("quantity"));
                item.addProperty("fulfilled_quantity", 0.0);
                item.addProperty("shopping_list_id", listId);
                item.add("shopping_list_item_id", listItem.get("id"));
                server.insert("order_items", ItemRoutes.written(server, item, request));
            }
            ItemRoutes.orderTotals(server, order);
            return order;
        });
        server.route("PUT orders/{id}", request -> {
            JsonObject order = server.require("orders", request.path[1]);
            if (!request.param("gratuity").matches("\\d*(\\.\\d+)?")) {
                throw new VelrivelServer.ApiError(422, "The tip must be an amount");
            }
            discount(server, order, request.param("promo_code"), "promotion");
            discount(server, order, request.param("referral_code"), "referral");
            VelrivelServer.fill(order, request);
            if (request.params.containsKey("status_id")) {
                ScanGoRoutes.moveTo(order, server.require("order_statuses", request.param("status_id")));
            }
            order.remove("promo_code");
            order.remove("referral_code");
            if (request.params.containsKey("fulfillment_type_id")) {
                fulfillmentType(order, server.require("fulfillment_types", request.param("fulfillment_type_id")));
                order.remove("order_slot");
            }
            if (request.params.containsKey("slot_id")) {
                JsonObject slot = server.require("slots", request.param("slot_id"));
                if (!VelrivelServer.matches(slot.get("store_id"), order.get("store_id").getAsString())
                        || !slot.get("fulfillment_type_id").getAsString().equals(order.get("fulfillment_type_id").getAsString())) {
                    throw new VelrivelServer.ApiError(422, "The time slot isn't offered for this order");
                }
                JsonObject orderSlot = new JsonObject();
                orderSlot.add("slot_start", slot.get("slot_start"));
                orderSlot.add("slot_end", slot.get("slot_end"));
                order.add("order_slot", orderSlot);
            }
            if (order.has("gratuity") && order.get("gratuity").getAsString().isEmpty()) {
                order.remove("gratuity");
            }
            ItemRoutes.orderTotals(server, order);
            return order;
        });
        server.route("POST orders/{id}/payment", request -> {
            JsonObject order = server.require("orders", request.path[1]);
            String type = request.param("payment_type_identifier");
            String fulfillmentTypeId = order.has("fulfillment_type_id") ? order.get("fulfillment_type_id").getAsString() : "";
            if (server.select("payment_types", p -> VelrivelServer.matches(p.get("store_id"), order.get("store_id").getAsString()) && p.get("identifier").getAsString().equals(type)
                    && VelrivelServer.matches(p.get("fulfillment_type_id"), fulfillmentTypeId)).isEmpty()) {
                throw new VelrivelServer.ApiError(422, "The store doesn't take this payment for the order");
            }
            order.addProperty("payment_type_identifier", type);
            order.addProperty("status", "placed");
            order.addProperty("status_id", "2");
            if (type.equals("in_person")) {
                ScanGoRoutes.ticket(order);
            }
            order.addProperty("placed_at", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            if (!request.param("card_last_four").isEmpty()) {
                JsonObject authorized = new JsonObject();
                authorized.addProperty("display_method", "Card ending in " + request.param("card_last_four"));
                authorized.add("display_amount", order.get("estimated_total"));
                authorized.addProperty("description", "");
                order.add("authorized_payment", authorized);
            }
            JsonObject answer = new JsonObject();
            answer.add("order", order);
            return answer;
        });
    }

    /** The order's fulfillment type, its id, name and identifier. */
    private static void fulfillmentType(JsonObject order, JsonObject type) {
        order.addProperty("fulfillment_type_id", type.get("id").getAsString());
        order.add("fulfillment", type.get("name"));
        order.add("fulfillment_type_name", type.get("name"));
        order.add("fulfillment_type_identifier", type.get("identifier"));
    }

    /** A known code of the order's store becomes a discount of the order; an unknown one is refused. */
    private static void discount(VelrivelServer server, JsonObject order, String code, String type) {
        if (code.isEmpty()) {
            return;
        }
        List<JsonObject> found = server.select("promotions", p -> p.get("code").getAsString().equalsIgnoreCase(code)
                && p.get("type").getAsString().equals(type) && VelrivelServer.matches(p.get("store_id"), order.get("store_id").getAsString()));
        if (found.isEmpty()) {
            throw new VelrivelServer.ApiError(422, "The " + type + " code " + code + " isn't valid");
        }
        JsonArray discounts = order.has("discounts") ? order.getAsJsonArray("discounts") : new JsonArray();
        for (int i = 0; i < discounts.size(); i++) {
            if (discounts.get(i).getAsJsonObject().get("label").equals(found.get(0).get("name"))) {
                throw new VelrivelServer.ApiError(422, "The " + type + " code " + code + " is already applied");
            }
        }
        JsonObject discount = new JsonObject();
        discount.add("label", found.get(0).get("name"));
        discount.addProperty("fee", "-" + ItemRoutes.money(found.get(0).get("amount").getAsDouble()));
        discounts.add(discount);
        order.add("discounts", discounts);
    }
}
