package com.didi.sdk.business.api;

/**
 * The page-navigation service; handed out by service-locator objects.
 */
public class PageJumpService {

    private static final PageJumpService INSTANCE = new PageJumpService();

    private PageJumpService() {
    }

    public static PageJumpService getInstance() {
        return INSTANCE;
    }
}
