/*
 * Makes ContextProviderService.getInstance() available as a zero-argument supplier; invoke() and
 * getContextProvider() return the same lookup.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.ContextProviderService

internal object ContextProviderProvider : () -> ContextProviderService {
    override fun invoke() = getContextProvider()

    fun getContextProvider() = ContextProviderService.getInstance()

}
