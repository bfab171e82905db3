/*
 * Turns the raw string reply of an RPC call into a SignMarketingResponse using the view model's
 * Gson, and hands it to the supplied lambda.
 */
package com.didi.payment.sign.viewmodel

import com.didi.payment.sign.server.bean.SignMarketingResponse
import com.didichuxing.foundation.rpc.RpcService
import java.io.IOException

class SignMarketingInfoCallback(
    private val viewModel: SignMarketingViewModel,
    private val callback: (SignMarketingResponse) -> Unit
) : RpcService.Callback<String> {
    override fun onSuccess(result: String?) {
        handleResponse(result)
    }

    override fun onFailure(exception: IOException?) {

    }

    fun handleResponse(result: String?) {
        try {
            val bean = viewModel.mGson.fromJson(result, SignMarketingResponse::class.java)
            // A null bean or a nonzero errNo drops the reply silently, and parse errors are only
            // printed.
            if (bean != null && bean.errNo == 0) {
                callback.invoke(bean)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
