/*
 * invoke() declares WebService as its return type and delegates to getWebService(), which calls
 * WebService.getInstance().
 */
package com.didi.sdk.business.modesettings

import com.didi.sdk.business.api.WebService

object WebServiceProvider : () -> WebService {

    fun getWebService() = WebService.getInstance()

    override fun invoke(): WebService = getWebService()
}
