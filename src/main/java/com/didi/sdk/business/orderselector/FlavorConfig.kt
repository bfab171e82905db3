/*
 * Gives the order tab types on offer, here only OrderTabType.HH_SELECTOR, as a read-only list
 * built on each call.
 */
package com.didi.sdk.business.orderselector

import com.didi.sdk.business.orderselector.constants.OrderTabType

class FlavorConfig {

    companion object {

        /**
         * 获取各渠道支持的Selector功能
         */
        fun getTabs(): List<OrderTabType> {
            return listOf(OrderTabType.HH_SELECTOR)
        }

    }

}
