/*
 * Can be passed as a () -> LogService supplier; invoke() forwards to getLogger().
 */
package com.didi.sdk.business.modesettings

import com.didi.sdk.business.api.LogService

object LoggerProvider : () -> LogService {

    fun getLogger() = LogService.getInstance()

    override fun invoke() = getLogger()
}
