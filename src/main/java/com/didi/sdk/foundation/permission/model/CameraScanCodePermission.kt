/*
 * Describes the camera permission for one scene: CameraPermission is its checker model, and it
 * asks for Manifest.permission.CAMERA with request code 0 and scene 3. It is neither checked when
 * a page starts nor compulsive.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import com.didi.sdk.business.api.PermissionServiceProvider

/**
 * 扫码场景
 */
internal class CameraScanCodePermission internal constructor() : PermissionServiceProvider.Permission {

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
