/*
 * Runnable that reports denial of its stored permission to the callback when run, and does nothing
 * if the callback is null.
 */
package com.didi.sdk.foundation.permission.model

import com.didi.sdk.business.api.PermissionServiceProvider

internal class PermissionDeniedRunnable(private val callback: PermissionServiceProvider.RequestCallback?,
                                        private val permission: PermissionServiceProvider.Permission) : Runnable {
    override fun run() {
        this.callback?.onPermissionDenied(permission)
    }
}
