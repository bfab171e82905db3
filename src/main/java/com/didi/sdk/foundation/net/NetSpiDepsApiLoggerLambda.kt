/*
 * Hands out the LogService singleton as an untyped Function0 result, fetched anew on each invoke.
 */
package com.didi.sdk.foundation.net

import com.didi.sdk.business.api.LogService

object NetSpiDepsApiLoggerLambda:Function0<Any>{
    override fun invoke(): Any {
        return logger
    }
    private val logger:LogService get() {
        return LogService.getInstance()
    }

}
