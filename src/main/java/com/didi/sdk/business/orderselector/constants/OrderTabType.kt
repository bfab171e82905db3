package com.didi.sdk.business.orderselector.constants

/**
 * The tabs an order selector can offer.
 */
enum class OrderTabType {
    HH_SELECTOR
}
