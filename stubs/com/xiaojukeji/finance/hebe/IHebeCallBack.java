package com.xiaojukeji.finance.hebe;

/**
 * Stand-in for the month-pay (Hebe) SDK's callbacks.
 */
public interface IHebeCallBack {

    interface PayCallBack {
        void onSuccess();

        void onFailed(String... msg);

        void onCancel();
    }
}
