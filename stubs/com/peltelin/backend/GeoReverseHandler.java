package com.peltelin.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.Map;

/**
 * Stand-in for the reverse-geocoding server's {@code dGeoReverse/index} (form or query params lat, lng):
 * the city and district of the nearest district centre of a small grid of cities it holds, when that
 * centre is within {@link #MAX_KM} km; farther away the city is "0" (no city). Missing or bad lat/lng
 * answers errno 1.
 */
final class GeoReverseHandler implements HttpHandler {

    static final String PATH = "/dGeoReverse/index";
    private static final double MAX_KM = 50;

    /** cityId, cityName, district, lat, lng of each district centre. */
    private static final Object[][] DISTRICTS = {
            {"1", "北京市", "东城区", 39.9288, 116.4160},
            {"1", "北京市", "海淀区", 39.9593, 116.2981},
            {"2", "上海市", "黄浦区", 31.2317, 121.4846},
            {"2", "上海市", "浦东新区", 31.2214, 121.5447},
            {"4", "广州市", "天河区", 23.1246, 113.3612},
            {"5", "杭州市", "西湖区", 30.2592, 120.1300},
            {"5", "杭州市", "余杭区", 30.4193, 120.3014},
    };

    private final Gson gson = new Gson();

    static void register(HttpServer server) {
        server.createContext(PATH, new GeoReverseHandler());
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = StubBackend.params(exchange);
        JsonObject body = new JsonObject();
        double lat;
        double lng;
        try {
            lat = Double.parseDouble(params.get("lat"));
            lng = Double.parseDouble(params.get("lng"));
        } catch (NullPointerException | NumberFormatException e) {
            body.addProperty("errno", 1);
            body.addProperty("errmsg", "lat and lng are required");
            send(exchange, body);
            return;
        }
        Object[] nearest = null;
        double nearestKm = Double.MAX_VALUE;
        for (Object[] district : DISTRICTS) {
            double km = distanceKm(lat, lng, (Double) district[3], (Double) district[4]);
            if (km < nearestKm) {
                nearestKm = km;
                nearest = district;
            }
        }
        JsonObject data = new JsonObject();
        if (nearestKm <= MAX_KM) {
            data.addProperty("cityId", (String) nearest[0]);
            data.addProperty("cityName", (String) nearest[1]);
            data.addProperty("district", (String) nearest[2]);
        } else {
            data.addProperty("cityId", "0");
        }
        body.addProperty("errno", 0);
        body.addProperty("errmsg", "ok");
        body.add("data", data);
        send(exchange, body);
    }

    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private void send(HttpExchange exchange, JsonObject body) throws IOException {
        StubBackend.sendJson(exchange, 200, gson.toJson(body));
    }
}
