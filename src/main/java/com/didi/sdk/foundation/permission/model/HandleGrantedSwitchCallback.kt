/*
 * Routes location switch states into LocationPermission: switch on grants the permission to the
 * caller, then notifies LocationPermission, while GPS-only, network-only and off go to handleState
 * with codes 0, 1 and 2.
 */
package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback

class HandleGrantedSwitchCallback(val locationPermission: LocationPermission, val callback: RequestCallback?, val activity: FragmentActivity) : LocationPermission.SwitchStateCheckCallback {
  override fun onSwitchOn(permission: Permission) {
    // Skipped when no callback was given, but notifySwitchOn still runs.
    this.callback?.onPermissionGranted(permission)
    locationPermission.notifySwitchOn(permission)
  }

  override fun onGpsOnly(permission: Permission) {
    locationPermission.handleState(activity, callback, permission, 0)
  }

  override fun onNetworkOnly(permission: Permission) {
    locationPermission.handleState(activity, callback, permission, 1)
  }

  override fun onSwitchOff(permission: Permission) {
    locationPermission.handleState(activity, callback, permission, 2)
  }
}
