/*
 * Reads from a remote toggle whether third-party login is on, asking again on each call.
 */
package com.didi.unifylogin.api;

import com.didichuxing.apollo.sdk.Apollo;

/** Login settings from the remote config. */
public final class LoginConfig {
    public static final String THIRD_LOGIN_TOGGLE = "login_third_party";

    private LoginConfig() {
    }

    public static boolean isThirdLoginEnabled() {
        return Apollo.getToggle(THIRD_LOGIN_TOGGLE).allow();
    }
}
