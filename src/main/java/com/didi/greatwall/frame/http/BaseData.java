package com.didi.greatwall.frame.http;

/** A business reply of the verification server; see {@link GreatWallHttp#parseBusinessCode}. */
public class BaseData {
    public int code;
    public String msg;

    @Override
    public String toString() {
        return "BaseData{code=" + code + ", msg=" + msg + "}";
    }
}
