package com.didi.payment.sign.server.bean;

/** The driver's password-free contract with one pay channel. */
public class SignStatus extends BaseResponse {
    public ChannelInfo channelInfo;
    /** 1 when the contract is signed. */
    public int signStatus;
    public AutoPayInfo autoPayInfo;

    public boolean isSigned() {
        return signStatus == 1;
    }

    public static class ChannelInfo {
        public int channelId;
        public String channelName;
        /** The texts of the sign confirmation. */
        public String signTitle;
        public String signDesc;
        /** The text of the unsign confirmation. */
        public String unsignTip;
    }
}
