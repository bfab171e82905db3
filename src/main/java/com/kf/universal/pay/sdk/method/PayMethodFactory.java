package com.kf.universal.pay.sdk.method;

import android.content.Context;

import com.kf.universal.pay.sdk.method.balance.BalanceMethod;
import com.kf.universal.pay.sdk.method.finmonthpay.MonthPayMethod;
import com.kf.universal.pay.sdk.method.internal.PayMethod;

/**
 * Picks the pay method of a channel id.
 */
public final class PayMethodFactory {

    public static final int CHANNEL_BALANCE = 126;
    public static final int CHANNEL_MONTH_PAY = 308;

    private PayMethodFactory() {
    }

    /** The channel's method, or null for a channel the cashier can't pay with. */
    public static PayMethod create(Context context, int channelId) {
        switch (channelId) {
            case CHANNEL_BALANCE:
                return new BalanceMethod(context);
            case CHANNEL_MONTH_PAY:
                return new MonthPayMethod(context);
            default:
                return null;
        }
    }
}
