package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback

/**
 * Storage "go open": the denial was reported already, so back from the settings only a grant is
 * reported.
 */
internal class SdCardGoOpenAction(sdCardPermission: SdCardPermission, activity: FragmentActivity,
                                  permission: Permission, callback: RequestCallback?) :
    OpenSettingsRunnable(sdCardPermission, activity, permission, callback) {

    override fun onReturn() {
        if (absPermission.isGranted(activity, permission)) {
            absPermission.handleGranted(activity, callback, permission)
        }
    }
}
