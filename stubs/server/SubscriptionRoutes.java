package server;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The signed-in user's mailing-list subscriptions: listed for the session's user, and replaced as
 * a whole by a POST of the subscription_list_id set (comma-joined; subscription_list_id_clear=true
 * with none leaves the user subscribed to nothing in that store).
 */
class SubscriptionRoutes {

    static void register(VelrivelServer server) {
        server.route("GET user_subscriptions", request -> VelrivelServer.itemsOf(server.filter(mine(server, request), request)));
        server.route("POST user_subscriptions", request -> {
            String userId = request.userId();
            String storeId = request.param("store_id");
            Set<String> wanted = new HashSet<>(Arrays.asList(request.param("subscription_list_id").split(",")));
            wanted.remove("");
            if (wanted.isEmpty() && !"true".equals(request.param("subscription_list_id_clear"))) {
                throw new VelrivelServer.ApiError(400, "Choose a mailing list");
            }
            for (String listId : wanted) server.require("subscription_lists", listId);
            server.table("user_subscriptions").removeIf(s -> s.get("user_id").getAsString().equals(userId)
                    && (storeId.isEmpty() || storeId.equals(s.get("store_id").getAsString())));
            for (String listId : wanted) {
                JsonObject subscription = new JsonObject();
                subscription.addProperty("user_id", userId);
                subscription.addProperty("store_id", server.require("subscription_lists", listId).get("store_id").getAsString());
                subscription.addProperty("subscription_list_id", listId);
                subscription.addProperty("status_id", "2");
                server.insert("user_subscriptions", subscription);
            }
            return VelrivelServer.itemsOf(mine(server, request));
        });
    }

    private static List<JsonObject> mine(VelrivelServer server, VelrivelServer.Request request) {
        String userId = request.userId();
        return server.select("user_subscriptions", s -> s.get("user_id").getAsString().equals(userId));
    }
}
