package com.didi.sdk.business.api.messaging.model;

/**
 * A push message as a {@link com.didi.sdk.business.api.messaging.DmcDiPushListener} gets it: its
 * type, its seq and its payload read as the listener's type T.
 */
public class DmcMsg<T> {

    private final int msgType;
    private final int seq;
    private final T data;

    public DmcMsg(int msgType, int seq, T data) {
        this.msgType = msgType;
        this.seq = seq;
        this.data = data;
    }

    public int getMsgType() {
        return msgType;
    }

    public int getSeq() {
        return seq;
    }

    public T getData() {
        return data;
    }
}
