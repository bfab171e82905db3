/*
 * Exposes the app services this module needs as properties. Each getter calls its provider, such
 * as ReqEnvProvider(), on every read, and nothing is cached in this object.
 */
package com.didi.sdk.business.modesettings

import com.didi.sdk.business.api.DialogService
import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.business.api.MapService
import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.api.ToastService

/**
 * The app's services this module uses, each looked up through its *Provider object.
 */
object SpiDepsApi {
    @JvmStatic
    val reqEnv: RequestEnvService
        get() = ReqEnvProvider()

    @JvmStatic
    val passport: DriverInfoService
        get() = PassportProvider()

    @JvmStatic
    val mapService: MapService
        get() = MapServiceProvider()

    @JvmStatic
    val dialogService: DialogService
        get() = DialogServiceProvider()

    @JvmStatic
    val toastService: ToastService
        get() = ToastServiceProvider()
}
