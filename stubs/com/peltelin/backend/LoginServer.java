package com.peltelin.backend;

import com.carrier.onekey.OneKeyLogin;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the login (passport) server, on the stand-in backend (see {@link StubBackend}):
 * {@code /passport/login/oneKey} takes a carrier one-key token with the login scene, has the carrier
 * check it ({@link OneKeyLogin#phoneOf}) and answers errno 0 with a new ticket and the phone number, or
 * errno 40001 for a token the carrier does not know. It records the scene of each login.
 */
public final class LoginServer {

    private static final List<Integer> LOGIN_SCENES = Collections.synchronizedList(new ArrayList<>());

    private LoginServer() {
    }

    static void register(HttpServer server) {
        server.createContext("/passport/login/oneKey", LoginServer::oneKey);
    }

    /** The scene code of each successful login, oldest first. */
    public static List<Integer> loginScenes() {
        synchronized (LOGIN_SCENES) {
            return new ArrayList<>(LOGIN_SCENES);
        }
    }

    private static void oneKey(HttpExchange exchange) throws IOException {
        JsonObject body = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(),
                StandardCharsets.UTF_8)).getAsJsonObject();
        JsonElement token = body.get("token");
        String phone = token == null || token.isJsonNull() ? null : OneKeyLogin.phoneOf(token.getAsString());
        JsonObject reply = new JsonObject();
        if (phone == null) {
            reply.addProperty("errno", 40001);
            reply.addProperty("error", "invalid token");
        } else {
            JsonObject actions = new JsonObject();
            actions.addProperty("ticket", UUID.randomUUID().toString());
            actions.addProperty("cell", phone);
            reply.addProperty("errno", 0);
            reply.add("actions", actions);
            LOGIN_SCENES.add(body.has("scene") ? body.get("scene").getAsInt() : 0);
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
