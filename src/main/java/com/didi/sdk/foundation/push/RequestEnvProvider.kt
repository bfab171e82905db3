/*
 * Adapts RequestEnvService.getInstance() to a zero-argument function type; every invoke() repeats
 * that lookup.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.RequestEnvService

internal object RequestEnvProvider : () -> RequestEnvService {
    override fun invoke() = getRequestEnv()

    fun getRequestEnv() = RequestEnvService.getInstance()
}
