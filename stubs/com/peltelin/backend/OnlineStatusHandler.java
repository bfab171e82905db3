package com.peltelin.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the backend's driver on/off-duty endpoint {@code dSetOnlineStatus/index}: sets the
 * driver's state, kept in memory, from the request's {@code status} (1 online, 0 offline) and replies
 * {@code {"errno":0,"errmsg":"ok","data":{"isOnline":N}}} with the state it now keeps.
 */
public final class OnlineStatusHandler implements HttpHandler {

    public static final String SET_PATH = "dSetOnlineStatus/index";

    private static volatile boolean online;

    static void register(HttpServer server) {
        server.createContext("/" + SET_PATH, new OnlineStatusHandler());
    }

    /** The driver's state as the stand-in keeps it. */
    public static boolean isOnline() {
        return online;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String body;
        String status = params(exchange).get("status");
        if ("1".equals(status) || "0".equals(status)) {
            online = "1".equals(status);
            body = reply(0, "ok");
        } else {
            body = reply(-1, "status must be 0 or 1");
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String reply(int errno, String errmsg) {
        return "{\"errno\":" + errno + ",\"errmsg\":\"" + errmsg + "\",\"data\":{\"isOnline\":" + (online ? 1 : 0) + "}}";
    }

    /** The query's and a form body's parameters. */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        }
        return params;
    }

    private static void parse(String query, Map<String, String> params) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }
}
