package com.didi.passport;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the sign-in (passport) SDK, whose login server and screens can't be had here. It holds
 * the signed-in driver in memory: nobody is signed in until {@link #signIn} is called (by a test or a
 * setting). The change-phone and modify-password flows only log that they were asked for.
 */
public final class Passport {

    private static final String TAG = "Passport";

    private static volatile String phone;
    private static volatile String token;

    private Passport() {
    }

    public static void signIn(String phoneNumber, String accessToken) {
        phone = phoneNumber;
        token = accessToken;
    }

    public static void signOut() {
        phone = null;
        token = null;
    }

    public static boolean isSignedIn() {
        return token != null && !token.isEmpty();
    }

    /** The signed-in driver's phone number, or null when nobody is signed in. */
    public static String getPhone() {
        return isSignedIn() ? phone : null;
    }

    /** The signed-in driver's access token, or null when nobody is signed in. */
    public static String getToken() {
        return isSignedIn() ? token : null;
    }

    public static void openChangePhone(Context context) {
        Log.i(TAG, "change phone number asked for; signed in: " + isSignedIn());
    }

    public static void openModifyPassword(Context context) {
        Log.i(TAG, "modify password asked for; signed in: " + isSignedIn());
    }
}
