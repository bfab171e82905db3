package com.carrier.onekey;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the carrier's one-key login SDK (it reads the SIM's number through the carrier's
 * network, which can't be had here). It answers every token request as it was last told: with a token
 * for the phone number set by {@link #answerWithToken}, or with a failure ({@link #answerWithFailure});
 * until told, it fails (no SIM). The carrier's verify side, {@link #phoneOf}, knows the tokens it
 * handed out.
 */
public final class OneKeyLogin {

    private static final Map<String, String> TOKENS = new ConcurrentHashMap<>();
    private static volatile String phone;
    private static volatile String failedLoginType;

    private OneKeyLogin() {
    }

    /** Later requests get a token for this number. */
    public static void answerWithToken(String phoneNumber) {
        phone = phoneNumber;
    }

    /** Later requests fail; the result names the login type that failed (e.g. "oneKeyCL"). */
    public static void answerWithFailure(String loginType) {
        phone = null;
        failedLoginType = loginType;
    }

    /** Asks for a token; the answer reaches the listener on the main thread. */
    public static void getToken(Context context, TokenListener listener) {
        final TokenResult result;
        String number = phone;
        if (number == null) {
            result = new TokenResult(null, failedLoginType);
        } else {
            String token = UUID.randomUUID().toString();
            TOKENS.put(token, number);
            result = new TokenResult(token, "oneKey");
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(result));
    }

    /** The carrier's check of a token: the phone number it was handed out for, or null. */
    public static String phoneOf(String token) {
        return token == null ? null : TOKENS.get(token);
    }
}
