/*
 * Handles the result of a location permission request. Both outcomes clear the fragment's
 * location-checking flag. A grant also posts true to the view model's netError when the view model
 * reports being offline. It then sets the location interval from OnlineStateService.
 */
package com.peltelin.driver.home.component.mainview

import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.api.OnlineStateService
import com.didi.sdk.business.api.PermissionServiceProvider

/**
 * 定位权限请求回调
 * 在权限已授予/被拒绝时结束定位检测；授予后按在线状态设置定位间隔
 */
class LocationPermissionCallback(private val fragment: HomeFragment) : PermissionServiceProvider.RequestCallback {

    override fun onPermissionDenied(permission: PermissionServiceProvider.Permission) {
        fragment.setLocationChecking(false)
    }

    override fun onPermissionGranted(permission: PermissionServiceProvider.Permission) {
        fragment.setLocationChecking(false)
        // 未在线时发出网络错误状态
        if (!fragment.viewModel.isOnline) {
            fragment.viewModel.netError.postValue(true)
        }
        // 在线状态影响定位间隔
        val locationInterval = if (OnlineStateService.getInstance().isOnline) {
            1000L
        } else {
            36000L
        }
        LocationService.getInstance().setInterval(locationInterval)
    }
}
