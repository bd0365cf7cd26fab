package server;

/**
 * The paths of the server stand-in that answer more than the generic list, record and write
 * answers of VelrivelServer.
 */
class Routes {

    static void register(VelrivelServer server) {
    }
}
