package com.peltelin.driver;

/**
 * Base of the app's toggle and configuration keys.
 */
public interface BaseConfigKeys {
}
