package com.kf.universal.base.track;

import com.kf.universal.open.param.UniversalPayParams;

/**
 * The current cashier session; its params are the order being paid (null outside a session).
 */
public class PayContext {

    public static final PayContext session = new PayContext();

    private volatile UniversalPayParams params;

    public UniversalPayParams getParams() {
        return params;
    }

    public void setParams(UniversalPayParams params) {
        this.params = params;
    }
}
