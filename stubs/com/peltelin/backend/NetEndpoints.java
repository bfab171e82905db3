package com.peltelin.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in endpoints of the backend servers for the net layer (see {@link StubBackend}):
 * <ul>
 *   <li>{@code /config/<name>}: a server config by name; the reply echoes the name and the request's
 *   params, and counts the fetches of that name.</li>
 *   <li>{@code /beacon/...}: ad-tracking beacons; each hit (path and query) is recorded. Registering
 *   points the beacon-host setting {@link #BEACON_HOST_SETTING} at this server.</li>
 *   <li>{@code /ticket/issue} hands out a driver ticket; {@code /ticket/verify?ticket=..} answers
 *   errno {@link #ERRNO_TICKET_EXPIRED} for a ticket it did not hand out.</li>
 * </ul>
 */
public final class NetEndpoints {

    /** The system property that holds the ad-tracking beacon host. */
    public static final String BEACON_HOST_SETTING = "driver.beacon.host";
    static final int ERRNO_TICKET_EXPIRED = 101;

    private static final Gson GSON = new Gson();
    private static final Map<String, Integer> CONFIG_FETCHES = new ConcurrentHashMap<>();
    private static final List<String> BEACON_HITS = Collections.synchronizedList(new ArrayList<>());
    private static final Set<String> TICKETS = ConcurrentHashMap.newKeySet();

    private NetEndpoints() {
    }

    static void register(HttpServer server) {
        server.createContext("/config/", NetEndpoints::config);
        server.createContext("/beacon/", NetEndpoints::beacon);
        server.createContext("/ticket/", NetEndpoints::ticket);
        System.setProperty(BEACON_HOST_SETTING, server.getAddress().getAddress().getHostAddress());
    }

    /** The beacon hits recorded so far, each as "path?query". */
    public static List<String> beaconHits() {
        synchronized (BEACON_HITS) {
            return new ArrayList<>(BEACON_HITS);
        }
    }

    private static void config(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/config/".length());
        JsonObject data = new JsonObject();
        data.addProperty("name", name);
        data.addProperty("fetches", CONFIG_FETCHES.merge(name, 1, Integer::sum));
        StubBackend.params(exchange).forEach(data::addProperty);
        reply(exchange, 0, "ok", data);
    }

    private static void beacon(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        BEACON_HITS.add(exchange.getRequestURI().getPath() + (query == null ? "" : "?" + query));
        reply(exchange, 0, "ok", null);
    }

    private static void ticket(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/ticket/issue")) {
            String ticket = UUID.randomUUID().toString();
            TICKETS.add(ticket);
            JsonObject data = new JsonObject();
            data.addProperty("ticket", ticket);
            reply(exchange, 0, "ok", data);
        } else if (path.equals("/ticket/verify") && TICKETS.contains(StubBackend.params(exchange).get("ticket"))) {
            reply(exchange, 0, "ok", null);
        } else if (path.equals("/ticket/verify")) {
            reply(exchange, ERRNO_TICKET_EXPIRED, "ticket expired", null);
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        }
    }

    private static void reply(HttpExchange exchange, int errno, String errmsg, JsonObject data) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("errno", errno);
        body.addProperty("errmsg", errmsg);
        if (data != null) {
            body.add("data", data);
        }
        StubBackend.sendJson(exchange, 200, GSON.toJson(body));
    }
}
