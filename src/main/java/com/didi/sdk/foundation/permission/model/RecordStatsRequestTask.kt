/*
 * Runnable that reports code 6 with tag "4", then requests the record permission with the captured
 * activity, permission and callback.
 */
package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback

internal class RecordStatsRequestTask(private val recordPermission: RecordPermission, private val activity: FragmentActivity, private val permission: Permission, private val callback: RequestCallback) : Runnable {
  override fun run() {
    // Same code as RecordStatsReportTask but a different tag.
    RecordPermission.report(6, "4")
    recordPermission.requestPermission(activity, permission, callback)
  }
}
