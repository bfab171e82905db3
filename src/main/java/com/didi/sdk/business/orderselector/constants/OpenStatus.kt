package com.didi.sdk.business.orderselector.constants

/**
 * Whether the order selector takes grabs now, as the server's "open_status" says.
 */
enum class OpenStatus(val value: Int) {
    OPEN(0),
    CLOSED(1)
}
