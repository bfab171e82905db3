package com.didi.sdk.business.orderselector.constants

/**
 * How the last load of the order list ended, or that an automatic refresh is due.
 */
enum class RefreshLayoutState {
    REFRESH_SUCCEED,
    REFRESH_FAIL,
    REFRESH_SUCCEED_WITH_NO_MORE,
    LOAD_SUCCEED,
    LOAD_FAIL,
    LOAD_SUCCEED_WITH_NO_MORE,
    AUTO_REFRESH
}
