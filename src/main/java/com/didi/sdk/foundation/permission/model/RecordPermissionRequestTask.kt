/*
 * Runnable that stores an activity, permission and callback and, when run, passes them to
 * RecordPermission.requestPermission, without sending a report first as DelayedRecordRequestTask
 * and RecordStatsRequestTask do.
 */
package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback

internal class RecordPermissionRequestTask(private val recordPermission: RecordPermission, private val activity: FragmentActivity, private val permission: Permission, private val callback: RequestCallback) : Runnable {
  override fun run() {
    recordPermission.requestPermission(activity, permission, callback)
  }
}
