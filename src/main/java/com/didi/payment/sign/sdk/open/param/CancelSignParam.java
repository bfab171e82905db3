package com.didi.payment.sign.sdk.open.param;

/** What to unsign: the pay channel, for the driver of the token. */
public class CancelSignParam {
    public int channelId;
    public String token;

    public CancelSignParam(int channelId, String token) {
        this.channelId = channelId;
        this.token = token;
    }
}
