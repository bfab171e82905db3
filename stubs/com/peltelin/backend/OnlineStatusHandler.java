package com.peltelin.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the backend's driver on/off-duty endpoints, each driver's state (by the request's
 * {@code phone}, "" when none) kept in memory:
 * <ul>
 * <li>{@code dGetOnlineStatus/index}: {@code {"errno":0,"data":{"isOnline":N,"needOffline":0,"isRecordPermission":0}}}.
 * <li>{@code dSetOnlineStatus/index}: sets the state from the request's {@code status} (1 online, 0
 * offline) and replies {@code {"errno":0,"errmsg":"ok","data":{"isOnline":N}}} with the state it now
 * keeps, unless a rule intercepts the request and the request does not carry
 * {@code interceptConfirmed=1}: going online while a start-off notice is posted that the driver has
 * not accepted (errno -1000), going offline before the driver has been online the minimum time
 * (errno -1009). An intercept reply keeps the state and carries the dialog's title, message, left and
 * right texts and urls and the intercept's type (1: accepting goes on with the request).
 * </ul>
 * Tests post the rules with {@link #postStartOffNotice} and {@link #setMinOnlineMillis}; {@link #reset()}
 * forgets drivers and rules.
 */
public final class OnlineStatusHandler implements HttpHandler {

    public static final String SET_PATH = "dSetOnlineStatus/index";

    public static final String GET_PATH = "dGetOnlineStatus/index";

    static final int START_OFF_INTERVENE = -1000;

    static final int END_OFF_INTERVENE = -1009;

    private static final Map<String, Driver> DRIVERS = new ConcurrentHashMap<>();

    private static volatile String lastPhone = "";

    private static volatile String[] startOffNotice;

    private static volatile long minOnlineMillis;

    private final boolean set;

    private OnlineStatusHandler(boolean set) {
        this.set = set;
    }

    static void register(HttpServer server) {
        server.createContext("/" + SET_PATH, new OnlineStatusHandler(true));
        server.createContext("/" + GET_PATH, new OnlineStatusHandler(false));
    }

    /** The state of the driver who asked last. */
    public static boolean isOnline() {
        return driver(lastPhone).online;
    }

    /** The state kept for the driver with this phone. */
    public static boolean isOnline(String phone) {
        return driver(phone).online;
    }

    /** Sets a driver's state, as going on or off duty elsewhere (another device) would. */
    public static void setOnline(String phone, boolean online) {
        driver(phone).setOnline(online);
    }

    /** Posts a notice that every driver must accept before going online again. */
    public static void postStartOffNotice(String title, String msg, String acceptText, String url) {
        startOffNotice = new String[] {title, msg, acceptText, url};
        DRIVERS.values().forEach(driver -> driver.noticeAccepted = false);
    }

    /** Going offline sooner than this after going online is intercepted; 0 never is. */
    public static void setMinOnlineMillis(long millis) {
        minOnlineMillis = millis;
    }

    /** Forgets the drivers and the rules. */
    public static void reset() {
        DRIVERS.clear();
        startOffNotice = null;
        minOnlineMillis = 0;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = params(exchange);
        String phone = params.getOrDefault("phone", "");
        lastPhone = phone;
        Driver driver = driver(phone);
        JsonObject reply;
        synchronized (driver) {
            reply = set ? setStatus(driver, params) : getStatus(driver);
        }
        StubBackend.sendJson(exchange, 200, new Gson().toJson(reply));
    }

    private static JsonObject getStatus(Driver driver) {
        JsonObject data = new JsonObject();
        data.addProperty("isOnline", driver.online ? 1 : 0);
        data.addProperty("needOffline", 0);
        data.addProperty("isRecordPermission", 0);
        return reply(0, "ok", data);
    }

    private static JsonObject setStatus(Driver driver, Map<String, String> params) {
        String status = params.get("status");
        if (!"1".equals(status) && !"0".equals(status)) {
            return reply(-1, "status must be 0 or 1", state(driver));
        }
        boolean online = "1".equals(status);
        boolean confirmed = "1".equals(params.get("interceptConfirmed"));
        String[] notice = startOffNotice;
        if (online && !driver.online && notice != null && !driver.noticeAccepted) {
            if (!confirmed) {
                return intercept(START_OFF_INTERVENE, driver, notice[0], notice[1], "", notice[2], "", notice[3]);
            }
            driver.noticeAccepted = true;
        }
        long onlineFor = System.currentTimeMillis() - driver.onlineSince;
        if (!online && driver.online && onlineFor < minOnlineMillis && !confirmed) {
            long minutes = minOnlineMillis / 60_000;
            return intercept(END_OFF_INTERVENE, driver, "Go offline?",
                    "You have been online " + onlineFor / 60_000 + " of the " + minutes + " minutes today's reward needs.",
                    "Stay online", "Go offline", "", "");
        }
        driver.setOnline(online);
        return reply(0, "ok", state(driver));
    }

    private static JsonObject intercept(int errno, Driver driver, String title, String msg, String leftText,
                                        String rightText, String leftUrl, String rightUrl) {
        JsonObject data = state(driver);
        data.addProperty("title", title);
        data.addProperty("msg", msg);
        data.addProperty("left_text", leftText);
        data.addProperty("right_text", rightText);
        data.addProperty("left_url", leftUrl);
        data.addProperty("right_url", rightUrl);
        JsonObject intercept = new JsonObject();
        intercept.addProperty("type", 1);
        data.add("intercept", intercept);
        return reply(errno, "intercepted", data);
    }

    private static JsonObject state(Driver driver) {
        JsonObject data = new JsonObject();
        data.addProperty("isOnline", driver.online ? 1 : 0);
        return data;
    }

    private static JsonObject reply(int errno, String errmsg, JsonObject data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("errno", errno);
        reply.addProperty("errmsg", errmsg);
        reply.add("data", data);
        return reply;
    }

    private static Driver driver(String phone) {
        return DRIVERS.computeIfAbsent(phone == null ? "" : phone, key -> new Driver());
    }

    private static final class Driver {
        boolean online;
        long onlineSince;
        boolean noticeAccepted;

        void setOnline(boolean online) {
            if (online && !this.online) {
                onlineSince = System.currentTimeMillis();
            }
            this.online = online;
        }
    }

    /** The query's and a form body's parameters. */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        StubBackend.parse(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
            StubBackend.parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        }
        return params;
    }
}
