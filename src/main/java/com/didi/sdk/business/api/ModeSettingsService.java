package com.didi.sdk.business.api;

/**
 * The order-mode settings service; handed out by service-locator objects.
 */
public class ModeSettingsService {

    private static final ModeSettingsService INSTANCE = new ModeSettingsService();

    private ModeSettingsService() {
    }

    public static ModeSettingsService getInstance() {
        return INSTANCE;
    }
}
