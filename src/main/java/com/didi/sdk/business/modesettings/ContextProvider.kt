/*
 * Supplies ContextProviderService.getInstance(); calling the object runs getContext(), so both
 * routes give the same result.
 */
package com.didi.sdk.business.modesettings

import com.didi.sdk.business.api.ContextProviderService

object ContextProvider : () -> ContextProviderService {

    fun getContext() =
            ContextProviderService.getInstance()

    override fun invoke() = getContext()
}
