package server;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * Curbside check-in: the signed-in user's orders; order events, one per order and type
 * (order_events/{type} with order_id; an answer's "initial" is true when the event exists, so
 * the app updates it instead of creating another); and an order's check-in, its im_here event or
 * {} before the shopper has checked in.
 */
class CheckInRoutes {

    static void register(VelrivelServer server) {
        server.route("GET orders", request -> {
            String userId = request.userId();
            return VelrivelServer.itemsOf(server.filter(server.select("orders", o -> VelrivelServer.matches(o.get("user_id"), userId)), request));
        });
        server.route("GET order_events/{type}", request -> {
            JsonObject event = event(server, request.path[1], order(server, request.param("order_id")));
            if (event != null) return answer(event);
            JsonObject none = new JsonObject();
            none.addProperty("initial", false);
            return none;
        });
        server.route("POST order_events/{type}", request -> {
            String orderId = order(server, request.param("order_id"));
            if (event(server, request.path[1], orderId) != null) {
                throw new VelrivelServer.ApiError(409, "This order already has a " + request.path[1] + " event");
            }
            JsonObject event = VelrivelServer.fill(new JsonObject(), request);
            event.addProperty("event_type", request.path[1]);
            return answer(server.insert("order_events", event));
        });
        server.route("PUT order_events/{type}", request -> {
            JsonObject event = event(server, request.path[1], order(server, request.param("order_id")));
            if (event == null) throw new VelrivelServer.ApiError(404, "This order has no " + request.path[1] + " event");
            return answer(VelrivelServer.fill(event, request));
        });
        server.route("GET orders/{id}/checkin", request -> {
            JsonObject event = event(server, "im_here", order(server, request.path[1]));
            return event != null ? event : new JsonObject();
        });
    }

    /** The id of a known order. */
    private static String order(VelrivelServer server, String orderId) {
        return server.require("orders", orderId).get("id").getAsString();
    }

    private static JsonObject event(VelrivelServer server, String type, String orderId) {
        List<JsonObject> events = server.select("order_events",
                e -> type.equals(e.get("event_type").getAsString()) && orderId.equals(e.get("order_id").getAsString()));
        return events.isEmpty() ? null : events.get(0);
    }

    private static JsonObject answer(JsonObject event) {
        JsonObject answer = event.deepCopy();
        answer.addProperty("initial", true);
        return answer;
    }
}
