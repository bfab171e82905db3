package com.didi.unifylogin.base.net.pojo.response;

/** A login server reply: errno 0 is success. */
public class BaseLoginSuccessResponse {
    public int errno;
    public String error;
}
