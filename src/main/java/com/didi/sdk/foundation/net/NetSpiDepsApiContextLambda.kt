/*
 * Hands out the ContextProviderService singleton as an untyped Function0 result, fetched through
 * getInstance() on every invoke.
 */
package com.didi.sdk.foundation.net

import com.didi.sdk.business.api.ContextProviderService

object NetSpiDepsApiContextLambda:Function0<Any>{
    override fun invoke(): Any {
        return context
    }
    private val context:ContextProviderService get() {
        return ContextProviderService.getInstance()
    }

}
