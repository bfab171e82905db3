/*
 * Handles the raw string reply of the success-dialog request. It parses the reply with the view
 * model's Gson and passes the response on only when errNo is 0.
 */
package com.didi.payment.sign.viewmodel

import com.didi.payment.sign.server.bean.SignSucDialogResponse
import com.didi.payment.sign.utils.LogUtil
import com.didichuxing.foundation.rpc.RpcService
import java.io.IOException

class SignSucDialogCallback(private val viewModel: SignMarketingViewModel, private val callback: (data: SignSucDialogResponse) -> Unit): RpcService.Callback<String> {
    override fun onSuccess(result: String?) {
        LogUtil.d("SignListActivity", "requestSignSuccessDialog suc")
        // A parse error is caught and printed, so the callback is skipped instead of crashing. A
        // null result makes fromJson return null, so nothing runs.
        try {
            viewModel.mGson.fromJson(result, SignSucDialogResponse::class.java)?.run {
                if (errNo == 0) {
                    callback.invoke(this)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onFailure(exception: IOException?) {

    }

}
