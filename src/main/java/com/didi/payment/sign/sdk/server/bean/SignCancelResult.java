package com.didi.payment.sign.sdk.server.bean;

/** The data of an unsign result; the server spells the survey URL's key this way. */
public class SignCancelResult {
    public String unsignSrveyUrl;
}
