package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback

/** Camera "go open": back from the settings, granted or denied reaches the caller. */
internal class CameraOpenSettingsRunnable(cameraPermission: CameraPermission, activity: FragmentActivity,
                                          permission: Permission, callback: RequestCallback?) :
    OpenSettingsRunnable(cameraPermission, activity, permission, callback)
