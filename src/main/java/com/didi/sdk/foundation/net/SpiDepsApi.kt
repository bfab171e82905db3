package com.didi.sdk.foundation.net

import com.didi.sdk.business.api.RequestEnvService

/**
 * The services the net layer takes from the app, each looked up through its NetSpiDepsApi*Lambda.
 */
internal object SpiDepsApi {
    val requestEnv: RequestEnvService
        get() = NetSpiDepsApiRequestEnvLambda() as RequestEnvService
}
