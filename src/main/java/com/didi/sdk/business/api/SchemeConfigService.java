package com.didi.sdk.business.api;

import com.peltelin.driver.DriverConfig;

/**
 * The schemes of in-app links: links that come with the common source scheme are opened with the
 * app's own target scheme.
 */
public class SchemeConfigService {

    private static final String SOURCE_SCHEME = "kfdriver";

    private static final SchemeConfigService INSTANCE = new SchemeConfigService();

    private SchemeConfigService() {
    }

    public static SchemeConfigService getInstance() {
        return INSTANCE;
    }

    public String getSourceScheme() {
        return SOURCE_SCHEME;
    }

    public String getTargetScheme() {
        return DriverConfig.driverKeyPrefix;
    }
}
