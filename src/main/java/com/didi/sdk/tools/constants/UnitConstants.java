/*
 * Unit-conversion and sizing constants, all implicitly public static final, several derived from
 * others.
 */
package com.didi.sdk.tools.constants;

/**
 * Common time, size, and pool capacity constants.
 */
public interface UnitConstants {
    int HALF_YEAR_DAYS = 180;
    int MAX_RECORDS = 1000;
    int BYTES_PER_KIB = 1024;
    int HOURS_PER_DAY = 24;
    int SECONDS_PER_MINUTE = 60;
    int QUARTER_DAYS = 90;
    int BITS_PER_BYTE = 8;
    int BYTES_PER_MIB = BYTES_PER_KIB * BYTES_PER_KIB;
    int DEFAULT_ARRAY_SIZE = 32;
    int DEFAULT_POOL_SIZE = 16;
    int MINUTES_PER_HOUR = SECONDS_PER_MINUTE;
    int DAYS_PER_YEAR_APPROX = 360;
    /**
     * Evaluates to 180 + 90 = 270 days.
     */
    int CACHE_EXPIRY_DAYS = HALF_YEAR_DAYS + QUARTER_DAYS;
    int TIMEOUT_MILLIS = 1000;

    long MILLIS_PER_SECOND = 1000L;
    long BYTES_PER_GIB = 1024L * BYTES_PER_MIB;
    long MILLIS_PER_MINUTE = SECONDS_PER_MINUTE * MILLIS_PER_SECOND;
    long MILLIS_PER_HOUR = MINUTES_PER_HOUR * MILLIS_PER_MINUTE;
    /**
     * The 1024L operand keeps the product in long, since 2^40 overflows int.
     */
    long BYTES_PER_TIB = 1024L * BYTES_PER_GIB;
    int DAY_HOURS = HOURS_PER_DAY;
    /**
     * 24 × 3,600,000 = 86,400,000 ms, computed in long because MILLIS_PER_HOUR is long.
     */
    long MILLIS_PER_DAY = DAY_HOURS * MILLIS_PER_HOUR;
}
