/*
 * Zero-argument function that builds an RPC client for SignMarketingService from the fragment's
 * context and a fixed base URL.
 */
package com.didi.payment.sign.view.fragment

import com.didi.payment.sign.server.SignMarketingService
import com.didichuxing.foundation.rpc.RpcServiceBuilder

internal class SignMarketingInfoFragmentMService2(private val fragment: SignMarketingInfoFragment) : Function0<SignMarketingService> {
    override fun invoke(): SignMarketingService {
        // Each call creates a new builder and a new client.
        return RpcServiceBuilder(fragment.context).create(SignMarketingService::class.java, "https://common.api.example")
    }
}
