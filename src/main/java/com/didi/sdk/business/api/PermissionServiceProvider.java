package com.didi.sdk.business.api;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.foundation.permission.model.AbsPermission;

/**
 * The app's runtime permissions: each {@link Permission} names the model ({@link AbsPermission}) that
 * asks for it, with a description first where the model has one; the outcome goes to a
 * {@link RequestCallback}.
 */
public interface PermissionServiceProvider {

    /** Asks for the permission on the activity through its model. */
    void requestPermission(FragmentActivity activity, Permission permission, RequestCallback callback);

    /** Opens the app's page in the system settings; false when it can't be opened. */
    boolean openSettings(Context context, String permissionName);

    /** One permission as a scene of the app asks for it. */
    interface Permission {

        /** The model that checks and asks for it. */
        Class<? extends AbsPermission> getCheckerClz();

        /** The platform permission, e.g. android.permission.CAMERA. */
        String getString();

        int getRequestCode();

        boolean checkOnPageStarted();

        boolean isCompulsive();

        /** What the driver is shown, e.g. "相机". */
        String getDesc();

        int getScene();
    }

    interface RequestCallback {

        void onPermissionGranted(Permission permission);

        void onPermissionDenied(Permission permission);
    }

    interface CameraPermission {

        Permission getOnFaceVerify();

        Permission getOnH5TakePic();

        Permission getOnScanCode();
    }

    interface PhoneInfoPermission {

        Permission getOnH5Take();
    }

    interface SdCardPermission {

        Permission getOnH5TakePic();

        Permission getOnScanQrCode();
    }
}
