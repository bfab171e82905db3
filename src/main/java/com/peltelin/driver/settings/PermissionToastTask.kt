/*
 * Runnable that shows a toast saying the jump failed and asking the user to enable the named
 * permission in settings.
 */
package com.peltelin.driver.settings

import com.didi.sdk.business.api.ToastService

internal class PermissionToastTask(private val permission: PermissionManageActivity.Permission) :
        Runnable {
    override fun run() {
        ToastService.getInstance().showToast("跳转失败，请前往设置开启" + permission.permissionName + "权限")
    }
}
