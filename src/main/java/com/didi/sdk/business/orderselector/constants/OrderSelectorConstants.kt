/*
 * Gathers default values, limits and durations for the order selector in one companion object,
 * plus one server error number. Most entries are compile-time constants. The two description
 * strings are instead read from resources through ResUtils when the companion is first
 * initialized, so that lookup must already work at that point.
 */
package com.didi.sdk.business.orderselector.constants

import com.didi.sdk.business.orderselector.R
import com.didi.sdk.foundation.tools.ResUtils

class OrderSelectorConstants {
    companion object {
        const val DEFAULT_DISTANCE_LIMIT = 3000

        const val CLOSE_ALERT_THRESHOLD_IN_SECOND = 180L

        const val DEFAULT_PAGING_SIZE = 10

        const val DEFAULT_PAGING_INDEX = 0

        const val DEFAULT_RESERVE_TIME = 0L

        const val DEFAULT_DIFF_ON_MODIFY_TIME = 1800

        const val DEFAULT_ORDER_SORT_TYPE = 0

        const val DEFAULT_SELECTED_PASSING_DEGREE = 80

        const val DEFAULT_PASSING_DEGREE_ON_NO_GRAB = 5

        const val GRAB_NOTICE_DURATION_IN_SECONDS = 30

        const val AUTO_REFRESH_DURATION_IN_SECOND = 30L

        /**
         * Read once at initialization, so the text stays as first loaded for as long as the class
         * stays loaded.
         */
        val AUTO_REFRESH_DESC: String = ResUtils.getString(R.string.auto_refresh_desc)

        val CLOSE_ALERT_DESC: String = ResUtils.getString(R.string.order_selector_close_notice_desc)

        const val DEFAULT_SELECTED_TIME_RANGE = -1

        class ErrorNo {
            companion object {
                const val RESPONSE_ILLEGAL_RESERVE_ORDER_DETAIL = 505122
            }
        }
    }
}
