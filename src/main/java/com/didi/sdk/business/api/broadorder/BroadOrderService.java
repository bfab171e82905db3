package com.didi.sdk.business.api.broadorder;

/**
 * The broadcast-order service; handed out by service-locator objects.
 */
public class BroadOrderService {

    private static final BroadOrderService INSTANCE = new BroadOrderService();

    private BroadOrderService() {
    }

    public static BroadOrderService getInstance() {
        return INSTANCE;
    }
}
