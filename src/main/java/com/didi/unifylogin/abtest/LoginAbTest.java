/*
 * Counts failed one-key logins in private shared preferences and reads the experiment's remote
 * toggle. The count is kept across app restarts and is not reset anywhere in this class.
 */
package com.didi.unifylogin.abtest;

import android.content.Context;
import android.content.SharedPreferences;

import com.didi.sdk.business.api.AppContextService;
import com.didichuxing.apollo.sdk.Apollo;

/** The experiment that offers other login ways after repeated one-key failures; counts the failures. */
public final class LoginAbTest {
    public static final String TOGGLE = "login_onekey_fail_other_way";
    private static final String PREFS = "login_unify_abtest";
    private static final String KEY_FAIL_COUNT = "fail_count";

    private LoginAbTest() {
    }

    public static void recordFailure() {
        // Reads the stored count and writes it back plus one; apply() saves to disk in the
        // background, but updates the in-memory value at once, so the next getFailCount sees it.
        prefs().edit().putInt(KEY_FAIL_COUNT, getFailCount() + 1).apply();
    }

    public static boolean isEnabled() {
        return Apollo.getToggle(TOGGLE).allow();
    }

    public static int getFailCount() {
        // Returns 0 until the first recorded failure.
        return prefs().getInt(KEY_FAIL_COUNT, 0);
    }

    private static SharedPreferences prefs() {
        return AppContextService.getInstance().getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
