package com.carrier.onekey;

/** Stand-in (see {@link OneKeyLogin}): a token, or a failure when it has none. */
public final class TokenResult {
    private final String token;
    private final String loginType;

    TokenResult(String token, String loginType) {
        this.token = token;
        this.loginType = loginType;
    }

    public boolean isFailed() {
        return token == null;
    }

    public String getToken() {
        return token;
    }

    /** The carrier login that answered, e.g. "oneKeyCL". */
    public String getLoginType() {
        return loginType;
    }
}
