package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

/** The server stand-in's shop products (table "products", keyed by id, each with its shopId): a shop's list. */
class ProductRoutes {
    static void install(StubServer server) {
        Map<String, JsonObject> products = server.table("products");
        server.route("shop/products", p -> {
            JsonArray list = new JsonArray();
            synchronized (products) {
                products.values().stream().filter(o -> p.get("shop_id").equals(o.get("shopId").getAsString())).forEach(list::add);
            }
            return list;
        });
    }
}
