/*
 * Wraps AppInfoService.getInstance(), so callers can use getAppInfo() or invoke the object
 * directly.
 */
package com.didi.sdk.business.modesettings

import com.didi.sdk.business.api.AppInfoService

object AppInfoProvider : () -> AppInfoService {

    fun getAppInfo() = AppInfoService.getInstance()

    override fun invoke() = getAppInfo()
}
