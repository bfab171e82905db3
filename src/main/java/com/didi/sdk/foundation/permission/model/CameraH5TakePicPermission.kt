/*
 * Describes the camera permission for H5 photo taking as fixed values for its CameraPermission
 * checker. It has scene 3, the same as face verification, but uses request code 0. It is
 * compulsive and is not checked when a page starts.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import com.didi.sdk.business.api.PermissionServiceProvider

/**
 * H5相关场景
 */
internal class CameraH5TakePicPermission internal constructor() : PermissionServiceProvider.Permission {

    override fun getCheckerClz(): Class<CameraPermission> {
        return CameraPermission::class.java
    }

    override fun getString(): String {
        return Manifest.permission.CAMERA
    }

    override fun getRequestCode(): Int {
        return 0
    }

    override fun checkOnPageStarted(): Boolean {
        return false
    }

    /**
     * This is the only camera scene here that marks its request as compulsive.
     */
    override fun isCompulsive(): Boolean {
        return true
    }

    override fun getDesc(): String {
        return "相机"
    }

    override fun getScene(): Int {
        return 3
    }
}
