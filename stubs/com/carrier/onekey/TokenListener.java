package com.carrier.onekey;

/** Stand-in (see {@link OneKeyLogin}): receives the answer to a token request. */
public interface TokenListener {
    void onResult(TokenResult result);
}
