package server;

import com.google.gson.JsonObject;

/**
 * Scan & Go self-checkout at the till:
 * - POST orders/{id}/payment: the order is paid with a payment type the store takes; paying in
 *   person pushes it to the till, which opens a ticket (other_attributes.pos_ticket, the code the
 *   shopper shows). Answers {order}.
 * - PUT orders/{id}: the order's fields as sent; a status_id moves the order to that status.
 * - till(...): what the till does later (audit, close), for runs to call.
 */
public class ScanGoRoutes {

    static void register(VelrivelServer server) {
        server.route("POST orders/{id}/payment", request -> {
            JsonObject order = server.require("orders", request.path[1]);
            String type = request.param("payment_type_identifier");
            if (server.select("payment_types", p -> p.get("identifier").getAsString().equals(type)
                    && p.get("store_id").equals(order.get("store_id"))).isEmpty()) {
                throw new VelrivelServer.ApiError(422, "The store does not take this payment type");
            }
            order.addProperty("payment_type_identifier", type);
            if (type.equals("in_person")) {
                JsonObject ticket = new JsonObject();
                ticket.addProperty("pos_ticket", "POS-" + order.get("store_id").getAsString() + "-" + order.get("id").getAsString());
                order.add("other_attributes", ticket);
            }
            JsonObject answer = new JsonObject();
            answer.add("order", order);
            return answer;
        });
        server.route("PUT orders/{id}", request -> {
            JsonObject order = VelrivelServer.fill(server.require("orders", request.path[1]), request);
            if (request.params.containsKey("status_id")) {
                moveTo(order, server.require("order_statuses", request.param("status_id")));
            }
            return order;
        });
    }

    /** The till moves the order on to the status with this identifier (audit_in_progress, closed ...). */
    public static void till(VelrivelServer server, String orderId, String statusIdentifier) {
        synchronized (server) {
            JsonObject order = server.require("orders", orderId);
            moveTo(order, server.select("order_statuses", s -> s.get("identifier").getAsString().equals(statusIdentifier)).get(0));
        }
    }

    private static void moveTo(JsonObject order, JsonObject status) {
        order.addProperty("status_id", status.get("id").getAsString());
        order.addProperty("status", status.get("identifier").getAsString());
        order.addProperty("is_closed_scan_go", status.get("identifier").getAsString().equals("closed"));
    }
}
