package com.xiaojukeji.finance.hebe;

import android.app.Activity;

/**
 * Stand-in for the month-pay (Hebe) SDK, whose cashier pages and payment server can't be had here.
 * {@link #pay} keeps the payment pending, as while the payer is in the SDK's pages: it is never
 * reported as made by itself. Only a call of {@link #succeed()}, {@link #fail(String...)} or
 * {@link #cancel()} (the payer's answer) ends the pending payment and reports to its callback.
 */
public final class HebePayManager {

    private static final HebePayManager INSTANCE = new HebePayManager();

    private HebePayKfParams pendingParams;
    private IHebeCallBack.PayCallBack pendingCallBack;

    private HebePayManager() {
    }

    public static HebePayManager getInstance() {
        return INSTANCE;
    }

    public synchronized void pay(Activity activity, HebePayKfParams params, IHebeCallBack.PayCallBack callBack) {
        pendingParams = params;
        pendingCallBack = callBack;
    }

    /** The parameters of the pending payment, or null when none is pending. */
    public synchronized HebePayKfParams getPendingParams() {
        return pendingParams;
    }

    public void succeed() {
        IHebeCallBack.PayCallBack callBack = take();
        if (callBack != null) {
            callBack.onSuccess();
        }
    }

    public void fail(String... msg) {
        IHebeCallBack.PayCallBack callBack = take();
        if (callBack != null) {
            callBack.onFailed(msg);
        }
    }

    public void cancel() {
        IHebeCallBack.PayCallBack callBack = take();
        if (callBack != null) {
            callBack.onCancel();
        }
    }

    private synchronized IHebeCallBack.PayCallBack take() {
        IHebeCallBack.PayCallBack callBack = pendingCallBack;
        pendingCallBack = null;
        pendingParams = null;
        return callBack;
    }
}
