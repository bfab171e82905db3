/*
 * Fixed build settings for the logger module, exposed as constants; DEBUG is false, so code
 * branching on it takes the release path.
 */
package com.didi.sdk.tools.logger;

public final class LoggerConfig {
    public static final String FLAVOR = "armAll";
    public static final String BUILD_TYPE = "release";
    public static final String PACKAGE_NAME = "com.didi.sdk.tools.logger";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    public static final String FLAVOR_FULL = "kfArmAll";
    /**
     * As a constant expression this is inlined into callers, so changing it requires recompiling
     * them.
     */
    public static final boolean DEBUG = false;
    public static final String EXTRA_TAG = "hh";
    public static final String CHANNEL = "kf";
    public static final String SOURCE = "kf";
}
