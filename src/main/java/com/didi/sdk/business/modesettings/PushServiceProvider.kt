/*
 * Acts as a PushService supplier: invoke() calls getPushService(), which calls
 * PushService.getInstance().
 */
package com.didi.sdk.business.modesettings

import com.didi.sdk.business.api.push.PushService

object PushServiceProvider : () -> PushService {

    fun getPushService() = PushService.getInstance()

    override fun invoke() = getPushService()
}
