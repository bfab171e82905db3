/*
 * Gives the net layer its app services. Each property is a getter, so every read calls its lambda
 * anew and casts the result, and nothing is cached. NetClient reads requestEnv for the base URL of
 * each request, and NetLogger reads context for its toasts. A result of another type fails with
 * ClassCastException at the read.
 */
package com.didi.sdk.foundation.net

import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.api.DeviceInfoService
import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.api.RequestEnvService

/**
 * The services the net layer takes from the app, each looked up through its NetSpiDepsApi*Lambda.
 */
internal object SpiDepsApi {
    val appInfo: AppInfoService
        get() = NetSpiDepsApiAppInfoLambda() as AppInfoService
    val context: ContextProviderService
        get() = NetSpiDepsApiContextLambda() as ContextProviderService
    val deviceInfo: DeviceInfoService
        get() = NetSpiDepsApiDeviceInfoLambda() as DeviceInfoService
    val locService: LocationService
        get() = NetSpiDepsApiLocServiceLambda() as LocationService
    val logger: LogService
        get() = NetSpiDepsApiLoggerLambda() as LogService
    val passport: DriverInfoService
        get() = NetSpiDepsApiPassportLambda() as DriverInfoService
    val requestEnv: RequestEnvService
        get() = NetSpiDepsApiRequestEnvLambda() as RequestEnvService
}
