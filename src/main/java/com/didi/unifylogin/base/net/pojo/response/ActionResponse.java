package com.didi.unifylogin.base.net.pojo.response;

/** The login server's reply to a login: what the client keeps to stay signed in. */
public class ActionResponse extends BaseLoginSuccessResponse {
    public Actions actions;

    public static class Actions {
        public String ticket;
        public String cell;
    }
}
