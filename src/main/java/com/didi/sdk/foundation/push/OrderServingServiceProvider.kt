/*
 * Exposes OrderServingService.getInstance() as a () -> OrderServingService; the explicit return
 * type keeps invoke() typed exactly as that service.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.serving.OrderServingService

internal object OrderServingServiceProvider : () -> OrderServingService {
    override fun invoke() = getOrderServingService()

    fun getOrderServingService(): OrderServingService = OrderServingService.getInstance()
}
