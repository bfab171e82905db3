/*
 * Hands out the RequestEnvService singleton as an untyped Function0 result, fetched anew on each
 * invoke.
 */
package com.didi.sdk.foundation.net

import com.didi.sdk.business.api.RequestEnvService

object NetSpiDepsApiRequestEnvLambda:Function0<Any>{
    override fun invoke(): Any {
        return requestEnv
    }
    private val requestEnv:RequestEnvService get() {
        return RequestEnvService.getInstance()
    }

}
