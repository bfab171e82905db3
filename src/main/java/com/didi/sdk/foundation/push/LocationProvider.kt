/*
 * Supplies LocationService through a no-argument function; invoke() forwards to
 * LocationService.getInstance() every time it runs.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.LocationService

internal object LocationProvider : () -> LocationService {
    override fun invoke() = getLocationProvider()

    fun getLocationProvider() = LocationService.getInstance()
}
