package com.didi.sdk.foundation.permission

/** The camera permission's texts: why it is asked for, and what to do once it is denied. */
object PermissionDescriptions {

    @JvmStatic
    fun getShowTitle(): String = PermissionStrings.get(R.string.driver_sdk_permission_camera_title)

    @JvmStatic
    fun getShowDesc(): String = PermissionStrings.get(R.string.driver_sdk_permission_camera_desc)

    @JvmStatic
    fun getDeniedTitle(): String = PermissionStrings.get(R.string.driver_sdk_permission_camera_denied_title)

    @JvmStatic
    fun getDeniedDesc(): String = PermissionStrings.get(R.string.driver_sdk_permission_camera_denied_desc)
}
