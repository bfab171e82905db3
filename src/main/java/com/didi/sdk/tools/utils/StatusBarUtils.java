/*
 * Sets an activity's status bar colour and whether its icons are drawn dark.
 */
package com.didi.sdk.tools.utils;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    /**
     * Colours the status bar, with dark icons and text on it when darkText is set.
     */
    public static void setStatusBarStyle(Activity activity, int color, boolean darkText) {
        // No activity or no window means nothing changes.
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        Window window = activity.getWindow();
        // The colour from setStatusBarColor shows only with translucency cleared and system bar
        // backgrounds drawn.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        View decor = window.getDecorView();
        // Starts from the decor view's current flags, so only the light-status-bar bit changes.
        int flags = decor.getSystemUiVisibility();
        if (darkText) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
