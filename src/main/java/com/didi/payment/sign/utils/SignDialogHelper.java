package com.didi.payment.sign.utils;

import androidx.fragment.app.FragmentActivity;

import com.didi.payment.base.view.DialogUtils;

public class SignDialogHelper {

    /** Retry and close; retry calls the listener. */
    public static void showRetryDialog(FragmentActivity activity, String message, DialogUtils.ClickListener listener) {
        DialogUtils.showRetryDialog(activity, message, listener);
    }

    /** One confirm button that calls the listener. */
    public static void showAlertDialog(FragmentActivity activity, String message, DialogUtils.ClickListener listener) {
        DialogUtils.showDialog(activity, message, listener);
    }
}
