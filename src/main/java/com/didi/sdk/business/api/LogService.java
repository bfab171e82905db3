package com.didi.sdk.business.api;

/**
 * The log service (see OrderLogger); handed out by service-locator objects.
 */
public class LogService {

    private static final LogService INSTANCE = new LogService();

    private LogService() {
    }

    public static LogService getInstance() {
        return INSTANCE;
    }
}
