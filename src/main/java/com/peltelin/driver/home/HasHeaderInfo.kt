/*
 * Wraps the handler's isCanceled check as a zero-argument Boolean function, so each call returns
 * the current cancellation state.
 */
package com.peltelin.driver.home

import kotlin.jvm.internal.Lambda

internal class HasHeaderInfo(private val handler: HomeRepository.RequestHandler) : Lambda<Boolean>(0), Function0<Boolean> {

    override fun invoke(): Boolean {
        return hasHeaderInfo()
    }

    fun hasHeaderInfo(): Boolean {
        return handler.isCanceled()
    }

}
