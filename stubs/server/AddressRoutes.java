package server;

import com.google.gson.JsonObject;

/**
 * The signed-in user's addresses (table user_addresses): the session's user lists and creates them and
 * changes or deletes only their own; the primary address stays.
 */
class AddressRoutes {

    static void register(VelrivelServer server) {
        server.route("GET user_addresses", request -> VelrivelServer.itemsOf(server.filter(
                server.select("user_addresses", a -> a.get("user_id").getAsString().equals(request.userId())), request)));
        server.route("POST user_addresses", request -> {
            JsonObject address = VelrivelServer.fill(new JsonObject(), request);
            address.addProperty("user_id", request.userId());
            address.addProperty("is_primary", false);
            return server.insert("user_addresses", address);
        });
        // the generic handler writes once the address is found to be the user's
        server.route("PUT user_addresses/{id}", request -> {
            ownAddress(server, request);
            return null;
        });
        server.route("DELETE user_addresses/{id}", request -> {
            if (ownAddress(server, request).get("is_primary").getAsBoolean()) {
                throw new VelrivelServer.ApiError(422, "The primary address can't be deleted");
            }
            return null;
        });
    }

    private static JsonObject ownAddress(VelrivelServer server, VelrivelServer.Request request) {
        JsonObject address = server.find("user_addresses", request.path[1]);
        if (address == null || !address.get("user_id").getAsString().equals(request.userId())) {
            throw new VelrivelServer.ApiError(404, "No address with id " + request.path[1]);
        }
        return address;
    }
}
