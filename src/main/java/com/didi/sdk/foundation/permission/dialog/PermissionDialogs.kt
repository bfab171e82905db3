/*
 * Holds one shared callback that ignores both outcomes and one shared storage permission object,
 * each handed out by its getter, plus the two storage-denied dialog texts. The texts are read
 * through PermissionStrings on every call.
 */
package com.didi.sdk.foundation.permission.dialog

import android.Manifest
import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback
import com.didi.sdk.foundation.permission.PermissionStrings
import com.didi.sdk.foundation.permission.R
import com.didi.sdk.foundation.permission.model.AbsPermission
import com.didi.sdk.foundation.permission.model.SdCardPermission

/** The storage permission's dialog texts, and a callback and permission that stand for nobody. */
object PermissionDialogs {

    /**
     * Both methods do nothing, so a flow that needs a non-null RequestCallback, as
     * RecordPermission does when its caller passes null, can run on without anyone hearing the
     * outcome.
     */
    private val EMPTY_CALLBACK = object : RequestCallback {
        override fun onPermissionGranted(permission: Permission) {}

        override fun onPermissionDenied(permission: Permission) {}
    }

    /**
     * Asks for WRITE_EXTERNAL_STORAGE with SdCardPermission as its checker model, request code and
     * scene 0, and is neither checked on page start nor compulsive.
     */
    private val EMPTY_PERMISSION = object : Permission {
        override fun getCheckerClz(): Class<out AbsPermission> = SdCardPermission::class.java
        override fun getString(): String = Manifest.permission.WRITE_EXTERNAL_STORAGE
        override fun getRequestCode(): Int = 0
        override fun checkOnPageStarted(): Boolean = false
        override fun isCompulsive(): Boolean = false
        override fun getDesc(): String = ""
        override fun getScene(): Int = 0
    }

    @JvmStatic
    fun emptyCallback(): RequestCallback = EMPTY_CALLBACK

    @JvmStatic
    fun emptyPermission(): Permission = EMPTY_PERMISSION

    @JvmStatic
    fun permissionTitle(): String = PermissionStrings.get(R.string.driver_sdk_permission_storage_denied_title)

    @JvmStatic
    fun permissionMessage(): String = PermissionStrings.get(R.string.driver_sdk_permission_storage_denied_desc)
}
