package com.didi.payment.sign.server.bean;

/** The dialog shown after a contract is signed (event sign_result). */
public class SignSucDialogResponse extends BaseResponse {
    public Data data;

    public static class Data {
        public String title;
        public String content;
        public String confirmText;
        public String jumpText;
        public String jumpUrl;
    }
}
