/*
 * Hands out the AppInfoService singleton as an untyped Function0 result, fetched anew on each
 * invoke.
 */
package com.didi.sdk.foundation.net

import com.didi.sdk.business.api.AppInfoService

object NetSpiDepsApiAppInfoLambda:Function0<Any>{
    override fun invoke(): Any {
        return appInfo
    }
    private val appInfo:AppInfoService get() {
        return AppInfoService.getInstance()
    }
}
