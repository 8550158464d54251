package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The server stand-in's articles (table "articles", keyed by id), each sent with whether the
 * asking user agrees, the like that toggles that and changes the count, and the stat reports it
 * is sent (table "stats", in order).
 */
class ArticleRoutes {
    static void install(StubServer server) {
        server.route("article", p -> {
            synchronized (server) {
                JsonObject article = server.table("articles").get(p.get("id"));
                return article != null ? forUser(article, p.get("userId")) : StubServer.result(1, "no article " + p.get("id"));
            }
        });
        server.route("like", p -> {
            synchronized (server) {
                JsonObject article = server.table("articles").get(p.get("id"));
                String userId = p.get("userId");
                if (article == null || userId.isEmpty()) {
                    return StubServer.result(1, article == null ? "no article " + p.get("id") : "not signed in");
                }
                JsonObject user = agreeUser(article, userId);
                boolean agreed = user == null;
                if (agreed) {
                    user = new JsonObject();
                    user.addProperty("userId", userId);
                    user.addProperty("name", p.get("name"));
                    article.getAsJsonArray("agreeUsers").add(user);
                } else {
                    article.getAsJsonArray("agreeUsers").remove(user);
                }
                JsonObject stat = article.getAsJsonObject("stat");
                stat.addProperty("agrees", stat.get("agrees").getAsInt() + (agreed ? 1 : -1));
                JsonObject result = StubServer.result(0, "");
                result.addProperty("agreed", agreed);
                result.add("article", forUser(article, userId));
                return result;
            }
        });
        server.route("stat", p -> {
            synchronized (server) {
                server.table("stats").put(String.valueOf(server.table("stats").size()), server.gson.toJsonTree(p).getAsJsonObject());
            }
            return StubServer.result(0, "");
        });
    }

    private static JsonObject forUser(JsonObject article, String userId) {
        JsonObject copy = article.deepCopy();
        copy.addProperty("agreed", agreeUser(article, userId) != null);
        return copy;
    }

    private static JsonObject agreeUser(JsonObject article, String userId) {
        JsonArray users = article.getAsJsonArray("agreeUsers");
        for (JsonElement user : users != null ? users : new JsonArray()) {
            if (user.getAsJsonObject().get("userId").getAsString().equals(userId)) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }
}
