package server;

import com.google.gson.JsonObject;

/**
 * Sign-up: POST users creates the user from the form's fields (the password kept with it) and
 * starts its session; an e-mail that has an account already is refused.
 */
class SignUpRoutes {

    static void register(VelrivelServer server) {
        server.route("POST users", request -> {
            String email = request.param("email").trim();
            if (email.isEmpty() || request.param("password").isEmpty()) {
                throw new VelrivelServer.ApiError(400, "An e-mail and a password are needed");
            }
            if (!server.select("users", u -> u.has("email") && u.get("email").getAsString().equalsIgnoreCase(email)).isEmpty()) {
                throw new VelrivelServer.ApiError(422, "An account with " + email + " exists already");
            }
            JsonObject user = server.insert("users", VelrivelServer.fill(new JsonObject(), request));
            JsonObject session = server.newSession(user.get("id").getAsString());
            session.addProperty("store_id", request.param("selected_store_id"));
            JsonObject shown = user.deepCopy();
            shown.remove("password");
            JsonObject answer = new JsonObject();
            answer.add("session", session);
            answer.add("user", shown);
            return answer;
        });
    }
}
