package com.kf.universal.pay.sdk.method.internal;

import android.content.Context;

import com.kf.universal.pay.sdk.method.model.PayInfo;
import com.kf.universal.pay.sdk.method.model.PrepayInfo;
import com.kf.universal.pay.sdk.model.ThirdPayResult;

/**
 * A pay channel of the cashier. The cashier checks the prepay info with {@link #checkDataValid} and
 * {@link #checkPaySupport}, then calls {@link #dopay}; the method answers through its
 * {@link PayCallBack} and, for outside channels, reports the {@link ThirdPayResult}.
 */
public abstract class PayMethod {

    public interface PayCallBack {
        void onSuccess();

        void onCancel();
    }

    public interface PayResultListener {
        void onPayResult(int channelId, ThirdPayResult result);
    }

    protected final Context mContext;
    protected PayCallBack mCallBack;
    protected PayInfo payInfo;
    private PayResultListener resultListener;

    public PayMethod(Context context) {
        mContext = context;
    }

    public abstract int getChannelID();

    public abstract int getRequestCodeForSign();

    public abstract <T> boolean checkDataValid(T payParam);

    public abstract <T> boolean checkPaySupport(T payParam);

    public abstract void dopay(PrepayInfo payParam);

    public void setPayCallBack(PayCallBack callBack) {
        mCallBack = callBack;
    }

    public void setPayInfo(PayInfo payInfo) {
        this.payInfo = payInfo;
    }

    public void setPayResultListener(PayResultListener listener) {
        resultListener = listener;
    }

    protected void notifyPayResult(ThirdPayResult result) {
        if (resultListener != null) {
            resultListener.onPayResult(getChannelID(), result);
        }
    }
}
