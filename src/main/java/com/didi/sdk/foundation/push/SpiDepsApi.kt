/*
 * Gives the push module one property per app service. Each getter calls its provider anew on every
 * read and keeps nothing, so this object holds no state. Every property is typed as the service
 * interface, so callers depend only on that interface.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.ActivityService
import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.api.AppStateService
import com.didi.sdk.business.api.ConfigService
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.api.OnlineStateService
import com.didi.sdk.business.api.PageJumpService
import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.api.ToggleService
import com.didi.sdk.business.api.WebService
import com.didi.sdk.business.api.serving.OrderServingService

/**
 * The services the push module takes from the app, each looked up through its provider on every read.
 */
object SpiDepsApi {
    @JvmStatic val activity: ActivityService get() = ActivityServiceProvider()
    @JvmStatic val appInfo: AppInfoService get() = AppInfoProvider()
    @JvmStatic val appState: AppStateService get() = AppStateProvider()
    @JvmStatic val configInfo: ConfigService get() = ConfigInfoProvider()
    @JvmStatic val contextProvider: ContextProviderService get() = ContextProviderProvider()
    @JvmStatic val driverInfo: DriverInfoService get() = DriverInfoProvider()
    @JvmStatic val location: LocationService get() = LocationProvider()
    @JvmStatic val onlineState: OnlineStateService get() = OnlineStateProvider()
    /**
     * Like the others, it is read through its provider each time; keeping the returned value is up
     * to the caller.
     */
    @JvmStatic val orderServing: OrderServingService get() = OrderServingServiceProvider()
    @JvmStatic val pageNavigator: PageJumpService get() = PageNavigatorProvider()
    @JvmStatic val requestEnv: RequestEnvService get() = RequestEnvProvider()
    @JvmStatic val toggle: ToggleService get() = ToggleProvider()
    @JvmStatic val webService: WebService get() = WebServiceProvider()
}
