package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback
import com.didi.sdk.foundation.permission.dialog.PermissionDialogs

/**
 * Phone-state "go open": the denial was reported already, so back from the settings it asks again
 * (PhoneInfoRequestTask), which reports a grant.
 */
internal class PhoneInfoOpenSettingsRunnable(private val phoneInfoPermission: PhoneInfoPermission, activity: FragmentActivity,
                                             permission: Permission, callback: RequestCallback?) :
    OpenSettingsRunnable(phoneInfoPermission, activity, permission, callback) {

    override fun onReturn() {
        PhoneInfoRequestTask(phoneInfoPermission, activity, permission, callback ?: PermissionDialogs.emptyCallback()).run()
    }
}
