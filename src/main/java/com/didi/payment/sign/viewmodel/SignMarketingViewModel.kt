/*
 * View model that asks the marketing service for two kinds of content. Before each request it adds
 * an event and a location to the caller's parameter map. Both requests use the same
 * fetchMarketingInfo call and differ only in the event value and the callback wrapper. Each
 * wrapper parses the raw reply into its own response type.
 */
package com.didi.payment.sign.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.didi.payment.sign.server.SignMarketingService
import com.didi.payment.sign.server.bean.SignMarketingResponse
import com.didi.payment.sign.server.bean.SignSucDialogResponse
import com.didichuxing.foundation.rpc.RpcServiceBuilder
import com.google.gson.Gson

class SignMarketingViewModel(application: Application): AndroidViewModel(application) {
    /**
     * Internal so the callback classes can use it to parse replies.
     */
    internal val mGson by lazy { Gson() }
    private val mService by lazy { RpcServiceBuilder(getApplication<Application>()).create(SignMarketingService::class.java, "https://common.api.example") }

    fun requestSignMarketingInfo(requestParams: HashMap<String, Any?>?, callback: (data: SignMarketingResponse) -> Unit) {
        // If the map is null, no request is sent and the callback never runs. The map is changed
        // in place, so the caller also sees the added keys.
        requestParams?.let {
            it["event"] = "show_content"
            it["location"] = "payment"
            mService.fetchMarketingInfo(it, SignMarketingInfoCallback(this, callback))
        }
    }

    fun requestSignSuccessDialog(requestParams: HashMap<String, Any?>?, callback: (data: SignSucDialogResponse) -> Unit) {
        requestParams?.let {
            // Same endpoint as requestSignMarketingInfo; only the event value and the response
            // type differ.
            it["event"] = "sign_result"
            it["location"] = "payment"
            mService.fetchMarketingInfo(it, SignSucDialogCallback(this, callback))
        }
    }
}
