package com.didi.payment.sign.server.bean;

/** The auto-pay switch of a signed contract. */
public class AutoPayInfo {
    public boolean closed;
}
