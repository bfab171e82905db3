package com.didi.sdk.business.orderselector.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

/**
 * The order-list reply: one page of open orders, or why the selector is closed.
 */
class OrderListResponse : BaseNetResponse() {
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("open_status")
        var openStatus: Int = 0

        @SerializedName("server_time")
        var serverTime: Long = 0L

        /** When an open selector closes, in seconds since the epoch (0: not today). */
        @SerializedName("close_time")
        var closeTime: Long = 0L

        @SerializedName("has_more")
        var hasMore: Boolean = false

        @SerializedName("orders")
        var orders: List<InstantOrder>? = null

        @SerializedName("disable_info")
        var disableInfo: OrderSelectorDisableInfo? = null
    }
}
