package com.peltelin.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the backend's home-page endpoints (see {@link StubBackend}), answering from the drivers'
 * state it keeps in memory; a driver is named by the {@code phone} param (none: an anonymous driver).
 * <ul>
 *   <li>{@code home/header}: the greeting for the driver and the duty state {@link OnlineStatusHandler}
 *   keeps for the driver.</li>
 *   <li>{@code home/locInfo?lat=..&lng=..[&city_id=..]}: keeps the driver's position and answers it (with
 *   no position, the one kept before; none: no data).</li>
 *   <li>{@code home/hotMap?lat=..&lng=..}: how many other drivers are kept within 3 km (no position: no
 *   data).</li>
 *   <li>{@code home/reward}: the driver's reward task as set by {@link #setReward} (none: no data).</li>
 * </ul>
 * Replies are {@code {"errno":0,"errmsg":"ok","data":{...}}}.
 */
public final class HomeEndpoints {

    private static final Gson GSON = new Gson();
    private static final double NEARBY_KM = 3;
    private static final String ANONYMOUS = "";

    private static final Map<String, double[]> POSITIONS = new ConcurrentHashMap<>();
    private static final Map<String, String> CITIES = new ConcurrentHashMap<>();
    private static final Map<String, int[]> REWARDS = new ConcurrentHashMap<>();

    private HomeEndpoints() {
    }

    static void register(HttpServer server) {
        server.createContext("/home/header", exchange -> reply(exchange, header(params(exchange))));
        server.createContext("/home/locInfo", exchange -> reply(exchange, locInfo(params(exchange))));
        server.createContext("/home/hotMap", exchange -> reply(exchange, hotMap(params(exchange))));
        server.createContext("/home/reward", exchange -> reply(exchange, reward(params(exchange))));
    }

    /** Sets the driver's reward task: {@code finished} of {@code target} orders. */
    public static void setReward(String phone, int finished, int target) {
        REWARDS.put(phone == null ? ANONYMOUS : phone, new int[]{finished, target});
    }

    private static JsonObject header(Map<String, String> params) {
        String phone = params.get("phone");
        boolean online = OnlineStatusHandler.isOnline(phone);
        JsonObject data = new JsonObject();
        data.addProperty("title", phone == null || phone.length() < 4
                ? "师傅，您好" : "尾号" + phone.substring(phone.length() - 4) + "的师傅，您好");
        data.addProperty("status", online ? "已出车，正在听单" : "未出车");
        data.addProperty("online", online);
        return data;
    }

    private static JsonObject locInfo(Map<String, String> params) {
        String driver = driver(params);
        double[] position = position(params);
        if (position != null) {
            POSITIONS.put(driver, position);
        }
        if (params.get("city_id") != null) {
            CITIES.put(driver, params.get("city_id"));
        }
        double[] kept = POSITIONS.get(driver);
        if (kept == null) {
            return null;
        }
        JsonObject data = new JsonObject();
        data.addProperty("cityId", CITIES.get(driver));
        data.addProperty("address", String.format(java.util.Locale.ROOT, "当前位置 %.5f, %.5f", kept[0], kept[1]));
        return data;
    }

    private static JsonObject hotMap(Map<String, String> params) {
        double[] position = position(params);
        if (position == null) {
            return null;
        }
        String driver = driver(params);
        long nearby = POSITIONS.entrySet().stream()
                .filter(entry -> !entry.getKey().equals(driver))
                .filter(entry -> km(position, entry.getValue()) <= NEARBY_KM)
                .count();
        JsonObject data = new JsonObject();
        data.addProperty("text", "附近 3 公里内有 " + nearby + " 位司机");
        return data;
    }

    private static JsonObject reward(Map<String, String> params) {
        int[] task = REWARDS.get(driver(params));
        if (task == null) {
            return null;
        }
        JsonObject data = new JsonObject();
        data.addProperty("text", "冲单奖励：已完成 " + task[0] + "/" + task[1] + " 单");
        return data;
    }

    private static String driver(Map<String, String> params) {
        String phone = params.get("phone");
        return phone == null ? ANONYMOUS : phone;
    }

    private static double[] position(Map<String, String> params) {
        try {
            return new double[]{Double.parseDouble(params.get("lat")), Double.parseDouble(params.get("lng"))};
        } catch (NullPointerException | NumberFormatException e) {
            return null;
        }
    }

    /** Great-circle distance in km. */
    private static double km(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]);
        double dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a[0]))
                * Math.cos(Math.toRadians(b[0])) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }

    private static void reply(HttpExchange exchange, JsonObject data) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("errno", 0);
        body.addProperty("errmsg", "ok");
        body.add("data", data);
        StubBackend.sendJson(exchange, 200, GSON.toJson(body));
    }

    /** The query's parameters (the home requests are GETs). */
    private static Map<String, String> params(HttpExchange exchange) {
        Map<String, String> params = new HashMap<>();
        StubBackend.parse(exchange.getRequestURI().getRawQuery(), params);
        return params;
    }
}
