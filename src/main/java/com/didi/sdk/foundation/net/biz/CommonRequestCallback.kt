package com.didi.sdk.foundation.net.biz

import android.os.Handler
import android.os.Looper
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didichuxing.foundation.rpc.annotation.ThreadType

/**
 * Hands a request's result to the caller's callback on the thread the request asks for; a reply with
 * the expired-ticket code first logs and toasts it (on the main thread), then fails the request.
 * Nothing is handed on once the request is cancelled.
 */
class CommonRequestCallback<T>(
    val callback: NetRequestCallback<in T>?,
    private val request: NetRequest
) {
    val requestTag: String? get() = request.requestTag

    fun onSuccess(data: T) {
        dispatch(CommonRequestCallbackSuccessAction(this, data))
    }

    fun onFailure(response: BaseNetResponse?) {
        dispatch(CommonRequestCallbackFailAction(this, response))
    }

    fun onTicketExpired(response: BaseNetResponse) {
        if (request.isCanceled) {
            return
        }
        mainHandler.post(CommonRequestCallbackTicketExpired)
        onFailure(response)
    }

    private fun dispatch(action: () -> Unit) {
        if (request.isCanceled) {
            return
        }
        if (request.callbackThreadType == ThreadType.MAIN) {
            mainHandler.post { if (!request.isCanceled) action() }
        } else {
            action()
        }
    }

    companion object {
        /** The errno of a reply whose driver ticket is no longer valid. */
        const val ERRNO_TICKET_EXPIRED = 101

        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    }
}
