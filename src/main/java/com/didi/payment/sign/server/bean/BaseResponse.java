package com.didi.payment.sign.server.bean;

/** The result fields every payment server reply carries; errNo 0 is success. */
public class BaseResponse {
    public int errNo;
    public String errMsg;
}
