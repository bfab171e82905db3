/*
 * Hands out BroadOrderService.getInstance() through getBroadOrderService(), and through invoke()
 * for code that expects a supplier function.
 */
package com.didi.sdk.business.modesettings

import com.didi.sdk.business.api.broadorder.BroadOrderService

object BroadOrderServiceProvider : () -> BroadOrderService {

    fun getBroadOrderService() = BroadOrderService.getInstance()

    override fun invoke() = getBroadOrderService()
}
