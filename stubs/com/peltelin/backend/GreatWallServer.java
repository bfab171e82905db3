package com.peltelin.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the verification (GreatWall) server, on the stand-in backend (see {@link StubBackend}).
 * It keeps each group's components with their init data ({@link #putComponent}), the results synced
 * for each component and the group's synced results. Under {@code /greatwall}: {@code /init} answers a
 * component's init data (business code 100404 for a component it does not keep), {@code /component/sync}
 * stores one result, {@code /group/sync} stores the group's results, or answers 503 (busy) while
 * {@link #setBusy} says so. Envelope code 200, business code 100000 are success.
 */
public final class GreatWallServer {

    private static final Gson GSON = new Gson();
    private static final Map<String, Map<String, JsonObject>> COMPONENTS = new ConcurrentHashMap<>();
    private static final Map<String, Map<String, String>> RESULTS = new ConcurrentHashMap<>();
    private static final Map<String, String> GROUP_RESULTS = new ConcurrentHashMap<>();
    private static final Map<String, Integer> BUSY = new ConcurrentHashMap<>();

    private GreatWallServer() {
    }

    static void register(HttpServer server) {
        server.createContext("/greatwall/", GreatWallServer::handle);
    }

    /** Keeps a component of a group with the init data it is sent. */
    public static void putComponent(String groupId, String compId, Map<String, ?> busiMsg, Map<String, ?> compParams) {
        JsonObject init = new JsonObject();
        init.add("busiMsg", GSON.toJsonTree(busiMsg == null ? Map.of() : busiMsg));
        init.add("compParams", GSON.toJsonTree(compParams == null ? Map.of() : compParams));
        COMPONENTS.computeIfAbsent(groupId, g -> new ConcurrentHashMap<>()).put(compId, init);
    }

    /** The next {@code times} group syncs of this group are answered "busy". */
    public static void setBusy(String groupId, int times) {
        BUSY.put(groupId, times);
    }

    /** The results synced for each component of the group (JSON text by compId). */
    public static Map<String, String> componentResults(String groupId) {
        return new LinkedHashMap<>(RESULTS.getOrDefault(groupId, Map.of()));
    }

    /** The group's last synced results (JSON text), or null. */
    public static String groupResults(String groupId) {
        return GROUP_RESULTS.get(groupId);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonObject body = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(),
                StandardCharsets.UTF_8)).getAsJsonObject();
        String groupId = text(body, "groupId");
        String compId = text(body, "compId");
        Map<String, JsonObject> group = groupId == null ? null : COMPONENTS.get(groupId);
        JsonObject known = group == null || compId == null ? null : group.get(compId);
        switch (path) {
            case "/greatwall/init": {
                JsonObject data = known == null ? new JsonObject() : known.deepCopy();
                data.addProperty("code", known == null ? 100404 : 100000);
                reply(exchange, envelope(200, data));
                break;
            }
            case "/greatwall/component/sync": {
                JsonObject data = new JsonObject();
                if (known != null) {
                    RESULTS.computeIfAbsent(groupId, g -> new ConcurrentHashMap<>()).put(compId, text(body, "result"));
                }
                data.addProperty("code", known == null ? 100404 : 100000);
                reply(exchange, data);
                break;
            }
            case "/greatwall/group/sync": {
                int busy = groupId == null ? 0 : BUSY.getOrDefault(groupId, 0);
                if (busy > 0) {
                    BUSY.put(groupId, busy - 1);
                    reply(exchange, envelope(503, null));
                    break;
                }
                JsonObject data = new JsonObject();
                if (group != null) {
                    GROUP_RESULTS.put(groupId, text(body, "results"));
                }
                data.addProperty("code", group == null ? 100404 : 100000);
                reply(exchange, envelope(200, data));
                break;
            }
            default:
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
        }
    }

    private static String text(JsonObject body, String key) {
        JsonElement e = body.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonObject envelope(int code, JsonObject data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("msg", code == 200 ? "ok" : "busy");
        if (data != null) {
            envelope.add("data", data);
        }
        return envelope;
    }

    private static void reply(HttpExchange exchange, JsonObject body) throws IOException {
        StubBackend.sendJson(exchange, 200, GSON.toJson(body));
    }
}
