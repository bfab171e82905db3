package com.didi.sdk.business.api;

/**
 * The app-state service; handed out by service-locator objects.
 */
public class AppStateService {

    private static final AppStateService INSTANCE = new AppStateService();

    private AppStateService() {
    }

    public static AppStateService getInstance() {
        return INSTANCE;
    }
}
