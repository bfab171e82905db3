/*
 * Shows toasts through ToastHelper, using the long form for messages over 20 characters and the
 * short form otherwise, and the Alt variants do the same with ToastHelper's alt messages. The
 * resource-id overloads turn the id into a string through the context first.
 */
package com.didi.payment.base.view;

import android.content.Context;

import com.didi.sdk.util.ToastHelper;

public class ToastUtils {

    public static void showToast(Context context, int messageRes) {
        showToast(context, context.getString(messageRes));
    }

    /**
     * Toast 弹窗, 根据文本长度选择不同样式.
     */
    public static void showToast(Context context, String message) {
        // For example, a message of 20 characters goes short and one of 21 goes long. A null
        // message throws here on length().
        if (message.length() > 20) {
            ToastHelper.showLongMessage(context, message);
        } else {
            ToastHelper.showShortMessage(context, message);
        }
    }

    public static void showToastAlt(Context context, int messageRes) {
        showToastAlt(context, context.getString(messageRes));
    }

    /**
     * Toast 弹窗, 根据文本长度选择不同样式.
     */
    public static void showToastAlt(Context context, String message) {
        // Uses the same threshold of 20 characters as showToast, and a null message throws in the
        // same way.
        if (message.length() > 20) {
            ToastHelper.showLongAltMessage(context, message);
        } else {
            ToastHelper.showShortAltMessage(context, message);
        }
    }
}
