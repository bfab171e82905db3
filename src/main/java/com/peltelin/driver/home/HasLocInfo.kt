/*
 * Wraps the handler's isCanceled check in a zero-argument Boolean function that reports
 * cancellation at call time.
 */
package com.peltelin.driver.home

import kotlin.jvm.internal.Lambda

internal class HasLocInfo(private val handler: HomeRepository.RequestHandler) : Lambda<Boolean>(0), Function0<Boolean> {

    override fun invoke(): Boolean {
        return hasLocInfo()
    }

    fun hasLocInfo(): Boolean {
        return handler.isCanceled()
    }

}
