package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IExperiment;
import com.didichuxing.apollo.sdk.IToggle;

/**
 * Remote config and toggles, read from the remote-config SDK (Apollo).
 */
public class ConfigManager {

    private static final ConfigManager INSTANCE = new ConfigManager();

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    /** The toggle of that name; never null (an unset one is off). */
    public IToggle getToggle(String name) {
        return Apollo.getToggle(name);
    }

    /** The config of that name: enabled when its toggle is on, with the toggle's experiment params. */
    public Config getConfig(String name) {
        return new Config(Apollo.getToggle(name));
    }

    public static class Config {

        private final IToggle toggle;

        Config(IToggle toggle) {
            this.toggle = toggle;
        }

        public boolean isEnabled() {
            return toggle.allow();
        }

        public IExperiment getExperiment() {
            return toggle.getExperiment();
        }
    }
}
