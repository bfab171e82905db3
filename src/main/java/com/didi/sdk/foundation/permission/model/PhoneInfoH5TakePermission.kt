/*
 * Describes the read-phone-state permission for H5 pages as constants for the PhoneInfoPermission
 * checker. It uses request code 0 and scene 6, and is labelled as reading device information. The
 * request is not compulsive and is not checked when a page starts.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import com.didi.sdk.business.api.PermissionServiceProvider

/**
 * H5相关场景
 */
internal class PhoneInfoH5TakePermission internal constructor() : PermissionServiceProvider.Permission {

    override fun getCheckerClz(): Class<PhoneInfoPermission> {
        return PhoneInfoPermission::class.java
    }

    override fun getString(): String {
        return Manifest.permission.READ_PHONE_STATE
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
        return "读取设备信息"
    }

    override fun getScene(): Int {
        return 6
    }
}
