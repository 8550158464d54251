package stubserver;

import com.google.gson.JsonParser;

/** The server stand-in's notices: each one sent is recorded in table "notices", in order. */
class NoticeRoutes {
    static void install(StubServer server) {
        server.route("notice", p -> {
            synchronized (server) {
                server.table("notices").put(String.valueOf(server.table("notices").size()),
                        JsonParser.parseString(p.get("notice")).getAsJsonObject());
            }
            return StubServer.result(0, "");
        });
    }
}
