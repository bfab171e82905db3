/*
 * Runnable that holds an activity, permission and callback so PhoneInfoPermission's
 * requestPermission can be called later with them, with no report sent before the call.
 */
package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback

internal class PhoneInfoRequestTask(val phoneInfoPermission: PhoneInfoPermission, val activity: FragmentActivity, val permission: Permission, val callback: RequestCallback) : Runnable {
  override fun run() {
    phoneInfoPermission.requestPermission(activity, permission, callback)
  }
}
