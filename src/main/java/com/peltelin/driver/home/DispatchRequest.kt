/*
 * Starts the home page requests selected by the handler's bit flags. It resets a shared pending
 * counter, then for each flagged request either stores the fetched info and counts it as pending,
 * or clears the flag when the info is null. The city id lookup runs through LocationService with a
 * callback that holds this object, and flag 64 ends the pass with a refresh.
 */
package com.peltelin.driver.home

import com.didi.sdk.business.api.LocationService
import kotlin.jvm.internal.Lambda

internal class DispatchRequest(private val handler: HomeRepository.RequestHandler) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        dispatchRequest()
    }

    fun dispatchRequest() {
        // The reset comes first so counts left from an earlier pass don't add to this one.
        handler.pendingCounter().set(0)
        if (handler.hasFlag(2) || handler.hasFlag(4)) {
            // Flags 2 and 4 share one header lookup, so a null result clears both; for example,
            // flags 2|4|32 with no header info leave only 32 set.
            handler.storeHeaderInfo(handler.headerInfo()?.also {
                handler.pendingCounter().incrementAndGet()
            } ?: run {
                handler.clearFlag(2)
                handler.clearFlag(4)
            })
        }
        if (handler.hasFlag(8)) {
            LocationService.getInstance().requestCityId(CityIdCallback(this))
        }
        if (handler.hasFlag(32)) {
            handler.storeLocInfo(handler.locInfo()?.also {
                handler.pendingCounter().incrementAndGet()
            } ?: run {
                handler.clearFlag(32)
            })
        }
        if (handler.hasFlag(512)) {
            handler.storeRewardInfo(handler.rewardInfo()?.also {
                handler.pendingCounter().incrementAndGet()
            } ?: run {
                handler.clearFlag(512)
            })
        }
        if (handler.hasFlag(64)) {
            handler.refresh()
        }
    }

}
