package com.didi.payment.sign.sdk.open.param;

import java.io.Serializable;

/** What to sign: the pay channel, the driver's token, and the texts the sign shows. */
public class SignParam implements Serializable {
    public int channelId;
    public String token;
    public String channelName;
    public String title;
    public String desc;

    public SignParam() {
    }

    public SignParam(int channelId) {
        this.channelId = channelId;
    }
}
