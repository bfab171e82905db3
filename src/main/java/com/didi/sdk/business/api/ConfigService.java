package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.IToggle;

/**
 * The remote-config service (over ConfigManager); handed out by service-locator objects.
 */
public class ConfigService {

    private static final ConfigService INSTANCE = new ConfigService();

    private ConfigService() {
    }

    public static ConfigService getInstance() {
        return INSTANCE;
    }

    /** The remote toggle of that name; never null (an unset one is off). */
    public IToggle getToggle(String name) {
        return ConfigManager.getInstance().getToggle(name);
    }
}
