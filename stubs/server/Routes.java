package server;

/**
 * The paths of the server stand-in that answer more than the generic list, record and write
 * answers of VelrivelServer.
 */
class Routes {

    static void register(VelrivelServer server) {
        // the session of a known token, else a new guest session
        server.route("POST sessions/previous", request -> request.session != null ? request.session : server.newSession(null));
        // a store's configuration: the store_configurations record of its store
        server.route("GET stores/{id}/configuration", request -> server.select("store_configurations", c -> c.get("store_id").getAsString().equals(request.path[1]))
                .stream().findFirst().orElseThrow(() -> new VelrivelServer.ApiError(404, "No configuration for store " + request.path[1])));
        CircularRoutes.register(server);
        AddressRoutes.register(server);
        SubscriptionRoutes.register(server);
        ItemRoutes.register(server);
        SessionRoutes.register(server);
        SignUpRoutes.register(server);
        UserRoutes.register(server);
        ListRoutes.register(server);
        CheckoutRoutes.register(server);
        CheckInRoutes.register(server);
        RecipeRoutes.register(server);
        WordPressRoutes.register(server);
    }
}
