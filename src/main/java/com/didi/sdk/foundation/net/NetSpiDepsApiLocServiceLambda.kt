/*
 * Hands out the LocationService singleton as an untyped Function0 result, fetched through
 * getInstance() on each invoke.
 */
package com.didi.sdk.foundation.net

import com.didi.sdk.business.api.LocationService

object NetSpiDepsApiLocServiceLambda:Function0<Any>{
    override fun invoke(): Any {
        return locService
    }
    private val locService:LocationService get() {
        return LocationService.getInstance()
    }

}
