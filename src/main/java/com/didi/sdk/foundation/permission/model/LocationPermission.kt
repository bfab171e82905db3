/*
 * Runs the location flow on top of AbsPermission: its description dialog shows while the system
 * request is up. A grant then reads the two provider switches and hands the answer to
 * HandleGrantedSwitchCallback; a denial shows a dialog whose buttons lead to
 * PermissionDeniedRunnable or OpenSettingsRunnable. handleState turns a partial or absent switch
 * state into either a grant or a switch-off dialog. That dialog's "go open" opens the location
 * settings and, back from them, reads the switches again. isSwitchOn is the one piece of shared
 * state: notifySwitchOn sets it and handleState clears it.
 */
package com.didi.sdk.foundation.permission.model

import android.content.Context
import android.location.LocationManager
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback
import com.didi.sdk.foundation.permission.PermissionStrings
import com.didi.sdk.foundation.permission.R

/**
 * The fine-location permission. Granted, it checks the location switches (GPS and network
 * providers): both on reports the grant and [notifySwitchOn]; one of them on still reports the
 * grant; both off asks the driver to turn location on.
 */
class LocationPermission : AbsPermission() {

    /** Told which location switches are on. */
    interface SwitchStateCheckCallback {
        /**
         * checkSwitchState calls exactly one of these four, chosen by which providers are enabled.
         */
        fun onSwitchOn(permission: Permission)
        fun onGpsOnly(permission: Permission)
        fun onNetworkOnly(permission: Permission)
        fun onSwitchOff(permission: Permission)
    }

    /** Whether location was last seen with both switches on. */
    @Volatile
    var isSwitchOn = false
        private set

    override fun performShowPermissionRequestDesc(activity: FragmentActivity, permission: Permission) {
        showPermissionDesc(activity, PermissionStrings.get(R.string.driver_sdk_permission_location_title),
            PermissionStrings.get(R.string.driver_sdk_permission_location_desc))
    }

    /**
     * Doesn't report the grant itself; the outcome depends on the switches that are read next.
     */
    override fun handlePermissionGranted(activity: FragmentActivity, callback: RequestCallback?, permission: Permission) {
        checkSwitchState(activity, permission, HandleGrantedSwitchCallback(this, callback, activity))
    }

    /**
     * "Not open" reports the denial through PermissionDeniedRunnable. "Go open" opens the app's
     * settings page and, back on the activity, checks the permission again.
     */
    override fun handlePermissionDenied(activity: FragmentActivity, callback: RequestCallback?, permission: Permission) {
        showPermissionDialog(activity,
            PermissionStrings.get(R.string.driver_sdk_permission_location_denied_title),
            PermissionStrings.get(R.string.driver_sdk_permission_location_denied_desc),
            PermissionStrings.get(R.string.not_open), PermissionDeniedRunnable(callback, permission),
            PermissionStrings.get(R.string.go_open), OpenSettingsRunnable(this, activity, permission, callback))
    }

    /** The location the home page asks for when it shows. */
    fun getOnHomePageShow(): Permission = LocationOnHomePageShowPermission()

    /**
     * Reads both providers on the calling thread each time; nothing is cached. Example: GPS off
     * and network on goes to onNetworkOnly.
     */
    fun checkSwitchState(context: Context, permission: Permission, callback: SwitchStateCheckCallback) {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // Both-on has to be tested first; otherwise the gps branch would catch that case and
        // onSwitchOn could never run.
        when {
            gps && network -> callback.onSwitchOn(permission)
            gps -> callback.onGpsOnly(permission)
            network -> callback.onNetworkOnly(permission)
            else -> callback.onSwitchOff(permission)
        }
    }

    /**
     * Only sets the flag; it reports nothing to any caller.
     */
    fun notifySwitchOn(permission: Permission) {
        isSwitchOn = true
    }

    /** [state]: [STATE_GPS_ONLY], [STATE_NETWORK_ONLY] or [STATE_SWITCH_OFF]. */
    fun handleState(activity: FragmentActivity, callback: RequestCallback?, permission: Permission, state: Int) {
        // Cleared before either outcome, so any partial or off state marks location as not fully
        // on.
        isSwitchOn = false
        // Example: STATE_GPS_ONLY (0) or STATE_NETWORK_ONLY (1) reports a grant at once, and only
        // STATE_SWITCH_OFF (2) reaches the dialog. Any other number also counts as a grant.
        if (state != STATE_SWITCH_OFF) {
            callback?.onPermissionGranted(permission)
            return
        }
        showPermissionDialog(activity,
            PermissionStrings.get(R.string.driver_sdk_permission_location_switch_off_title),
            PermissionStrings.get(R.string.driver_sdk_permission_location_switch_off_desc),
            PermissionStrings.get(R.string.not_open), PermissionDeniedRunnable(callback, permission),
            PermissionStrings.get(R.string.go_open), SwitchSettingsRunnable(this, activity, permission, callback))
    }

    /** Opens the system location settings; back from them, checks the switches again. */
    private class SwitchSettingsRunnable(private val locationPermission: LocationPermission, activity: FragmentActivity,
                                         permission: Permission, callback: RequestCallback?) :
        OpenSettingsRunnable(locationPermission, activity, permission, callback) {

        /**
         * Returns true every time, so the return observer is always attached; the base version's
         * result depends on PermissionService.
         */
        override fun openSettings(): Boolean {
            LocationService.getInstance().openLocationSettings(activity, null)
            return true
        }

        /**
         * Replaces the base permission check: coming back reads the location switches again and
         * feeds them to a new HandleGrantedSwitchCallback.
         */
        override fun onReturn() {
            locationPermission.checkSwitchState(activity, permission, HandleGrantedSwitchCallback(locationPermission, callback, activity))
        }
    }

    companion object {
        /**
         * Values for handleState's state argument.
         */
        const val STATE_GPS_ONLY = 0
        const val STATE_NETWORK_ONLY = 1
        const val STATE_SWITCH_OFF = 2

        /**
         * Made lazily once and shared, so every caller of get() sees the same isSwitchOn flag.
         */
        private val instance: LocationPermission by lazy { LocationPermission() }

        @JvmStatic
        fun get(): LocationPermission = instance
    }
}
