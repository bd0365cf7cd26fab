package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/**
 * The store's WordPress site, at /wp (a store configuration's json names it as wordpress.url):
 * GET /wp/wp-json/velrivel/v1/slides answers the slides table as {items, total}.
 */
class WordPressRoutes {

    static void register(VelrivelServer server) {
        server.file("wp", "application/json", path -> {
            if (!path.equals("wp-json/velrivel/v1/slides")) throw new VelrivelServer.ApiError(404, "Unknown path /wp/" + path);
            JsonArray items = new JsonArray();
            server.table("slides").forEach(items::add);
            JsonObject answer = new JsonObject();
            answer.add("items", items);
            answer.addProperty("total", items.size());
            // Seeded URLs name this server as {server}.
            return answer.toString().replace("{server}", server.baseUrl()).getBytes(StandardCharsets.UTF_8);
        });
    }
}
