/*
 * Returns RequestEnvService.getInstance() from getReqEnv(), and the same value comes back from
 * calling the object.
 */
package com.didi.sdk.business.modesettings

import com.didi.sdk.business.api.RequestEnvService

object ReqEnvProvider : () -> RequestEnvService {

    fun getReqEnv() = RequestEnvService.getInstance()

    override fun invoke() = getReqEnv()
}
