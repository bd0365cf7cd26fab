package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Recipes:
 * - GET recipe_items: the items of the recipe recipe_id, which must exist.
 * - POST users/me/recipes/{id}/favorite: keeps the recipe as a favourite of the session's user, or
 *   no longer (favorite=true|false), in the table user_favorite_recipes; answers {"favorite"}.
 * - PUT shopping_lists/{id} with recipe_id (the /2/ API): adds the products of the recipe's items
 *   (product_id, product_ids) to the list, one more of a product already on it, and answers the
 *   list with its totals worked out again. Without recipe_id the generic change answers.
 */
class RecipeRoutes {

    static void register(VelrivelServer server) {
        server.route("GET recipe_items", request -> {
            server.require("recipes", request.param("recipe_id"));
            return null;
        });
        server.route("POST users/me/recipes/{id}/favorite", request -> {
            String userId = request.userId();
            String recipeId = server.require("recipes", request.path[3]).get("id").getAsString();
            boolean favorite = Boolean.parseBoolean(request.param("favorite"));
            server.table("user_favorite_recipes").removeIf(f -> f.get("user_id").getAsString().equals(userId)
                    && f.get("recipe_id").getAsString().equals(recipeId));
            if (favorite) {
                JsonObject record = new JsonObject();
                record.addProperty("user_id", userId);
                record.addProperty("recipe_id", recipeId);
                server.insert("user_favorite_recipes", record);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("favorite", favorite);
            return answer;
        });
        server.route("PUT shopping_lists/{id}", request -> {
            if (!request.params.containsKey("recipe_id")) return null;
            JsonObject list = server.require("shopping_lists", request.path[1]);
            String listId = list.get("id").getAsString();
            String recipeId = server.require("recipes", request.param("recipe_id")).get("id").getAsString();
            for (JsonObject recipeItem : server.select("recipe_items", i -> i.get("recipe_id").getAsString().equals(recipeId))) {
                for (String productId : productIds(recipeItem)) {
                    List<JsonObject> onList = server.select("shopping_list_items", i -> i.get("list_id").getAsString().equals(listId)
                            && i.get("product_id").getAsString().equals(productId));
                    if (!onList.isEmpty()) {
                        onList.get(0).addProperty("quantity", onList.get(0).get("quantity").getAsDouble() + 1);
                    } else {
                        JsonObject item = new JsonObject();
                        item.addProperty("list_id", listId);
                        item.add("store_id", list.get("store_id"));
                        item.addProperty("product_id", productId);
                        item.addProperty("is_crossed", false);
                        server.insert("shopping_list_items", ItemRoutes.written(server, item, request));
                    }
                }
            }
            ItemRoutes.listTotals(server, listId);
            return list;
        });
    }

    private static List<String> productIds(JsonObject recipeItem) {
        List<String> ids = new ArrayList<>();
        if (recipeItem.has("product_ids")) {
            for (JsonElement id : recipeItem.getAsJsonArray("product_ids")) ids.add(id.getAsString());
        } else if (recipeItem.has("product_id")) {
            ids.add(recipeItem.get("product_id").getAsString());
        }
        return ids;
    }
}
