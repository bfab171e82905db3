/*
 * Asks MapService.getInstance() on each call, whether the call goes through getMapService() or
 * invoke().
 */
package com.didi.sdk.business.modesettings

import com.didi.sdk.business.api.MapService

object MapServiceProvider : () -> MapService {

    fun getMapService() = MapService.getInstance()

    override fun invoke() = getMapService()
}
