/*
 * Static helpers that make the status bar transparent or white and choose its icon tint through
 * system UI flags, plus status bar height and dp to pixel conversion. Both public setters share
 * one rule: nothing happens below API 19, and the light status bar flag is applied only on API 23
 * and up through setSystemUiFlags. The status bar height is cached in a public static field.
 */
package com.didi.map.sdk.fullscreen;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 设置状态栏工具类
 */

public final class StatusBarUtil {
    private StatusBarUtil() {
    }

    public static void setStatusBarTransparent(Activity activity) {
        // Passing false sets SYSTEM_UI_FLAG_LIGHT_STATUS_BAR on API 23 and up, asking for dark
        // icons on the transparent bar.
        setStatusBarTransparentMode(activity, false);
    }

    public static void setStatusBarTransparentMode(Activity activity, boolean useDarkStatusBar) {
        if (activity == null) {
            return;
        }

        if (isStatusBarSupported()) {
            applyTransparentStatusBar(activity, useDarkStatusBar);
        }
    }


    /**
     * 状态栏背景色为白色,icon为灰色
     *
     * @param activity 上下文
     */
    public static void setStatusBarLight(Activity activity) {
        if (activity == null) {
            return;
        }

        if (isStatusBarSupported()) {
            Window window = activity.getWindow();
            if (window == null) {
                return;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.setStatusBarColor(Color.WHITE);
            }

            // Passing false, false sets the light status bar flag for dark icons on white and
            // leaves the layout flags as they are.
            setSystemUiFlags(window.getDecorView(), false, false);
        }
    }

    private static void applyTransparentStatusBar(Activity activity, boolean useDarkStatusBar) {
        if (activity == null) {
            return;
        }

        Window window = activity.getWindow();
        if (window == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Clear a potential translucent status bar FLAG
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Force draw Status bar background
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // This overwrites all current system UI flags with just these two. setSystemUiFlags
            // then reads them back, so any flag set earlier, such as hidden navigation, is lost.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            // Set the color status bar to be completely transparent
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Set status bar translucent
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        // Below API 23 this call does nothing, so on API 19 to 22 only the translucent status flag
        // takes effect.
        setSystemUiFlags(window.getDecorView(), useDarkStatusBar, true);
    }

    public static boolean isStatusBarSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT; // 4.4
    }

    // Sets or clears SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, optionally laying the content out under the status bar
    private static void setSystemUiFlags(View contentView, boolean useDarkStatusBar, boolean overlayTheLayout) {
        if (contentView == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int uiFlag = contentView.getSystemUiVisibility();

            if (overlayTheLayout) {
                uiFlag |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            }
            // true clears the light flag so icons draw light; false sets it so icons draw dark.
            uiFlag = useDarkStatusBar ? (uiFlag & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) : (uiFlag | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            contentView.setSystemUiVisibility(uiFlag);
        }
    }

    public static int cachedStatusBarHeight;

    public static int getStatusBarHeight(Context context) {
        if (null == context) {
            return 0;
        }

        // On a brand reported as huawei the cache is skipped and the height is read from resources
        // on every call.
        if (cachedStatusBarHeight > 0 && !DeviceInfo.getBrand().equals("huawei")) {
            return cachedStatusBarHeight;
        }

        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // If the dimen is missing, the previous cached value is returned unchanged, which is 0 at
        // first.
        if (resourceId > 0) {
            cachedStatusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }

        return cachedStatusBarHeight;
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest value for positive input: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28 px. The context must be non-null, since it is used
        // without a check.
        return (int) (dp * scale + 0.5f);
    }
}
