/*
 * Window insets listener that finds the display cutout touching the top edge, stores it in
 * FullScreenHelper's shared cutoutRect cache and reports it to a callback, or stores and reports
 * null when there is no cutout.
 */
package com.didi.map.sdk.fullscreen;

import android.graphics.Rect;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import com.didi.map.sdk.fullscreen.NotchCallbacks.CutoutRectCallback;

import java.util.List;

final class CutoutInsetsListener implements View.OnApplyWindowInsetsListener {
    final CutoutRectCallback callback;

    CutoutInsetsListener(CutoutRectCallback callback) {
        this.callback = callback;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets windowInsets) {
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();

        if (displayCutout != null) {
            List<Rect> list = displayCutout.getBoundingRects();
            if (list != null && list.size() > 0) {
                Rect desRect = null;
                for (Rect rect : list) {
                    FullScreenHelper.logDebug(rect.toString());
                    // Only a rect starting at y 0 counts, and it is the first such rect in list
                    // order. If every rect lies lower, desRect stays null, and null is cached and
                    // reported.
                    if (rect.top == 0) {
                        desRect = rect;
                        break;
                    }
                }
                FullScreenHelper.cutoutRect = desRect;
                callback.onCutoutRectChanged(desRect);
                // Handing the insets back to the view keeps the view's default inset handling,
                // which this listener would otherwise replace.
                return v.onApplyWindowInsets(windowInsets);
            }
        }
        FullScreenHelper.cutoutRect = null;
        callback.onCutoutRectChanged(null);

        return v.onApplyWindowInsets(windowInsets);
    }
}
