package server;

/**
 * The paths of the server stand-in that answer more than the generic list, record and write
 * answers of VelrivelServer.
 */
class Routes {

    static void register(VelrivelServer server) {
        // the session of a known token, else a new guest session
        server.route("POST sessions/previous", request -> request.session != null ? request.session : server.newSession(null));
        CircularRoutes.register(server);
        AddressRoutes.register(server);
        SubscriptionRoutes.register(server);
        ItemRoutes.register(server);
        SessionRoutes.register(server);
        SignUpRoutes.register(server);
        UserRoutes.register(server);
        ListRoutes.register(server);
        ScanGoRoutes.register(server);
    }
}
