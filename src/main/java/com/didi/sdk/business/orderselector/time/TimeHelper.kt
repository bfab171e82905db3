package com.didi.sdk.business.orderselector.time

/**
 * The server's clock: the local clock corrected by the difference to the last server time seen.
 */
object TimeHelper {

    @Volatile
    private var offsetSeconds = 0L

    /** Takes a server time (seconds since the epoch) to correct the local clock by. */
    @JvmStatic
    fun calibrate(serverTimeSeconds: Long) {
        if (serverTimeSeconds > 0L) {
            offsetSeconds = serverTimeSeconds - System.currentTimeMillis() / 1000
        }
    }

    @JvmStatic
    fun currentTimeSeconds(): Long = System.currentTimeMillis() / 1000 + offsetSeconds
}
