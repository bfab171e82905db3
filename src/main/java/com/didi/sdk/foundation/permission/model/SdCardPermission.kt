package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.foundation.permission.R
import com.didi.sdk.foundation.permission.dialog.PermissionDialogs
import com.didi.sdk.foundation.permission.getString

/**
 * Handles write-storage permission results for the scene objects that name this class as their
 * checker. Denial first tells the caller's callback and then shows a dialog whose confirm button
 * runs SdCardGoOpenAction. A shared instance comes from get().
 */
internal class SdCardPermission : AbsPermission(), PermissionServiceProvider.SdCardPermission {


    /**
     * No description is shown here. The call goes straight to the granted path with placeholder
     * arguments, so the given permission is never used.
     */
    override fun performShowPermissionRequestDesc(activity: FragmentActivity, permission: Permission) {
        handlePermissionGranted(activity, PermissionDialogs.emptyCallback(), PermissionDialogs.emptyPermission())
    }

    override fun handlePermissionGranted(activity: FragmentActivity, callback: PermissionServiceProvider.RequestCallback?, permission: Permission) {
        callback?.onPermissionGranted(permission)
    }

    /**
     * The callback hears about the denial before the dialog appears. It is nullable, so a null
     * callback still gets the dialog.
     */
    override fun handlePermissionDenied(activity: FragmentActivity, callback: PermissionServiceProvider.RequestCallback?, permission: Permission) {
        callback?.onPermissionDenied(permission)

        showPermissionDialog(activity,
                PermissionDialogs.permissionTitle(),
                PermissionDialogs.permissionMessage(), getString(R.string.not_open),
                positiveText = getString(R.string.go_open),
                positiveAction = SdCardGoOpenAction(this, activity, permission, callback)
        )
    }

    /**
     * Each call returns a new scene object, not a cached one.
     */
    override fun getOnH5TakePic(): Permission {
        return SdCardH5TakePicPermission()
    }

    override fun getOnScanQrCode(): Permission {
        return SdCardScanQrCodePermission()
    }


    companion object {
        const val SCENE_SAVE_IMAGE = 0
        const val SCENE_SCAN_QR_CODE = 1

        /**
         * 提供给外部的单例
         */
        private val instanceDelegate = lazy { SdCardPermission() }


        @JvmStatic
        fun get(): SdCardPermission {
            return instanceDelegate.value
        }
    }

}
