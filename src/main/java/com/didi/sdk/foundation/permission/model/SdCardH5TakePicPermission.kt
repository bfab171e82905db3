/*
 * Describes the external-storage write permission for one scene: SdCardPermission is its checker
 * model, and it asks for WRITE_EXTERNAL_STORAGE with request code 0 and scene 5. It is neither
 * checked when a page starts nor compulsive.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import com.didi.sdk.business.api.PermissionServiceProvider

/**
 * H5保存图片场景
 */
internal class SdCardH5TakePicPermission internal constructor() : PermissionServiceProvider.Permission {

    override fun getCheckerClz(): Class<SdCardPermission> {
        return SdCardPermission::class.java
    }

    override fun getString(): String {
        return Manifest.permission.WRITE_EXTERNAL_STORAGE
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
        return "存储"
    }

    override fun getScene(): Int {
        return 5
    }
}
