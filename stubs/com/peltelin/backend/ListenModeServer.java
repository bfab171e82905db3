package com.peltelin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the backend's listen-mode endpoints (see {@link StubBackend}), form params in, JSON out,
 * each driver's settings (by the param phone) held in memory:
 * <ul>
 *   <li>{@code /dGetListenMode/index}: the driver's listen mode (1 all orders, 3 instant orders only;
 *   1 until set) and order filter: the destination and the route plans, one selected.</li>
 *   <li>{@code /dSetListenMode/index} (listen_mode, dest as JSON, is_direct, confirm, no_remind): saves
 *   them and answers them as saved. The rule: destination mode takes instant orders only, so a
 *   destination with listen mode 1 is answered with errno {@link #ERRNO_CONFLICT} unless the request
 *   confirms it (confirm=1) or the driver asked once not to be reminded (no_remind=1); saved, the
 *   listen mode becomes 3.</li>
 * </ul>
 */
public final class ListenModeServer {

    static final int ERRNO_CONFLICT = 114111;
    private static final int LISTEN_MODE_ALL = 1;
    private static final int LISTEN_MODE_INSTANT = 3;
    /** The route plans: the value saved for each, and its title. */
    private static final String[][] ROUTE_PLANS = {{"1", "只接顺路订单"}, {"0", "接顺路及附近订单"}};

    private static final Map<String, Settings> DRIVERS = new ConcurrentHashMap<>();

    private ListenModeServer() {
    }

    static void register(HttpServer server) {
        server.createContext("/dGetListenMode/index", exchange -> handle(exchange, false));
        server.createContext("/dSetListenMode/index", exchange -> handle(exchange, true));
    }

    /** Sets a driver's listen mode, as if the driver had saved it. */
    public static void setListenMode(String phone, int listenMode) {
        settings(phone).listenMode = listenMode;
    }

    /** A driver's settings as the get endpoint answers them. */
    public static JsonObject settingsOf(String phone) {
        return data(settings(phone));
    }

    private static Settings settings(String phone) {
        return DRIVERS.computeIfAbsent(phone, key -> new Settings());
    }

    private static void handle(HttpExchange exchange, boolean set) throws IOException {
        Map<String, String> params = StubBackend.params(exchange);
        String phone = params.get("phone");
        if (phone == null || phone.isEmpty()) {
            reply(exchange, 1, "phone is required", null);
            return;
        }
        Settings settings = settings(phone);
        synchronized (settings) {
            if (set) {
                int listenMode = params.containsKey("listen_mode")
                        ? Integer.parseInt(params.get("listen_mode")) : settings.listenMode;
                JsonObject dest = params.containsKey("dest")
                        ? JsonParser.parseString(params.get("dest")).getAsJsonObject() : null;
                boolean noRemind = settings.noRemind || "1".equals(params.get("no_remind"));
                if (dest != null && listenMode == LISTEN_MODE_ALL && !"1".equals(params.get("confirm")) && !noRemind) {
                    reply(exchange, ERRNO_CONFLICT, "目的地模式只接实时单，保存后听单模式将改为只听实时单", null);
                    return;
                }
                settings.listenMode = dest != null ? LISTEN_MODE_INSTANT : listenMode;
                settings.dest = dest;
                settings.noRemind = noRemind;
                if (params.containsKey("is_direct")) {
                    settings.isDirect = Integer.parseInt(params.get("is_direct"));
                }
            }
            reply(exchange, 0, "ok", data(settings));
        }
    }

    private static JsonObject data(Settings settings) {
        JsonArray plans = new JsonArray();
        for (String[] plan : ROUTE_PLANS) {
            JsonObject item = new JsonObject();
            item.addProperty("title", plan[1]);
            item.addProperty("value", Integer.parseInt(plan[0]));
            item.addProperty("selected", Integer.parseInt(plan[0]) == settings.isDirect ? 1 : 0);
            plans.add(item);
        }
        JsonObject filter = new JsonObject();
        if (settings.dest != null) {
            filter.add("dest", settings.dest.deepCopy());
        }
        filter.add("is_direct", plans);
        JsonObject data = new JsonObject();
        data.addProperty("listen_mode", settings.listenMode);
        data.add("fiterOrder", filter);
        return data;
    }

    private static void reply(HttpExchange exchange, int errno, String errmsg, JsonObject data) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("errno", errno);
        body.addProperty("errmsg", errmsg);
        if (data != null) {
            body.add("data", data);
        }
        StubBackend.sendJson(exchange, 200, body.toString());
    }

    /** One driver's settings. */
    private static final class Settings {
        int listenMode = LISTEN_MODE_ALL;
        JsonObject dest;
        int isDirect = 1;
        boolean noRemind;
    }
}
