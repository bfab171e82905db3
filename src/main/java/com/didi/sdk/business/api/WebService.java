package com.didi.sdk.business.api;

/**
 * The web-page service under the name the service-locator objects hand it out by: the app's
 * {@link WebPageService}.
 */
public class WebService extends WebPageService {

    private static final WebService INSTANCE = new WebService();

    private WebService() {
    }

    public static WebService getInstance() {
        return INSTANCE;
    }
}
