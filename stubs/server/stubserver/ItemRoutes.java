package stubserver;

import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The server stand-in's items (table "items", keyed by itemId): remove deletes one and answers
 * result "0"; an unknown item answers result "1" with a message.
 */
class ItemRoutes {
    static void install(StubServer server) {
        Map<String, JsonObject> items = server.table("items");
        server.route("item/remove", p -> {
            JsonObject answer = new JsonObject();
            boolean removed = items.remove(p.get("item_id")) != null;
            answer.addProperty("result", removed ? "0" : "1");
            answer.addProperty("message", removed ? "" : "item " + p.get("item_id") + " not found");
            return answer;
        });
    }
}
