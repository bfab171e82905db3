package com.didi.sdk.business.api;

/**
 * The activity service; handed out by service-locator objects.
 */
public class ActivityService {

    private static final ActivityService INSTANCE = new ActivityService();

    private ActivityService() {
    }

    public static ActivityService getInstance() {
        return INSTANCE;
    }
}
