package com.didi.payment.sign.server.bean;

/** The marketing banner of the sign page (event show_content). */
public class SignMarketingResponse extends BaseResponse {
    public Data data;

    public static class Data {
        public String title;
        public String content;
    }
}
