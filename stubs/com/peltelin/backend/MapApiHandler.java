package com.peltelin.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the map POI server's "/mapapi" endpoints (JSON in, JSON out), with the places users
 * chose held in memory:
 * <ul>
 * <li>POST /mapapi/startpoint {lat, lng}: the pick-up point of the ~100 m grid cell of the location,
 * the most chosen place in that cell when there is one;</li>
 * <li>POST /mapapi/poi/confirm {poi_id, displayname, lat, lng}: counts one choice of the place;</li>
 * <li>POST /mapapi/recoperation: the chosen places, most chosen first (at most 5).</li>
 * </ul>
 * Every reply carries errno (0 = success) and errmsg.
 */
final class MapApiHandler implements HttpHandler {

    private static final double GRID = 1000.0;
    private static final int MAX_REC = 5;

    private final Gson gson = new Gson();
    /** Chosen places by poi_id, with their choice counts. */
    private final Map<String, JsonObject> places = new LinkedHashMap<>();
    private final Map<String, Integer> counts = new HashMap<>();

    static void register(HttpServer server) {
        server.createContext("/mapapi/", new MapApiHandler());
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonObject request = readJson(exchange.getRequestBody());
        Map<String, Object> reply = new LinkedHashMap<>();
        int status = 200;
        synchronized (this) {
            switch (path) {
                case "/mapapi/startpoint":
                    startPoint(request, reply);
                    break;
                case "/mapapi/poi/confirm":
                    confirm(request, reply);
                    break;
                case "/mapapi/recoperation":
                    recommend(reply);
                    break;
                default:
                    status = 404;
                    fail(reply, 404, "no such endpoint: " + path);
            }
        }
        StubBackend.sendJson(exchange, status, gson.toJson(reply));
    }

    private void startPoint(JsonObject request, Map<String, Object> reply) {
        if (!request.has("lat") || !request.has("lng")) {
            fail(reply, 1, "lat and lng are required");
            return;
        }
        double lat = request.get("lat").getAsDouble();
        double lng = request.get("lng").getAsDouble();
        String cell = cell(lat, lng);
        JsonObject best = null;
        for (JsonObject place : places.values()) {
            if (cell.equals(cell(place.get("lat").getAsDouble(), place.get("lng").getAsDouble()))
                    && (best == null || count(place) > count(best))) {
                best = place;
            }
        }
        Map<String, Object> point = new LinkedHashMap<>();
        if (best != null) {
            point.put("poi_id", best.get("poi_id").getAsString());
            point.put("displayname", best.get("displayname").getAsString());
            point.put("lat", best.get("lat").getAsDouble());
            point.put("lng", best.get("lng").getAsDouble());
        } else {
            double cellLat = Math.round(lat * GRID) / GRID;
            double cellLng = Math.round(lng * GRID) / GRID;
            point.put("poi_id", "sp_" + cell);
            point.put("displayname", String.format(Locale.ROOT, "Pick-up %.3f,%.3f", cellLat, cellLng));
            point.put("lat", cellLat);
            point.put("lng", cellLng);
        }
        ok(reply);
        List<Object> list = new ArrayList<>();
        list.add(point);
        reply.put("start_poi_list", list);
    }

    private void confirm(JsonObject request, Map<String, Object> reply) {
        if (!request.has("poi_id") || !request.has("lat") || !request.has("lng")) {
            fail(reply, 1, "poi_id, lat and lng are required");
            return;
        }
        String id = request.get("poi_id").getAsString();
        JsonObject place = new JsonObject();
        place.addProperty("poi_id", id);
        place.addProperty("displayname", request.has("displayname") ? request.get("displayname").getAsString() : id);
        place.addProperty("lat", request.get("lat").getAsDouble());
        place.addProperty("lng", request.get("lng").getAsDouble());
        places.put(id, place);
        counts.merge(id, 1, Integer::sum);
        ok(reply);
    }

    private void recommend(Map<String, Object> reply) {
        List<JsonObject> sorted = new ArrayList<>(places.values());
        sorted.sort((a, b) -> count(b) - count(a));
        ok(reply);
        reply.put("rec_poi_list", sorted.subList(0, Math.min(MAX_REC, sorted.size())));
    }

    private int count(JsonObject place) {
        return counts.getOrDefault(place.get("poi_id").getAsString(), 0);
    }

    private static String cell(double lat, double lng) {
        return Math.round(lat * GRID) + "_" + Math.round(lng * GRID);
    }

    private static void ok(Map<String, Object> reply) {
        reply.put("errno", 0);
        reply.put("errmsg", "ok");
    }

    private static void fail(Map<String, Object> reply, int errno, String msg) {
        reply.put("errno", errno);
        reply.put("errmsg", msg);
    }

    private static JsonObject readJson(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buf.write(chunk, 0, n);
        }
        String text = buf.toString("UTF-8").trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        try {
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }
}
