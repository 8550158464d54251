package stubserver;

import com.google.gson.JsonObject;

/** The server stand-in's articles (table "articles", keyed by id) and the stat reports it is sent (table "stats", in order). */
class ArticleRoutes {
    static void install(StubServer server) {
        server.route("article", p -> {
            JsonObject article = server.table("articles").get(p.get("id"));
            return article != null ? article : StubServer.result(1, "no article " + p.get("id"));
        });
        server.route("stat", p -> {
            synchronized (server) {
                server.table("stats").put(String.valueOf(server.table("stats").size()), server.gson.toJsonTree(p).getAsJsonObject());
            }
            return StubServer.result(0, "");
        });
    }
}
