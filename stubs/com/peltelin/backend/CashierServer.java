package com.peltelin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the cashier server's bill endpoint {@code kf/pay/bill}: for an order it keeps
 * ({@link #putOrder}), it answers the bill of the goods and deductions the request chooses (params
 * {@code oid}, {@code goods} and {@code deductions}, comma-separated goods ids and deduction
 * channels): total = the order's fare + the chosen goods - the chosen deductions, with the goods
 * offered, the deductions, the price explanation, the pay channels (balance 126, month pay 308), the
 * month-pay parameters and the password-free guide (for WeChat Pay, channel 133 of the sign channel
 * stand-in). An unknown order gets errno 1.
 */
public final class CashierServer implements HttpHandler {

    public static final String BILL_PATH = "kf/pay/bill";

    /** The goods on offer: id, type (1 package, 2 member card, 3 saving card), economy, title, price in cents. */
    private static final Object[][] GOODS = {
            {"pkg-eco", 1, 1, "出行折扣包", 500L},
            {"member", 2, 0, "会员卡", 1500L},
            {"save-eco", 3, 1, "省钱卡", 900L},
    };
    /** The deductions: channel, title, amount in cents. */
    private static final Object[][] DEDUCTIONS = {
            {1, "打车券", 300L},
    };

    private static final Map<String, Order> ORDERS = new ConcurrentHashMap<>();

    private static final class Order {
        final long fare;
        final String desc;

        Order(long fare, String desc) {
            this.fare = fare;
            this.desc = desc;
        }
    }

    static void register(HttpServer server) {
        server.createContext("/" + BILL_PATH, new CashierServer());
    }

    /** Keeps an order with its fare (in cents) and the fare's description. */
    public static void putOrder(String oid, long fareCents, String desc) {
        ORDERS.put(oid, new Order(fareCents, desc));
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = StubBackend.params(exchange);
        String oid = params.get("oid");
        Order order = oid == null ? null : ORDERS.get(oid);
        JsonObject reply = new JsonObject();
        if (order == null) {
            reply.addProperty("errno", 1);
            reply.addProperty("errmsg", "no such order");
        } else {
            reply.addProperty("errno", 0);
            reply.addProperty("errmsg", "ok");
            reply.add("data", bill(exchange, oid, order, split(params.get("goods")), split(params.get("deductions"))));
        }
        StubBackend.sendJson(exchange, 200, reply.toString());
    }

    private static JsonObject bill(HttpExchange exchange, String oid, Order order, List<String> goods, List<String> deductions) {
        long total = order.fare;
        JsonObject bill = new JsonObject();
        JsonArray goodsList = new JsonArray();
        for (Object[] offer : GOODS) {
            boolean chosen = goods.contains(offer[0]);
            if (chosen) {
                total += (Long) offer[4];
            }
            JsonObject item = new JsonObject();
            item.addProperty("goodsId", (String) offer[0]);
            item.addProperty("type", (Integer) offer[1]);
            item.addProperty("economic", (Integer) offer[2]);
            item.addProperty("title", (String) offer[3]);
            item.addProperty("price", yuan((Long) offer[4]));
            item.addProperty("goodsUrl", "http://" + exchange.getRequestHeaders().getFirst("Host") + "/kf/goods/" + offer[0]);
            item.addProperty("selected", chosen ? 1 : 0);
            goodsList.add(item);
        }
        JsonArray deductionList = new JsonArray();
        for (Object[] deduction : DEDUCTIONS) {
            boolean chosen = deductions.contains(String.valueOf(deduction[0]));
            if (chosen) {
                total -= (Long) deduction[2];
            }
            JsonObject item = new JsonObject();
            item.addProperty("deductionId", oid + "-" + deduction[0]);
            item.addProperty("deductionChannel", (Integer) deduction[0]);
            item.addProperty("deductionStatus", 1);
            item.addProperty("brandCouponId", "coupon-" + deduction[0]);
            item.addProperty("title", (String) deduction[1]);
            item.addProperty("amount", yuan((Long) deduction[2]));
            item.addProperty("selectStatus", chosen ? 1 : 0);
            deductionList.add(item);
        }
        total = Math.max(total, 0);
        bill.addProperty("totalFee", yuan(total));
        bill.addProperty("feeDesc", order.desc);
        bill.addProperty("unit", "元");
        JsonObject explain = new JsonObject();
        explain.addProperty("title", "计价说明");
        explain.addProperty("content", "车费" + yuan(order.fare) + "元（" + order.desc + "）");
        bill.add("explain", explain);
        bill.add("goods", goodsList);
        bill.add("deductions", deductionList);
        JsonArray channels = new JsonArray();
        channels.add(channel(126, "余额", 1));
        channels.add(channel(308, "月付", 0));
        bill.add("channels", channels);
        JsonObject payInfo = new JsonObject();
        payInfo.addProperty("accountId", "payer-" + oid);
        bill.add("payInfo", payInfo);
        JsonObject monthPay = new JsonObject();
        monthPay.addProperty("orderId", oid);
        monthPay.addProperty("bizInfo", String.join(",", goods));
        monthPay.addProperty("actualAmount", total);
        monthPay.addProperty("contractInfo", "month-pay-" + oid);
        JsonObject prepay = new JsonObject();
        prepay.add("monthPayParams", monthPay);
        bill.add("prepay", prepay);
        JsonObject guide = new JsonObject();
        guide.addProperty("text", "开通免密支付，行程结束自动付款");
        guide.addProperty("guideTitle", "免密支付");
        guide.addProperty("channelId", 133);
        bill.add("signGuide", guide);
        return bill;
    }

    private static JsonObject channel(int id, String name, int selected) {
        JsonObject channel = new JsonObject();
        channel.addProperty("channelId", id);
        channel.addProperty("name", name);
        channel.addProperty("selected", selected);
        return channel;
    }

    private static String yuan(long cents) {
        return String.format(Locale.ROOT, "%d.%02d", cents / 100, cents % 100);
    }

    private static List<String> split(String list) {
        return list == null || list.isEmpty() ? List.of() : Arrays.asList(list.split(","));
    }
}
