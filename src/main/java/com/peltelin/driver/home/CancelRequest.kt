/*
 * Cancels the home screen's pending network work at most once per cleared flag, as a zero-argument
 * function whose invoke delegates to cancelRequest; the handler's shared cancel flag decides
 * whether anything happens.
 */
package com.peltelin.driver.home

import com.didi.sdk.foundation.net.RequestManager
import kotlin.jvm.internal.Lambda

/**
 * 取消全部网络请求
 */
internal class CancelRequest(private val handler: HomeRepository.RequestHandler) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        cancelRequest()
    }

    fun cancelRequest() {
        // Only a call that finds the flag false does any work; it sets the flag before cancelling,
        // so later calls return without touching RequestManager again.
        if (!handler.cancelFlag().get()) {
            handler.cancelFlag().set(true)
            handler.cancelRequestTask(null)
            RequestManager.getInstance().cancel(handler.headerRequest())
            RequestManager.getInstance().cancel(handler.hotMapRequest())
            RequestManager.getInstance().cancel(handler.locRequest())
            RequestManager.getInstance().cancel(handler.rewardRequest())
        }
    }
}
