package com.didi.sdk.business.api;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.foundation.permission.model.AbsPermission;

/**
 * The app's permissions: opens the app's page in the system settings, where the driver turns them on.
 */
public class PermissionService implements PermissionServiceProvider {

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
    @Override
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
    /** Asks for the permission on the activity through its model (the model class's shared instance). */
    @Override
    public void requestPermission(FragmentActivity activity, Permission permission, RequestCallback callback) {
        checker(permission.getCheckerClz()).requestPermission(activity, permission, callback);
    }

    private static AbsPermission checker(Class<? extends AbsPermission> clz) {
        try {
            return clz.cast(clz.getMethod("get").invoke(null));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no shared instance of " + clz.getName(), e);
        }
    }
}
