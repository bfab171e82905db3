/*
 * Camera permission handling for three scenes: each getter builds a new scene-specific Permission,
 * while the shared instance from get() supplies the request explanation and the grant and denial
 * outcomes. A grant is passed straight to the optional callback. A denial opens a two-button
 * dialog, whose actions either report the denial or hand off to the settings runnable.
 */
package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.foundation.permission.PermissionDescriptions
import com.didi.sdk.foundation.permission.PermissionStrings
import com.didi.sdk.foundation.permission.R

class CameraPermission : AbsPermission(), PermissionServiceProvider.CameraPermission {

    /**
     * Each call returns a fresh object, so callers never share scene instances.
     */
    override fun getOnFaceVerify(): PermissionServiceProvider.Permission {
        return CameraFaceVerifyPermission()
    }

    override fun getOnH5TakePic(): PermissionServiceProvider.Permission {
        return CameraH5TakePicPermission()
    }

    override fun getOnScanCode(): PermissionServiceProvider.Permission {
        return CameraScanCodePermission()
    }

    override fun performShowPermissionRequestDesc(activity: FragmentActivity, permission: PermissionServiceProvider.Permission) {
        // The permission argument is not read, so every camera scene shows the same title and
        // description.
        showPermissionDesc(activity, PermissionDescriptions.getShowTitle(), PermissionDescriptions.getShowDesc())
    }

    override fun handlePermissionGranted(activity: FragmentActivity, callback: PermissionServiceProvider.RequestCallback?, permission: PermissionServiceProvider.Permission) {
        callback?.onPermissionGranted(permission)
    }

    /**
     * The callback is not told here; "not open" reports denial through PermissionDeniedRunnable, "go
     * open" hands settings to CameraOpenSettingsRunnable.
     */
    override fun handlePermissionDenied(activity: FragmentActivity, callback: PermissionServiceProvider.RequestCallback?, permission: PermissionServiceProvider.Permission) {
        showPermissionDialog(activity, PermissionDescriptions.getDeniedTitle(), PermissionDescriptions.getDeniedDesc(),
                PermissionStrings.get(R.string.not_open), PermissionDeniedRunnable(callback, permission),
                PermissionStrings.get(R.string.go_open), CameraOpenSettingsRunnable(this, activity, permission, callback))
    }

    companion object {
        /**
         * Scene codes, one per getter above, with distinct values 0, 1 and 2.
         */
        const val SCENE_SCAN_CODE = 0
        const val SCENE_FACE_VERITY = 1
        const val SCENE_H5_TAKE_PIC = 2

        /**
         * Built on first access through lazy, which is synchronized by default, so get() always
         * returns this one instance.
         */
        private val instance: CameraPermission by lazy { CameraPermission() }

        @JvmStatic
        fun get(): CameraPermission {
            return instance
        }
    }
}
