package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.WireEnum;

/**
 * The push message types the app names itself.
 */
public enum MsgType implements WireEnum {
    /** The first message on a new link, from the driver: its payload is the driver's phone number. */
    DRIVER_LOGIN(1001),
    /** An order broadcast to the driver; its payload is the order (JSON). */
    BROAD_ORDER(1002);

    private final int value;

    MsgType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
