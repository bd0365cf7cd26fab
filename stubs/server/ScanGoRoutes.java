package server;

import com.google.gson.JsonObject;

/**
 * Scan & Go self-checkout at the till, for CheckoutRoutes' payment and order change: paying in
 * person opens a ticket (other_attributes.pos_ticket, the code the shopper shows); a status_id
 * moves the order to that status; till(...) is what the till does later (audit, close), for runs
 * to call.
 */
public class ScanGoRoutes {

    /** Paying in person opens a ticket at the till, whose code the order's QR code shows. */
    static void ticket(JsonObject order) {
        JsonObject ticket = new JsonObject();
        ticket.addProperty("pos_ticket", "POS-" + order.get("store_id").getAsString() + "-" + order.get("id").getAsString());
        order.add("other_attributes", ticket);
    }

    /** The till moves the order on to the status with this identifier (audit_in_progress, closed ...). */
    public static void till(VelrivelServer server, String orderId, String statusIdentifier) {
        synchronized (server) {
            JsonObject order = server.require("orders", orderId);
            moveTo(order, server.select("order_statuses", s -> s.get("identifier").getAsString().equals(statusIdentifier)).get(0));
        }
    }

    static void moveTo(JsonObject order, JsonObject status) {
        order.addProperty("status_id", status.get("id").getAsString());
        order.addProperty("status", status.get("identifier").getAsString());
        order.addProperty("is_closed_scan_go", status.get("identifier").getAsString().equals("closed"));
    }
}
