/*
 * Turns DriverInfoService.getInstance() into a () -> DriverInfoService value; invoke() calls it on
 * each use.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.DriverInfoService

internal object DriverInfoProvider : () -> DriverInfoService {
    override fun invoke() = getDriverInfo()

    fun getDriverInfo() = DriverInfoService.getInstance()
}
