package com.peltelin.driver.util;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.Collections;

/**
 * Reports to analytics that the home list was shown to the driver (an exposure), once per showing.
 */
public final class ExposureReporter {

    static final String EVENT_HOME_LIST_EXPOSURE = "kf_driver_home_list_sw";

    private static final ExposureReporter INSTANCE = new ExposureReporter();

    private ExposureReporter() {
    }

    public static ExposureReporter getInstance() {
        return INSTANCE;
    }

    public void report() {
        OmegaSDK.trackEvent(EVENT_HOME_LIST_EXPOSURE, Collections.emptyMap());
    }
}
