package com.didi.sdk.business.api;

import com.didi.sdk.business.api.orderselector.OrderSelectorServiceProvider;

import java.util.List;

/**
 * Beans the business services hand each other.
 */
public final class BusinessModels {

    private BusinessModels() {
    }

    /** The order selector's diversion: the tabs it offers and its banner image. */
    public static class DiversionData {
        public List<OrderSelectorServiceProvider.OrderSelectorTab> tabs;
        public String imageUrl;
    }
}
