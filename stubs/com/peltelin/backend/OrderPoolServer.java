package com.peltelin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the order-dispatch server's order hall, on the stand-in backend (see {@link StubBackend}).
 * It keeps a pool of open orders in memory:
 * <ul>
 *   <li>{@code /order/selector/list} (page_index, page_size): one page of the orders nobody has
 *   grabbed yet, with has_more, the server time, and the hall's open status, and with close_time while a
 *   close is coming ({@link #closeBetween}); while the hall is closed ({@link #closeUntil}) it answers
 *   the closed status with the page info of the time-fence page.</li>
 *   <li>{@code /order/selector/grab} (oid, phone): assigns the order to the first driver who asks;
 *   any later grab of it gets errno {@link #ERRNO_ORDER_TAKEN}.</li>
 *   <li>{@code /order/detail} (oid): the order, with the driver it is assigned to.</li>
 * </ul>
 */
public final class OrderPoolServer {

    static final int ERRNO_ORDER_TAKEN = 30001;
    static final int ERRNO_NO_ORDER = 30002;
    private static final int DEFAULT_POOL_SIZE = 25;
    private static final int OPEN = 0;
    private static final int CLOSED = 1;

    private static final Map<String, Order> POOL = new LinkedHashMap<>();
    private static long closedFrom;
    private static long closedUntil;
    private static final List<String> ADVANTAGES = new ArrayList<>();
    private static int nextId = 1;

    private OrderPoolServer() {
    }

    static void register(HttpServer server) {
        server.createContext("/order/selector/list", OrderPoolServer::list);
        server.createContext("/order/selector/grab", OrderPoolServer::grab);
        server.createContext("/order/detail", OrderPoolServer::detail);
        synchronized (OrderPoolServer.class) {
            if (POOL.isEmpty()) {
                fill(DEFAULT_POOL_SIZE);
            }
        }
    }

    /** Empties the pool, opens the hall and puts {@code count} new open orders in it; returns their ids. */
    public static synchronized List<String> fill(int count) {
        POOL.clear();
        closedFrom = 0;
        closedUntil = 0;
        ADVANTAGES.clear();
        List<String> ids = new ArrayList<>();
        long now = System.currentTimeMillis() / 1000;
        for (int i = 0; i < count; i++) {
            int n = nextId++;
            Order order = new Order("o" + n, "Stop " + n, "Stop " + (n + count),
                    500 + 250 * i, (10 + i) + ".00", now + 300L * (i + 1));
            POOL.put(order.oid, order);
            ids.add(order.oid);
        }
        return ids;
    }

    /** Closes the hall until {@code endTimeSeconds}; the time-fence page lists the advantages given. */
    public static void closeUntil(long endTimeSeconds, String... advantages) {
        closeBetween(0, endTimeSeconds, advantages);
    }

    /** Closes the hall from {@code startTimeSeconds} until {@code endTimeSeconds}; before, the open list carries close_time. */
    public static synchronized void closeBetween(long startTimeSeconds, long endTimeSeconds, String... advantages) {
        closedFrom = startTimeSeconds;
        closedUntil = endTimeSeconds;
        ADVANTAGES.clear();
        ADVANTAGES.addAll(List.of(advantages));
    }

    /** Assigns the order to the driver if nobody has it yet; false when it is taken or unknown. */
    public static synchronized boolean grab(String oid, String driver) {
        Order order = POOL.get(oid);
        if (order == null || order.driver != null) {
            return false;
        }
        order.driver = driver == null ? "" : driver;
        return true;
    }

    /** The driver an order is assigned to ("" for a driver without a phone), or null. */
    public static synchronized String driverOf(String oid) {
        Order order = POOL.get(oid);
        return order == null ? null : order.driver;
    }

    private static void list(HttpExchange exchange) throws IOException {
        Map<String, String> params = StubBackend.params(exchange);
        int pageIndex = Integer.parseInt(params.getOrDefault("page_index", "0"));
        int pageSize = Integer.parseInt(params.getOrDefault("page_size", "10"));
        long now = System.currentTimeMillis() / 1000;
        JsonObject data = new JsonObject();
        data.addProperty("server_time", now);
        synchronized (OrderPoolServer.class) {
            if (closedUntil > now && closedFrom <= now) {
                data.addProperty("open_status", CLOSED);
                data.add("disable_info", disableInfo());
            } else {
                List<Order> open = new ArrayList<>();
                for (Order order : POOL.values()) {
                    if (order.driver == null) {
                        open.add(order);
                    }
                }
                int from = Math.min(pageIndex * pageSize, open.size());
                int to = Math.min(from + pageSize, open.size());
                JsonArray orders = new JsonArray();
                for (Order order : open.subList(from, to)) {
                    orders.add(order.toJson());
                }
                data.addProperty("open_status", OPEN);
                data.addProperty("has_more", to < open.size());
                data.add("orders", orders);
                if (closedFrom > now) {
                    data.addProperty("close_time", closedFrom);
                }
            }
        }
        reply(exchange, 0, "ok", data);
    }

    private static JsonObject disableInfo() {
        JsonObject header = new JsonObject();
        header.addProperty("title", "The order hall is closed");
        header.addProperty("sub_title", "Orders are dispatched to you while it is closed");
        header.addProperty("end_time", closedUntil);
        JsonArray items = new JsonArray();
        for (String advantage : ADVANTAGES) {
            JsonObject item = new JsonObject();
            item.addProperty("title", advantage);
            items.add(item);
        }
        JsonObject advantage = new JsonObject();
        advantage.addProperty("title", "Why dispatch");
        advantage.add("items", items);
        JsonObject info = new JsonObject();
        info.addProperty("status", CLOSED);
        info.add("header_info", header);
        info.add("advantage_info", advantage);
        return info;
    }

    private static void grab(HttpExchange exchange) throws IOException {
        Map<String, String> params = StubBackend.params(exchange);
        String oid = params.get("oid");
        if (grab(oid, params.get("phone"))) {
            reply(exchange, 0, "ok", null);
        } else if (driverOf(oid) != null) {
            reply(exchange, ERRNO_ORDER_TAKEN, "Another driver has taken this order", null);
        } else {
            reply(exchange, ERRNO_NO_ORDER, "No such order", null);
        }
    }

    private static void detail(HttpExchange exchange) throws IOException {
        String oid = StubBackend.params(exchange).get("oid");
        JsonObject data = null;
        synchronized (OrderPoolServer.class) {
            Order order = POOL.get(oid);
            if (order != null) {
                data = order.toJson();
                data.addProperty("driver", order.driver);
            }
        }
        if (data == null) {
            reply(exchange, ERRNO_NO_ORDER, "No such order", null);
        } else {
            reply(exchange, 0, "ok", data);
        }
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

    private static final class Order {
        final String oid;
        final String fromName;
        final String toName;
        final int distance;
        final String price;
        final long departureTime;
        String driver;

        Order(String oid, String fromName, String toName, int distance, String price, long departureTime) {
            this.oid = oid;
            this.fromName = fromName;
            this.toName = toName;
            this.distance = distance;
            this.price = price;
            this.departureTime = departureTime;
        }

        JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.addProperty("oid", oid);
            json.addProperty("from_name", fromName);
            json.addProperty("to_name", toName);
            json.addProperty("distance", distance);
            json.addProperty("price", price);
            json.addProperty("departure_time", departureTime);
            return json;
        }
    }
}
