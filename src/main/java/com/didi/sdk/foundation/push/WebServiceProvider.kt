/*
 * Exposes WebService.getInstance() as a typed () -> WebService supplier, re-fetched per call.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.WebService

internal object WebServiceProvider : () -> WebService {
    override fun invoke() = getWebService()

    fun getWebService(): WebService = WebService.getInstance()
}
