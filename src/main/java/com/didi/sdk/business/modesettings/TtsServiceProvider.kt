/*
 * Supplies TTService.getInstance(), either through getTtsService() or by invoking the object
 * itself.
 */
package com.didi.sdk.business.modesettings

import com.didi.sdk.business.api.TTService

object TtsServiceProvider : () -> TTService {

    fun getTtsService() = TTService.getInstance()

    override fun invoke() = getTtsService()
}
