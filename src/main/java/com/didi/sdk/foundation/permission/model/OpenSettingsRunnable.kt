package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.didi.sdk.business.api.PermissionService
import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback

/**
 * "Go open": opens the app's page in the system settings and, once the driver is back on the
 * activity, checks again ([onReturn]): granted goes to the model, otherwise the caller hears of the
 * denial.
 */
internal open class OpenSettingsRunnable(protected val absPermission: AbsPermission,
                                         protected val activity: FragmentActivity,
                                         protected val permission: Permission,
                                         protected val callback: RequestCallback?) : Runnable {

    override fun run() {
        if (openSettings()) {
            activity.lifecycle.addObserver(ReturnObserver())
        }
    }

    /** Opens the settings page; false when it can't be opened. */
    protected open fun openSettings(): Boolean =
        PermissionService.getInstance().openSettings(activity, permission.getString())

    protected open fun onReturn() {
        if (absPermission.isGranted(activity, permission)) {
            absPermission.handleGranted(activity, callback, permission)
        } else {
            PermissionDeniedRunnable(callback, permission).run()
        }
    }

    /** Runs [onReturn] when the activity resumes after having left for the settings. */
    private inner class ReturnObserver : LifecycleEventObserver {
        private var left = false

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_PAUSE -> left = true
                Lifecycle.Event.ON_RESUME -> if (left) {
                    source.lifecycle.removeObserver(this)
                    onReturn()
                }
                Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                else -> Unit
            }
        }
    }
}
