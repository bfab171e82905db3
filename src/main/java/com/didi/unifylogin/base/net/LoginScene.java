package com.didi.unifylogin.base.net;

/** Why a login runs; the code is sent to the login server. */
public enum LoginScene {
    SCENE_THIRD_ONE_LOGIN(1),
    SCENE_THIRD_ONE_BIND_LOGIN(2);

    private final int code;

    LoginScene(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
