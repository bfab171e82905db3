package com.peltelin.driver.util;

import com.didi.sdk.business.api.OmegaServiceProvider;

/**
 * The serving screen's tracked events, sent to the analytics service.
 */
public final class OrderTracker {

    public static final String EVENT_SERIAL_RECEIVED = "kf_serving_serial_order_received_sw";
    public static final String EVENT_SUB_TRAVEL_DETAIL = "kf_serving_sub_travel_detail_ck";

    private OrderTracker() {
    }

    /** The sub-passenger panel of a received serial order is shown. */
    public static void trackSerialReceived() {
        OmegaServiceProvider.getInstance().trackEvent(EVENT_SERIAL_RECEIVED, null);
    }

    /** The driver opens the serial order's trip detail from the sub-passenger panel. */
    public static void trackSubTravelDetail() {
        OmegaServiceProvider.getInstance().trackEvent(EVENT_SUB_TRAVEL_DETAIL, null);
    }
}
