package com.peltelin.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the app's backend servers, which can't be had here: a small HTTP server on 127.0.0.1
 * that keeps its state in memory and computes each reply from the request. Each part of the app adds
 * the endpoints its jobs call in {@link #start()}. Starting it points the base-URL setting
 * ({@link #BASE_URL_SETTING}) at it.
 */
public final class StubBackend {

    /** The system property that holds the backend's base URL (ends with '/'). */
    public static final String BASE_URL_SETTING = "driver.backend.url";

    private static HttpServer server;

    private StubBackend() {
    }

    /** Starts the server once on a free port of 127.0.0.1 and returns its base URL. */
    public static synchronized String start() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException("stand-in backend could not start", e);
            }
            // each part registers its endpoints here
            MapApiHandler.register(server);
            server.createContext(OfflineResourceHandler.PATH, new OfflineResourceHandler());
            NetEndpoints.register(server);
            TtsServer.register(server);
            GeoReverseHandler.register(server);
            GreatWallServer.register(server);
            LoginServer.register(server);
            OrderPoolServer.register(server);
            OnlineStatusHandler.register(server);
            ListenModeServer.register(server);
            HomeEndpoints.register(server);
            CashierServer.register(server);
            PaymentContractHandler.register(server);
            PushServer.start();
            server.start();
            System.setProperty(BASE_URL_SETTING, baseUrl());
        }
        return baseUrl();
    }

    public static synchronized String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The query's and the request body's form parameters, in the order sent. */
    static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        return params;
    }

    /** Puts the URL-decoded pairs of a form ({@code a=1&b=2}) into {@code into}; a pair without '=' gets "". */
    static void parse(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Sends {@code json} (UTF-8, application/json) with the given status and closes the reply. */
    static void sendJson(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
