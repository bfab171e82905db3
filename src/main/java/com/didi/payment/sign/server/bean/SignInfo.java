package com.didi.payment.sign.server.bean;

/** The reply to a sign request; dialogMsg is the text shown on success. */
public class SignInfo extends BaseResponse {
    public String dialogMsg;
}
