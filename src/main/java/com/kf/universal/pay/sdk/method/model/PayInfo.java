package com.kf.universal.pay.sdk.method.model;

/**
 * The payer's account in the pay channels.
 */
public class PayInfo {

    public String accountId;
}
