package com.peltelin.driver.order_serving.serving.ordercache;

import java.util.HashMap;
import java.util.Map;

/**
 * The order being served ({@link #getOrderInfo()}) and, for each served order, the serial order
 * the driver was sent while serving it.
 */
public final class OrderCache {

    private static final OrderCache INSTANCE = new OrderCache();

    private volatile OrderInfo orderInfo;

    private final Map<String, String> serialOids = new HashMap<>();

    private OrderCache() {
    }

    public static OrderCache getInstance() {
        return INSTANCE;
    }

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    /** Records serialOid as the serial order of the order oid. */
    public synchronized void setSerialOid(String oid, String serialOid) {
        serialOids.put(oid, serialOid);
    }

    /** The serial order recorded for the order oid, or null. */
    public synchronized String getSerialOid(String oid) {
        return serialOids.get(oid);
    }

    /** An order being served. */
    public static class OrderInfo {

        private final String oid;

        public OrderInfo(String oid) {
            this.oid = oid;
        }

        public String getOid() {
            return oid;
        }
    }
}
