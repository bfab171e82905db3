/*
 * Hands out the DeviceInfoService singleton as an untyped Function0 result, fetched anew on each
 * invoke.
 */
package com.didi.sdk.foundation.net

import com.didi.sdk.business.api.DeviceInfoService

object NetSpiDepsApiDeviceInfoLambda:Function0<Any>{
    override fun invoke(): Any {
        return deviceInfo
    }
    private val deviceInfo:DeviceInfoService get() {
        return DeviceInfoService.getInstance()
    }

}
