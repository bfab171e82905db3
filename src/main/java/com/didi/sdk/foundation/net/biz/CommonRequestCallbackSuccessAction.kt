/*
 * Implements () -> Unit, so a success result can be queued and delivered later when invoked.
 */
package com.didi.sdk.foundation.net.biz

// 将成功结果交给请求的回调（若存在）
internal class CommonRequestCallbackSuccessAction<T>(
    private val requestCallback: CommonRequestCallback<T>,
    private val data: T
) : () -> Unit {
    override fun invoke() {
        requestCallback.callback?.onSuccess(requestCallback.requestTag, data)
    }
}
