/*
 * Lets AppInfoService.getInstance() be passed as a () -> AppInfoService supplier; invoke()
 * delegates there.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.AppInfoService

internal object AppInfoProvider : () -> AppInfoService {
    override fun invoke() = getAppInfo()

    fun getAppInfo() = AppInfoService.getInstance()
}
