package com.didi.sdk.business.api;

/**
 * The order service's types.
 */
public interface OrderApi {

    /** An order's kind. */
    interface OrderInfo {
        int getType();
    }
}
