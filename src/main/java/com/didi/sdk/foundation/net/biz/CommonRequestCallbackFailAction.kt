/*
 * Deferred failure delivery: invoking it passes the stored tag and the possibly-null response to
 * onFailure, and does nothing when the callback is null.
 */
package com.didi.sdk.foundation.net.biz

import com.didi.sdk.foundation.net.BaseNetResponse

// 将失败结果交给请求的回调（若存在）
internal class CommonRequestCallbackFailAction(
    private val requestCallback: CommonRequestCallback<*>,
    private val response: BaseNetResponse?
) : () -> Unit {
    override fun invoke() {
        requestCallback.callback?.onFailure(requestCallback.requestTag, response)
    }
}
