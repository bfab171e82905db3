package com.peltelin.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the payment server's password-free contract endpoints and the pay channels' side of
 * them (JSON in, JSON out; every reply has errNo, 0 = success, and errMsg). Each driver (by token)
 * has, per channel, the channel's authorisation and the contract the payment server records:
 * <ul>
 * <li>POST /payment/channel/authorize {token, channelId}: the driver authorises the channel (what the
 * driver does in the channel's own app);</li>
 * <li>POST /payment/channel/sign {token, channelId}: a sign at the channel; it hands out a sign
 * number and token, errNo 0 when the channel is authorised, else 1 (pending); -5 for a channel
 * that does not exist;</li>
 * <li>POST /payment/channel/query {token, channelId, signNo, signToken}: the same answer for a sign
 * handed out before (2 for an unknown one);</li>
 * <li>POST /payment/channel/cancel {token, channelId}: ends a signed contract (-5 without one); the
 * data holds the unsign survey URL, on this server;</li>
 * <li>POST /payment/sign/status {token, channelId}: the contract (101 without a token);</li>
 * <li>POST /payment/sign/sign {token, channelId, signNo}: records the contract of an authorised
 * sign, auto-pay on;</li>
 * <li>POST /payment/sign/autopay {token, channelId, enable}: switches auto-pay of a signed contract;</li>
 * <li>POST /payment/sign/marketing {token, channelId, event, location}: the banner (event
 * show_content) or the sign-success dialog (event sign_result, for a signed contract only);</li>
 * <li>POST /payment/base/request {token, content}: the driver's contracts;</li>
 * <li>GET /payment/survey/unsign and /payment/benefits: the pages those URLs name (plain HTML).</li>
 * </ul>
 */
final class PaymentContractHandler implements HttpHandler {

    private static final Map<Integer, String> CHANNELS = new LinkedHashMap<>();

    static {
        CHANNELS.put(133, "WeChat Pay");
        CHANNELS.put(134, "Alipay");
        CHANNELS.put(194, "WeChat Pay (mini program)");
    }

    /** One driver's state with one channel. */
    private static final class Contract {
        boolean authorized;
        String signNo;
        String signToken;
        boolean signed;
        boolean autoPayClosed;
    }

    private final Gson gson = new Gson();
    private final Map<String, Contract> contracts = new HashMap<>();
    private int signCount;

    static void register(HttpServer server) {
        server.createContext("/payment/", new PaymentContractHandler());
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if ("GET".equals(exchange.getRequestMethod())) {
            page(exchange, path);
            return;
        }
        JsonObject req = readJson(exchange.getRequestBody());
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        Map<String, Object> reply = new LinkedHashMap<>();
        int status = 200;
        synchronized (this) {
            String token = str(req, "token");
            int channelId = req.has("channelId") && !req.get("channelId").isJsonNull() ? req.get("channelId").getAsInt() : 0;
            Contract c = token == null || !CHANNELS.containsKey(channelId) ? null
                    : contracts.computeIfAbsent(token + "/" + channelId, k -> new Contract());
            switch (path) {
                case "/payment/channel/authorize":
                    if (c == null) {
                        fail(reply, -5, "no such channel or driver");
                    } else {
                        c.authorized = true;
                        ok(reply, "authorised");
                    }
                    break;
                case "/payment/channel/sign":
                    if (c == null) {
                        fail(reply, -5, "this channel does not sign");
                    } else {
                        c.signNo = "S" + (++signCount);
                        c.signToken = Integer.toHexString((token + c.signNo).hashCode());
                        signAnswer(c, reply);
                    }
                    break;
                case "/payment/channel/query":
                    if (c == null || c.signNo == null || !c.signNo.equals(str(req, "signNo"))
                            || !c.signToken.equals(str(req, "signToken"))) {
                        fail(reply, 2, "no such sign");
                    } else {
                        signAnswer(c, reply);
                    }
                    break;
                case "/payment/channel/cancel":
                    if (c == null || !c.signed) {
                        fail(reply, -5, "no contract to cancel");
                    } else {
                        c.signed = false;
                        c.authorized = false;
                        c.signNo = null;
                        ok(reply, CHANNELS.get(channelId) + " password-free pay is off");
                        JsonObject data = new JsonObject();
                        data.addProperty("unsignSrveyUrl", base + "payment/survey/unsign");
                        reply.put("data", data);
                    }
                    break;
                case "/payment/sign/status":
                    if (token == null) {
                        fail(reply, 101, "Please sign in again");
                    } else if (c == null) {
                        fail(reply, 1, "unknown pay channel " + channelId);
                    } else {
                        ok(reply, "ok");
                        Map<String, Object> channel = new LinkedHashMap<>();
                        String name = CHANNELS.get(channelId);
                        channel.put("channelId", channelId);
                        channel.put("channelName", name);
                        channel.put("signTitle", "Sign " + name);
                        channel.put("signDesc", "Trips are paid with " + name + " without a password.");
                        channel.put("unsignTip", "Stop paying trips with " + name + " without a password?");
                        reply.put("channelInfo", channel);
                        reply.put("signStatus", c.signed ? 1 : 0);
                        if (c.signed) {
                            Map<String, Object> autoPay = new LinkedHashMap<>();
                            autoPay.put("closed", c.autoPayClosed);
                            reply.put("autoPayInfo", autoPay);
                        }
                    }
                    break;
                case "/payment/sign/sign":
                    if (c == null || !c.authorized || c.signNo == null || !c.signNo.equals(str(req, "signNo"))) {
                        fail(reply, 1, "the channel has not authorised this sign");
                    } else {
                        c.signed = true;
                        c.autoPayClosed = false;
                        ok(reply, "ok");
                        reply.put("dialogMsg", CHANNELS.get(channelId) + " password-free pay is on");
                    }
                    break;
                case "/payment/sign/autopay":
                    if (c == null || !c.signed) {
                        fail(reply, 1, "no signed contract");
                    } else {
                        c.autoPayClosed = !req.get("enable").getAsBoolean();
                        ok(reply, "ok");
                    }
                    break;
                case "/payment/sign/marketing":
                    marketing(req, c, channelId, base, reply);
                    break;
                case "/payment/base/request":
                    List<Object> list = new ArrayList<>();
                    for (Map.Entry<String, Contract> e : contracts.entrySet()) {
                        if (token != null && e.getKey().startsWith(token + "/") && e.getValue().signed) {
                            Map<String, Object> item = new LinkedHashMap<>();
                            item.put("channelId", Integer.parseInt(e.getKey().substring(token.length() + 1)));
                            item.put("autoPayClosed", e.getValue().autoPayClosed);
                            list.add(item);
                        }
                    }
                    ok(reply, "ok");
                    reply.put("content", str(req, "content"));
                    reply.put("contracts", list);
                    break;
                default:
                    status = 404;
                    fail(reply, 404, "no such endpoint: " + path);
            }
        }
        StubBackend.sendJson(exchange, status, gson.toJson(reply));
    }

    private static void page(HttpExchange exchange, String path) throws IOException {
        boolean known = path.equals("/payment/survey/unsign") || path.equals("/payment/benefits");
        byte[] body = ("<html><body>" + (known ? path : "not found") + "</body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(known ? 200 : 404, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void signAnswer(Contract c, Map<String, Object> reply) {
        if (c.authorized) {
            ok(reply, "signed");
        } else {
            fail(reply, 1, "waiting for the channel to authorise the sign");
        }
        JsonObject data = new JsonObject();
        data.addProperty("signNo", c.signNo);
        data.addProperty("signToken", c.signToken);
        reply.put("data", data);
    }

    private static void marketing(JsonObject req, Contract c, int channelId, String base, Map<String, Object> reply) {
        String event = str(req, "event");
        if (c == null || !"payment".equals(str(req, "location"))) {
            fail(reply, 1, "no content");
            return;
        }
        String name = CHANNELS.get(channelId);
        Map<String, Object> data = new LinkedHashMap<>();
        if ("show_content".equals(event)) {
            data.put("title", c.signed ? name + " password-free pay" : "Pay trips without a password");
            data.put("content", c.signed ? "Trips are paid with " + name + " as they end"
                    : "Sign " + name + " and your trips are paid as they end");
        } else if ("sign_result".equals(event) && c.signed) {
            data.put("title", name + " is signed");
            data.put("content", "Your next trips are paid with " + name);
            data.put("confirmText", "OK");
            data.put("jumpText", "See the benefits");
            data.put("jumpUrl", base + "payment/benefits?channelId=" + channelId);
        } else {
            fail(reply, 1, "no content");
            return;
        }
        ok(reply, "ok");
        reply.put("data", data);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static void ok(Map<String, Object> reply, String msg) {
        reply.put("errNo", 0);
        reply.put("errMsg", msg);
    }

    private static void fail(Map<String, Object> reply, int errNo, String msg) {
        reply.put("errNo", errNo);
        reply.put("errMsg", msg);
    }

    private static JsonObject readJson(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buf.write(chunk, 0, n);
        }
        String text = buf.toString("UTF-8").trim();
        try {
            return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }
}
