package com.didi.payment.sign.sdk.open.param;

/** A sign to look up at the channel: its channel, the driver's token, and the sign's number and token. */
public class QuerySignStatusParam {
    public int channelId;
    public String token;
    public String signNo;
    public String signToken;

    public QuerySignStatusParam(int channelId, String token, String signNo, String signToken) {
        this.channelId = channelId;
        this.token = token;
        this.signNo = signNo;
        this.signToken = signToken;
    }
}
