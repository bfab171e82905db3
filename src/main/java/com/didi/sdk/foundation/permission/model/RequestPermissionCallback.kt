/*
 * RequestCallback that lets an AbsPermission wrap a request: on either outcome it first finishes
 * the request for the activity, then hands the result to handleGranted or handleDenied with the
 * caller's callback.
 */
package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback

class RequestPermissionCallback(val absPermission: AbsPermission, val activity: FragmentActivity, val callback: RequestCallback) : RequestCallback {
  override fun onPermissionGranted(permission: Permission) {
    absPermission.finishRequest(activity)
    absPermission.handleGranted(activity, callback, permission)
  }

  override fun onPermissionDenied(permission: Permission) {
    absPermission.finishRequest(activity)
    absPermission.handleDenied(activity, callback, permission)
  }
}
