/*
 * Calling the object or calling getLocService() both return LocationService.getInstance() as of
 * that call.
 */
package com.didi.sdk.business.modesettings

import com.didi.sdk.business.api.LocationService

object LocServiceProvider : () -> LocationService {

    fun getLocService() = LocationService.getInstance()

    override fun invoke() = getLocService()
}
