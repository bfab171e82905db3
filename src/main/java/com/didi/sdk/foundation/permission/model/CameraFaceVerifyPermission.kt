/*
 * Describes the camera permission for the face-verification photo scene as fixed values that
 * CameraPermission, named as its checker class, can read. The request is made under request code 1
 * and scene 3. It is not compulsive and is not checked when a page starts.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import com.didi.sdk.business.api.PermissionServiceProvider

/**
 * 刷脸拍照场景
 */
internal class CameraFaceVerifyPermission internal constructor() : PermissionServiceProvider.Permission {

    override fun getCheckerClz(): Class<CameraPermission> {
        return CameraPermission::class.java
    }

    override fun getString(): String {
        return Manifest.permission.CAMERA
    }

    override fun getRequestCode(): Int {
        return 1
    }

    override fun checkOnPageStarted(): Boolean {
        return false
    }

    /**
     * This request is not compulsive, while the H5 photo scene, which asks for the same camera
     * permission, is compulsive.
     */
    override fun isCompulsive(): Boolean {
        return false
    }

    override fun getDesc(): String {
        return "相机"
    }

    override fun getScene(): Int {
        return 3
    }
}
