/*
 * Phone-info permission handling, reached through the shared instance from get(), with
 * getOnH5Take() giving the H5 scene's Permission. On grant, the permission dialog is dismissed and
 * then the callback is told. On denial, the callback is told first, and a dialog is still shown
 * whose go-open action is PhoneInfoOpenSettingsRunnable, holding this handler, the activity, the
 * permission and the callback.
 */
package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.foundation.permission.PermissionStrings
import com.didi.sdk.foundation.permission.R

class PhoneInfoPermission: AbsPermission(),
        PermissionServiceProvider.PhoneInfoPermission {


    override fun handlePermissionGranted(activity: FragmentActivity, callback: PermissionServiceProvider.RequestCallback?, permission: PermissionServiceProvider.Permission) {
        // Dismissal comes before the callback, so the dialog is already closed when the caller
        // reacts to the grant.
        dismissPermissionDialog(activity)
        callback?.onPermissionGranted(permission)
    }

    override fun handlePermissionDenied(activity: FragmentActivity, callback: PermissionServiceProvider.RequestCallback?, permission: PermissionServiceProvider.Permission) {
        // Denial is reported before the dialog appears, so the caller learns the outcome whichever
        // button is pressed later.
        callback?.onPermissionDenied(permission)
        var title: String
        var desc: String
        if(permission.getRequestCode() != 0) {
            title = PermissionStrings.get(R.string.driver_sdk_permission_description_background_denied_state_phone_title)
            desc = PermissionStrings.get(R.string.driver_sdk_permission_description_background_denied_state_phone_default)
        } else {
             title = PermissionStrings.get(R.string.driver_sdk_permission_description_background_denied_state_phone_title)
            desc = PermissionStrings.get(R.string.driver_sdk_permission_description_background_denied_state_phone_default)
        }
        showPermissionDialog(activity,
                title,
                desc,
                PermissionStrings.get(R.string.not_open),
                null,
                PermissionStrings.get(R.string.go_open),
                PhoneInfoOpenSettingsRunnable(this, activity, permission, callback))
    }

    override fun performShowPermissionRequestDesc(activity: FragmentActivity, permission: PermissionServiceProvider.Permission) {
        permission.getRequestCode()
        // Title and description here are fixed literals, unlike the other texts, which are looked
        // up through PermissionStrings.
        showPermissionDesc(activity, "设备权限使用说明", "用于检测您的设备是否被盗，保障人车一致和账号安全")
    }

    override fun getOnH5Take(): PermissionServiceProvider.Permission {
        return PhoneInfoH5TakePermission()
    }

    companion object {
        /**
         * Only scene code for this permission, matching getOnH5Take().
         */
        const val H5_TAKE = 0

        /**
         * Created lazily on first use, so get() hands out the same instance every time.
         */
        private val instance: PhoneInfoPermission by lazy { PhoneInfoPermission() }

        @JvmStatic
        fun get(): PhoneInfoPermission {
            return instance
        }
    }
}
