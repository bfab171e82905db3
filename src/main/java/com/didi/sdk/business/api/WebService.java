package com.didi.sdk.business.api;

/**
 * The web service; handed out by service-locator objects.
 */
public class WebService {

    private static final WebService INSTANCE = new WebService();

    private WebService() {
    }

    public static WebService getInstance() {
        return INSTANCE;
    }
}
