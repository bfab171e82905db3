package com.kf.universal.pay.sdk.model;

/**
 * The outcome of a payment in an outside pay channel.
 */
public enum ThirdPayResult {
    PAY_SUCCESS,
    PAY_FAIL,
    PAY_CANCEL
}
