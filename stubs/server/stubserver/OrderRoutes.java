package stubserver;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.stream.Collectors;

/**
 * The server stand-in's placed orders (table "orders", keyed by orderId; "type" is the list an
 * order is in, "status" 0 open, 1 confirmed, 2 cancelled): the orders of one list type, and cancel
 * and confirm of an open order; an unknown order or one no longer open fails with a message.
 */
class OrderRoutes {
    static void install(StubServer server) {
        Map<String, JsonObject> orders = server.table("orders");
        server.route("orders", p -> orders.values().stream()
                .filter(order -> order.get("type").getAsString().equals(p.get("type"))).collect(Collectors.toList()));
        server.route("order/cancel", p -> setStatus(orders, p.get("order_id"), 2));
        server.route("order/confirm", p -> setStatus(orders, p.get("order_id"), 1));
    }

    private static JsonObject setStatus(Map<String, JsonObject> orders, String id, int status) {
        JsonObject order = orders.get(id);
        if (order == null) {
            return StubServer.result(1, "order " + id + " not found");
        }
        if (order.get("status").getAsInt() != 0) {
            return StubServer.result(2, "order " + id + " is no longer open");
        }
        order.addProperty("status", status);
        return StubServer.result(0, "");
    }
}
