package com.didi.map.sdk.fullscreen;

import android.graphics.Rect;

/**
 * Callbacks of FullScreenHelper's notch and cutout queries.
 */
public final class NotchCallbacks {
    private NotchCallbacks() {
    }

    public interface CutoutRectCallback {
        /**
         * The top cutout rect, or null when the screen has none.
         */
        void onCutoutRectChanged(Rect rect);
    }

    public interface NotchSupportCallback {
        void onSupportResult(boolean supported);
    }
}
