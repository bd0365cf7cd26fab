package server;

import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The signed-in user (table users): PUT users/me changes the session's user as asked. new_email
 * becomes the e-mail unless another user has it; new_password becomes the password only when
 * password is the current one. The answer is the user without the password.
 */
class UserRoutes {

    static void register(VelrivelServer server) {
        server.route("PUT users/me", request -> {
            JsonObject user = server.require("users", request.userId());
            String newEmail = request.param("new_email").trim();
            if (!newEmail.isEmpty() && !server.select("users", u -> u != user
                    && u.get("email").getAsString().equalsIgnoreCase(newEmail)).isEmpty()) {
                throw new VelrivelServer.ApiError(422, "That e-mail address is already taken");
            }
            if (request.params.containsKey("new_password")) {
                if (!request.param("password").equals(user.get("password").getAsString())) {
                    throw new VelrivelServer.ApiError(422, "The current password is wrong");
                }
                user.addProperty("password", request.param("new_password"));
            }
            if (!newEmail.isEmpty()) user.addProperty("email", newEmail);
            for (Map.Entry<String, String> param : request.params.entrySet()) {
                switch (param.getKey()) {
                    case "app_key": case "token": case "password": case "new_password": case "new_email":
                        break;
                    default:
                        user.addProperty(param.getKey(), param.getValue());
                }
            }
            JsonObject answer = user.deepCopy();
            answer.remove("password");
            return answer;
        });
    }
}
