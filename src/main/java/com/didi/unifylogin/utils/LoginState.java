package com.didi.unifylogin.utils;

/** The step the login screen shows. */
public enum LoginState {
    STATE_THIRD_LOGIN,
    STATE_INPUT_PHONE,
    STATE_BIND_THIRD_PHONE
}
