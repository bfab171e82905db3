package com.didi.sdk.protobuf;

/**
 * A push message whose body is plain bytes.
 */
public class BinaryMsg {

    private final byte[] payload;

    public BinaryMsg(byte[] payload) {
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload;
    }
}
