/*
 * Describes the fine-location permission that the home page uses when it is shown. Each getter
 * returns a constant: checker LocationPermission, request code 0 and scene 1. The request is not
 * compulsive and, despite its home-page use, is not checked when a page starts.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import com.didi.sdk.business.api.PermissionServiceProvider

/**
 * 首页展示时使用的定位权限
 */
internal class LocationOnHomePageShowPermission internal constructor() :
        PermissionServiceProvider.Permission {

    override fun getCheckerClz(): Class<LocationPermission> {
        return LocationPermission::class.java
    }

    override fun getString(): String {
        return Manifest.permission.ACCESS_FINE_LOCATION
    }

    override fun getRequestCode(): Int {
        return 0
    }

    override fun checkOnPageStarted(): Boolean {
        return false
    }

    override fun isCompulsive(): Boolean {
        return false
    }

    override fun getDesc(): String {
        return "定位"
    }

    override fun getScene(): Int {
        return 1
    }
}
