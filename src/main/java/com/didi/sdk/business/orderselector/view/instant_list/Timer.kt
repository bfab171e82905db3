package com.didi.sdk.business.orderselector.view.instant_list

import com.didi.sdk.tools.utils.TimerCount

/**
 * The duration arrives in seconds and is passed on in milliseconds, so 5 becomes 5000, ticking
 * every 1000 ms.
 */
class Timer(durationInSecond: Long, listener: CountDownListener?) :
    TimerCount(durationInSecond * 1000, INTERVAL, listener) {
    companion object {
        private const val INTERVAL = 1000L
    }

    /**
     * Cancels before starting again, so the same instance can be restarted.
     */
    fun reStart() {
        cancel()
        start()
    }
}
