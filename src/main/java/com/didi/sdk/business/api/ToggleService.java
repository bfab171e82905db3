package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.IToggle;

/**
 * The toggle service (over ConfigManager); handed out by service-locator objects.
 */
public class ToggleService {

    private static final ToggleService INSTANCE = new ToggleService();

    private ToggleService() {
    }

    public static ToggleService getInstance() {
        return INSTANCE;
    }

    /** The remote toggle of that name; never null (an unset one is off). */
    public IToggle getToggle(String name) {
        return ConfigManager.getInstance().getToggle(name);
    }
}
