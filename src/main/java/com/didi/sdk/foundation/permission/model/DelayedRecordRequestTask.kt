/*
 * Runnable that holds an activity, permission and callback from construction, so the record
 * permission request can be run later with them.
 */
package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback

internal class DelayedRecordRequestTask(private val recordPermission: RecordPermission, private val activity: FragmentActivity, private val permission: Permission, private val callback: RequestCallback) : Runnable {
  override fun run() {
    // The report is sent before the request starts, every time the task runs.
    RecordPermission.report(7, "4")
    recordPermission.requestPermission(activity, permission, callback)
  }
}
