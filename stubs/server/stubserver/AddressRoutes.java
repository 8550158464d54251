package stubserver;

import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The server stand-in's addresses (table "addresses", keyed by address_id): set-default makes one
 * address the only default, delete removes one; an unknown id fails with a message.
 */
class AddressRoutes {
    static void install(StubServer server) {
        Map<String, JsonObject> addresses = server.table("addresses");
        server.route("address/default", p -> {
            String id = p.get("address_id");
            if (!addresses.containsKey(id)) {
                return StubServer.result(1, "address " + id + " not found");
            }
            for (Map.Entry<String, JsonObject> e : addresses.entrySet()) {
                e.getValue().addProperty("is_default", e.getKey().equals(id));
            }
            return StubServer.result(0, "");
        });
        server.route("address/delete", p -> addresses.remove(p.get("address_id")) == null
                ? StubServer.result(1, "address " + p.get("address_id") + " not found")
                : StubServer.result(0, ""));
    }
}
