package com.didi.sdk.tools.utils;

public final class TimeUtils {

    private TimeUtils() {
    }

    /**
     * The time to send to the server, in milliseconds since the epoch.
     */
    public static final class ServerTime {

        private ServerTime() {
        }

        public static long getTime() {
            return System.currentTimeMillis();
        }
    }
}
