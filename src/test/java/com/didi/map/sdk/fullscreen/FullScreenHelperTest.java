/*
 * Drives FullScreenHelper and StatusBarUtil on a Robolectric activity and reads back the window
 * flags, cutout mode, decor system UI visibility and status bar color. Each step starts from the
 * state the previous one left, so the transparent-mode check relies on exit having cleared
 * visibility to 0.
 */
package com.didi.map.sdk.fullscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FullScreenHelperTest {

    @Test
    public void fullScreenIsSetAndClearedAndStatusBarStyled() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Window window = activity.getWindow();

        // With true, full screen also lets content into the short-edge cutout and hides both the
        // status and navigation bars.
        FullScreenHelper.enableFullScreen(activity, true);
        assertNotEquals(0, window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
                window.getAttributes().layoutInDisplayCutoutMode);
        int ui = window.getDecorView().getSystemUiVisibility();
        assertNotEquals(0, ui & View.SYSTEM_UI_FLAG_FULLSCREEN);
        assertNotEquals(0, ui & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        FullScreenHelper.exitFullScreen(activity);
        assertEquals(0, window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertEquals(0, window.getAttributes().layoutInDisplayCutoutMode);
        assertEquals(0, window.getDecorView().getSystemUiVisibility());

        // Transparent mode lays content out under the bar but, as asserted, sets no light-status
        // flag.
        StatusBarUtil.setStatusBarTransparentMode(activity, true);
        assertEquals(Color.TRANSPARENT, window.getStatusBarColor());
        ui = window.getDecorView().getSystemUiVisibility();
        assertNotEquals(0, ui & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        assertEquals(0, ui & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // Light mode paints the bar white and sets the light-status flag.
        StatusBarUtil.setStatusBarLight(activity);
        assertEquals(Color.WHITE, window.getStatusBarColor());
        assertNotEquals(0, window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
