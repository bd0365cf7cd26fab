package server;

/** Ending a session: its token is known no more. */
class SessionRoutes {

    static void register(VelrivelServer server) {
        server.route("POST sessions/destroy", request -> {
            if (request.session == null) throw new VelrivelServer.ApiError(401, "No session to end");
            server.table("sessions").remove(request.session);
            return request.session;
        });
    }
}
