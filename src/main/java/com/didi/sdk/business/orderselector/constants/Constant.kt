/*
 * Holds the prefix used as the log tag for order selector messages.
 */
package com.didi.sdk.business.orderselector.constants

object Constant {
    const val SELECTOR_LOG_TAG = "[new order selector] "
}
