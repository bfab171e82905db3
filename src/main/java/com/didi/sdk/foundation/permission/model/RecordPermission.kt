package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.OrderLogger
import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback
import com.didi.sdk.business.api.RecordServiceProvider
import com.didi.sdk.foundation.permission.PermissionStrings
import com.didi.sdk.foundation.permission.R
import com.didi.sdk.foundation.permission.dialog.PermissionDialogs
import com.didi.sdk.tools.utils.HandlerUtils
import com.didichuxing.foundation.spi.ServiceLoader
import java.lang.ref.WeakReference

/**
 * The microphone (trip recording) permission. A compulsive scene that is denied asks once more
 * (deny-full dialog: "go open" requests again, "not open" leads to the deny dialog); the deny dialog
 * reports the denial, offers the settings, and asks again after the configured deny duration.
 * Each step is reported to the recording module's Reporter.
 */
class RecordPermission : AbsPermission() {

    /** The last compulsive request that was denied, for the deny dialog. */
    private var denied: DeniedRequest? = null

    override fun performShowPermissionRequestDesc(activity: FragmentActivity, permission: Permission) {
        showPermissionDesc(activity, PermissionStrings.get(R.string.driver_sdk_permission_record_title),
            PermissionStrings.get(R.string.driver_sdk_permission_record_desc))
    }

    override fun handlePermissionGranted(activity: FragmentActivity, callback: RequestCallback?, permission: Permission) {
        callback?.onPermissionGranted(permission)
    }

    override fun handlePermissionDenied(activity: FragmentActivity, callback: RequestCallback?, permission: Permission) {
        if (!permission.isCompulsive()) {
            PermissionDeniedRunnable(callback, permission).run()
            return
        }
        val requestCallback = callback ?: PermissionDialogs.emptyCallback()
        denied = DeniedRequest(WeakReference(activity), permission, requestCallback)
        showPermissionDialog(activity,
            PermissionStrings.get(R.string.driver_sdk_permission_record_deny_full_title),
            PermissionStrings.get(R.string.driver_sdk_permission_record_deny_full_desc),
            PermissionStrings.get(R.string.not_open), DenyFullRecordCancelTask(this),
            PermissionStrings.get(R.string.go_open), RecordStatsRequestTask(this, activity, permission, requestCallback))
    }

    /**
     * The deny dialog of the last denied request: the caller hears of the denial; "not open" reports
     * it and asks again once the deny duration has passed, "go open" opens the settings.
     */
    fun getDenyDialog(): Runnable = Runnable {
        val request = denied ?: return@Runnable
        val activity = request.activity.get()?.takeIf { !it.isFinishing } ?: return@Runnable
        denied = null
        request.callback.onPermissionDenied(request.permission)
        val askAgain = DelayedRecordRequestTask(this, activity, request.permission, request.callback)
        showPermissionDialog(activity,
            PermissionStrings.get(R.string.driver_sdk_permission_record_deny_full_title),
            PermissionStrings.get(R.string.driver_sdk_permission_record_denied_desc),
            PermissionStrings.get(R.string.not_open), Runnable {
                RecordStatsReportTask.run()
                val config = recordService()?.config
                HandlerUtils.postDelayed(askAgain, config.getMaxPermisDenyDuration())
            },
            PermissionStrings.get(R.string.go_open), RecordOpenSettingsRunnable(this, activity, request.permission, request.callback))
    }

    private class DeniedRequest(val activity: WeakReference<FragmentActivity>, val permission: Permission,
                                val callback: RequestCallback)

    /** Back from the settings, asks again (without a report). */
    private class RecordOpenSettingsRunnable(private val recordPermission: RecordPermission, activity: FragmentActivity,
                                             permission: Permission, private val requestCallback: RequestCallback) :
        OpenSettingsRunnable(recordPermission, activity, permission, requestCallback) {

        override fun onReturn() {
            RecordPermissionRequestTask(recordPermission, activity, permission, requestCallback).run()
        }
    }

    companion object {
        private val instance: RecordPermission by lazy { RecordPermission() }

        @JvmStatic
        fun get(): RecordPermission = instance

        /** Reports a step of the microphone flow to the recording module (and the order log). */
        @JvmStatic
        fun report(state: Int, value: String) {
            OrderLogger.getInstance().log("RecordPermission report: $state, $value")
            recordService()?.reporter?.report(state, value)
        }

        private fun recordService(): RecordServiceProvider? =
            ServiceLoader.load(RecordServiceProvider::class.java).get()
    }
}
