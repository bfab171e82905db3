package com.didi.sdk.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the common UI library's toast helper: every style is a plain {@link Toast}, short or
 * long as the method says. A null text shows as empty.
 */
public final class ToastHelper {

    private ToastHelper() {
    }

    public static void showShortCompleted(Context context, String text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showShortError(Context context, String text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showShortErrorRes(Context context, int resId) {
        show(context, context.getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showShortMessage(Context context, String text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showLongMessage(Context context, String text) {
        show(context, text, Toast.LENGTH_LONG);
    }

    public static void showShortAltMessage(Context context, String text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showLongAltMessage(Context context, String text) {
        show(context, text, Toast.LENGTH_LONG);
    }

    public static void showShort(Context context, String text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    private static void show(Context context, String text, int duration) {
        if (context != null) {
            Toast.makeText(context, text == null ? "" : text, duration).show();
        }
    }
}
