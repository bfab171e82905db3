/*
 * Hands out the DriverInfoService singleton as an untyped Function0 result, fetched anew on each
 * invoke.
 */
package com.didi.sdk.foundation.net

import com.didi.sdk.business.api.DriverInfoService

object NetSpiDepsApiPassportLambda:Function0<Any>{
    override fun invoke(): Any {
        return passport
    }
    private val passport:DriverInfoService get() {
        return DriverInfoService.getInstance()
    }

}
