package com.didi.sdk.business.api;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

/**
 * The app's permissions: opens the app's page in the system settings, where the driver turns them on.
 */
public class PermissionService {

    private static final String TAG = "PermissionService";

    private static final PermissionService INSTANCE = new PermissionService();

    private PermissionService() {
    }

    public static PermissionService getInstance() {
        return INSTANCE;
    }

    /**
     * Opens the app's system settings page for the driver to enable {@code permissionName}; false
     * when the page can't be opened.
     */
    public boolean openSettings(Context context, String permissionName) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no settings page for permission " + permissionName, e);
            return false;
        }
    }
}
