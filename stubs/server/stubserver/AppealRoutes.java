package stubserver;

import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The server stand-in's appeal of an order (table "orders", keyed by orderId): read answers the
 * order; submit stores the appeal's text and marks the order appealed. An unknown order fails.
 */
class AppealRoutes {
    static void install(StubServer server) {
        Map<String, JsonObject> orders = server.table("orders");
        server.route("order/appeal", p -> {
            JsonObject order = orders.get(p.get("order_id"));
            if (order == null) {
                return StubServer.result(1, "order " + p.get("order_id") + " not found");
            }
            JsonObject answer = order.deepCopy();
            answer.addProperty("code", 0);
            return answer;
        });
        server.route("order/appeal/submit", p -> {
            JsonObject order = orders.get(p.get("order_id"));
            if (order == null) {
                return StubServer.result(1, "order " + p.get("order_id") + " not found");
            }
            order.addProperty("appeal", p.get("message"));
            order.addProperty("appealed", true);
            return StubServer.result(0, "");
        });
    }
}
