package com.peltelin.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the offline-package server of the app's web pages: GET /offline/PACKAGE/FILE gives
 * that file of the package, its type from the file's extension and a body naming the file. It
 * counts the requests per path.
 */
public class OfflineResourceHandler implements HttpHandler {

    public static final String PATH = "/offline/";

    private static final Map<String, AtomicInteger> requests = new ConcurrentHashMap<>();

    /** How often the path (e.g. "/offline/pkg/app.js") was asked for. */
    public static int requestCount(String path) {
        AtomicInteger n = requests.get(path);
        return n == null ? 0 : n.get();
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.computeIfAbsent(path, p -> new AtomicInteger()).incrementAndGet();
        if (!"GET".equals(exchange.getRequestMethod()) || path.endsWith("/")) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        String file = path.substring(path.lastIndexOf('/') + 1);
        byte[] body = ("/* offline " + path + " */\n").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", typeOf(file) + "; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String typeOf(String file) {
        String ext = file.substring(file.lastIndexOf('.') + 1);
        switch (ext) {
            case "js":
                return "application/javascript";
            case "css":
                return "text/css";
            case "html":
                return "text/html";
            default:
                return "application/octet-stream";
        }
    }
}
