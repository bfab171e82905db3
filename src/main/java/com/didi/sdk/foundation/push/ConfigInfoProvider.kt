/*
 * Adapts ConfigService.getInstance() to a no-argument function type; invoke() simply forwards to
 * it.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.ConfigService

internal object ConfigInfoProvider : () -> ConfigService {
    override fun invoke() = getConfigInfo()

    fun getConfigInfo() = ConfigService.getInstance()
}
