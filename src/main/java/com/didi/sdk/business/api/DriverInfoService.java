package com.didi.sdk.business.api;

import android.content.Context;

import com.didi.passport.Passport;

/**
 * The signed-in driver, as the sign-in (passport) SDK knows them. A driver who has not signed in is
 * not logged in and has no access.
 */
public class DriverInfoService {

    private static final DriverInfoService INSTANCE = new DriverInfoService();

    private DriverInfoService() {
    }

    public static DriverInfoService getInstance() {
        return INSTANCE;
    }

    public boolean isLoggedIn() {
        return Passport.isSignedIn();
    }

    public String getPhone() {
        return Passport.getPhone();
    }

    public String getToken() {
        return Passport.getToken();
    }

    public AccessState getAccessState() {
        return new AccessState(isLoggedIn());
    }

    /** Opens the sign-in SDK's change-phone-number flow. */
    public void changePhoneNumber() {
        Passport.openChangePhone(AppContextService.getInstance().getContext());
    }

    /** Opens the sign-in SDK's modify-password flow. */
    public void modifyPassword(Context context) {
        Passport.openModifyPassword(context);
    }

    public static class AccessState {

        private final boolean accessible;

        AccessState(boolean accessible) {
            this.accessible = accessible;
        }

        public boolean isAccessible() {
            return accessible;
        }
    }
}
