package stubserver;

import java.util.ArrayList;
import java.util.Map;

/** The server stand-in's clip list (table "clips", keyed by id). */
class ClipRoutes {
    static void install(StubServer server) {
        server.route("clips", p -> Map.of("clips", new ArrayList<>(server.table("clips").values())));
    }
}
