/*
 * Describes the write-storage permission for the QR-code scan scene. Its checker is
 * SdCardPermission, whose denial handling shows the open-settings dialog. It uses request code 1
 * and scene 5, and it is compulsive. It is not checked when a page starts.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import com.didi.sdk.business.api.PermissionServiceProvider

/**
 * 扫二维码的场景
 */
internal class SdCardScanQrCodePermission internal constructor() : PermissionServiceProvider.Permission {

    override fun getCheckerClz(): Class<SdCardPermission> {
        return SdCardPermission::class.java
    }

    override fun getString(): String {
        return Manifest.permission.WRITE_EXTERNAL_STORAGE
    }

    override fun getRequestCode(): Int {
        return 1
    }

    override fun checkOnPageStarted(): Boolean {
        return false
    }

    override fun isCompulsive(): Boolean {
        return true
    }

    override fun getDesc(): String {
        return "存储"
    }

    override fun getScene(): Int {
        return 5
    }
}
