package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's server, which is not available here. It keeps its data in memory, in
 * tables of JSON records that a test or a run seeds, and each route does the real work on them.
 * It listens on loopback at the port of the app's api_base_url setting. Start it by hand with
 * {@code mvn test-compile exec:java}.
 */
public class StubServer {
    public static final int PORT = 18080;
    private static StubServer running;

    interface Route {
        Object handle(Map<String, String> params) throws Exception;
    }

    final HttpServer http;
    final Gson gson = new Gson();
    private final Map<String, Map<String, JsonObject>> tables = new ConcurrentHashMap<>();
    /** Image bytes served under /images/ by name. */
    public final Map<String, byte[]> images = new ConcurrentHashMap<>();

    StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/images/", ex -> {
            byte[] image = images.get(ex.getRequestURI().getPath().substring("/images/".length()));
            reply(ex, image == null ? 404 : 200, image == null ? new byte[0] : image);
        });
        AddressRoutes.install(this);
        ClipRoutes.install(this);
        NoticeRoutes.install(this);
        AppealRoutes.install(this);
        ItemRoutes.install(this);
        ProductRoutes.install(this);
        MessageRoutes.install(this);
        OrderRoutes.install(this);
        ArticleRoutes.install(this);
        http.start();
    }

    /** The one server of this process, started on first use. */
    public static synchronized StubServer start() throws IOException {
        if (running == null) {
            running = new StubServer(PORT);
        }
        return running;
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("stub server on http://127.0.0.1:" + PORT + "/");
    }

    /** The records of a table by id, in insertion order. */
    public Map<String, JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> java.util.Collections.synchronizedMap(new LinkedHashMap<>()));
    }

    /** Adds a record given as JSON to a table, keyed by the value of its idField. */
    public JsonObject put(String table, String idField, String json) {
        JsonObject record = JsonParser.parseString(json).getAsJsonObject();
        table(table).put(record.get(idField).getAsString(), record);
        return record;
    }

    /** Empties every table and the images. */
    public void clear() {
        tables.values().forEach(Map::clear);
        images.clear();
    }

    void route(String path, Route route) {
        http.createContext("/" + path, ex -> {
            try {
                reply(ex, 200, gson.toJson(route.handle(params(ex))).getBytes(StandardCharsets.UTF_8));
            } catch (Exception e) {
                reply(ex, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            }
        });
    }

    /** The answer of an action: code 0 succeeds, any other code fails with the message. */
    static JsonObject result(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    private static Map<String, String> params(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> params = new HashMap<>();
        for (String part : ((query == null ? "" : query) + "&" + body).split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(part.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static void reply(HttpExchange ex, int status, byte[] body) throws IOException {
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
