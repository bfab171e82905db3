/*
 * Static helpers that switch a window in and out of full screen, read the screen size, check for a
 * notch by device brand, and report the top display cutout. Entering full screen sets the window
 * flag, the cutout layout mode on API 28 and up, and system UI flags on the decor view; exiting
 * clears all three. The screen size and the cutout rect are cached in static fields.
 * CutoutInsetsListener fills the rect, and listenCutoutInsets reads it back.
 */
package com.didi.map.sdk.fullscreen;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.didi.map.sdk.fullscreen.NotchCallbacks.CutoutRectCallback;
import com.didi.map.sdk.fullscreen.NotchCallbacks.NotchSupportCallback;

/**
 * 全面屏适配
 */
public class FullScreenHelper {

    private static final String logTag = "lcyDisplayCutout";

    /**
     * Both sizes are filled together by the first getScreenWidth call that gets a context, then
     * reused for the life of the process.
     */
    private static int screenWidth;
    private static int screenHeight;

    public static void enableFullScreen(Activity activity, boolean enableDisplayCutout) {
        if(null == activity) {
            return;
        }
        enableWindowFullScreen(activity.getWindow(), enableDisplayCutout);
    }

    public static void enableWindowFullScreen(Window window, boolean enableDisplayCutout) {
        logDebug("openFullScreenModel Build.VERSION.SDK_INT = "+Build.VERSION.SDK_INT);
        if(null != window && null != window.getDecorView()) {
            // 隐藏状态栏
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
            );

            if (Build.VERSION.SDK_INT >= 28) { // Android 9.0及以上
                WindowManager.LayoutParams arg = window.getAttributes();
                // The value 1 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES; exitWindowFullScreen
                // puts back 0, the default mode.
                arg.layoutInDisplayCutoutMode = 1; // 设置刘海屏幕可用区域
                window.setAttributes(arg);
            }
            applySystemUiFlags(window.getDecorView(), enableDisplayCutout);
        }
    }

    public static void exitFullScreen(Activity activity) {
        if(null == activity || null == activity.getWindow()) {
            return;
        }
        exitWindowFullScreen(activity.getWindow());
    }

    public static void applySystemUiFlags(View decorView, boolean enableDisplayCutout) {
        if(null == decorView) {
            return;
        }

        // Starts from the current flags and only ORs bits in, so flags set elsewhere survive;
        // nothing here clears a bit.
        int uiOption = decorView.getSystemUiVisibility();
        if(Build.VERSION.SDK_INT >= 19) { // Android 4.4及以上
            // 4096 is SYSTEM_UI_FLAG_IMMERSIVE_STICKY, so bars hidden below can be swiped in
            // briefly and then hide again.
            uiOption |= 4096; // 沉浸式
        }
        if(Build.VERSION.SDK_INT >= 16) { // Android 4.1及以上
            // 设置界面、状态栏、导航栏显示属性
            uiOption |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE // 设置和状态栏一致的界面格式
                    | View.SYSTEM_UI_FLAG_FULLSCREEN // 隐藏状态栏
                    | (enableDisplayCutout ? View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION : 0)
                    | (enableDisplayCutout ? View.SYSTEM_UI_FLAG_HIDE_NAVIGATION : 0) // 隐藏导航栏
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN; // 设置全屏格式
        }
        decorView.setSystemUiVisibility(uiOption);
    }

    public static void exitWindowFullScreen(Window window) {
        logDebug("exitFullScreenModel Build.VERSION.SDK_INT = "+Build.VERSION.SDK_INT);
        if (null == window) {
            return;
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Writing 0 drops every system UI flag at once, including any that applySystemUiFlags did
        // not add.
        window.getDecorView().setSystemUiVisibility(0);
        if (Build.VERSION.SDK_INT >= 28) {//重置刘海屏幕设置
            WindowManager.LayoutParams arg = window.getAttributes();
            arg.layoutInDisplayCutoutMode = 0;
            window.setAttributes(arg);
        }
    }

    public static int getScreenWidth(Context context) {
        // Once a width above zero is cached, the context is ignored, so later calls return the
        // first measured value even after the display changes.
        if(screenWidth > 0) {
            return screenWidth;
        }
        if(null == context) {
            // With no cache and no context there is nothing to measure, so 0 is returned without
            // caching.
            return 0;
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        return screenWidth;
    }

    public static void queryNotchSupport(Activity activity, final boolean translucentStatusBar, final NotchSupportCallback callback) {
        if(null == callback) {
            return;
        }
        // Below API 26 the callback hears false without any brand check. Otherwise it is called
        // once, synchronously, with the vendor helper's answer.
        if (Build.VERSION.SDK_INT < 26) {
            callback.onSupportResult(false);
            return;
        }

        String manufacturer = DeviceInfo.getBrand();
        // Matching is exact against these lowercase names; any other brand string gets false.
        switch (manufacturer) {
            case "huawei":
                callback.onSupportResult(NotchVendorHelper.hasNotchInHuawei(activity, activity.getWindow(), translucentStatusBar));
                break;

            case "xiaomi":
                callback.onSupportResult(NotchVendorHelper.hasNotchInXiaomi(activity, activity.getWindow(), translucentStatusBar));
                break;

            case "vivo":
                callback.onSupportResult(NotchVendorHelper.hasNotchInVivo(activity));
                break;

            case "oppo":
                callback.onSupportResult(NotchVendorHelper.hasNotchInOppo(activity));
                break;

            case "samsung":
                callback.onSupportResult(NotchVendorHelper.hasNotchInSamsung(activity));
                break;

            default:
                callback.onSupportResult(false);
                break;
        }
    }

    public static boolean hasNotch(Activity activity) {
        if(null == activity) {
            return false;
        }
        // Passes translucentStatusBar as true, which matters only for the Huawei and Xiaomi checks
        // that take it.
        return checkNotchSupport(activity, activity.getWindow(), true);
    }

    public static boolean checkNotchSupport(Context context, Window window, boolean translucentStatusBar) {
        if(null == context || window == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT < 26) {
            return false;
        }

        String manufacturer = DeviceInfo.getBrand();
        switch (manufacturer) {
            case "huawei":
                return NotchVendorHelper.hasNotchInHuawei(context, window, translucentStatusBar);

            case "xiaomi":
                return NotchVendorHelper.hasNotchInXiaomi(context, window, translucentStatusBar);

            case "vivo":
                return NotchVendorHelper.hasNotchInVivo(context);

            case "oppo":
                return NotchVendorHelper.hasNotchInOppo(context);

            case "samsung":
                return NotchVendorHelper.hasNotchInSamsung(context);

            default:
                return false;
        }
    }

    /**
     * Shared with CutoutInsetsListener, which writes it. Null means the cutout is not yet known or
     * there is no top cutout, and in either case listenCutoutInsets installs a listener again.
     */
    static Rect cutoutRect;
    // 回调顶部的刘海区域，首次获取后缓存
    public static void listenCutoutInsets(Activity activity, final CutoutRectCallback callback) {
        // A cached rect is reported at once without touching the activity; callback must not be
        // null here.
        if (null != cutoutRect) {
            callback.onCutoutRectChanged(cutoutRect);
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        View contentView = decorView.findViewById(android.R.id.content);
        final View rootView = contentView.getRootView();
        // Below API 28 no listener is installed, so the callback is never called.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            CutoutInsetsListener insetsListener = new CutoutInsetsListener(callback);
            rootView.setOnApplyWindowInsetsListener(insetsListener);
        }
    }

    static void logDebug(String msg) {
        Log.d(logTag, msg);
    }
}
