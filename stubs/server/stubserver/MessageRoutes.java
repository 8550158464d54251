package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Map;

/**
 * The server stand-in's message centre (table "messages", keyed by id; "to" is the id of the user
 * who receives it): a user's messages, and one message by id (an unknown id fails with a message).
 */
class MessageRoutes {
    static void install(StubServer server) {
        Map<String, JsonObject> messages = server.table("messages");
        server.route("messages", p -> {
            synchronized (messages) {
                return new ArrayList<>(messages.values()).stream()
                        .filter(m -> m.get("to").getAsString().equals(p.get("user_id"))).toList();
            }
        });
        server.route("message", p -> messages.containsKey(p.get("id")) ? messages.get(p.get("id"))
                : StubServer.result(1, "message " + p.get("id") + " not found"));
    }
}
