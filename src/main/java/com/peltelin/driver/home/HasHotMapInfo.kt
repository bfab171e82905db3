/*
 * Wraps the handler's isCanceled check as a zero-argument Boolean function that reads the
 * cancellation state on each call.
 */
package com.peltelin.driver.home

import kotlin.jvm.internal.Lambda

internal class HasHotMapInfo(private val handler: HomeRepository.RequestHandler) : Lambda<Boolean>(0), Function0<Boolean> {

    override fun invoke(): Boolean {
        return hasHotMapInfo()
    }

    fun hasHotMapInfo(): Boolean {
        return handler.isCanceled()
    }

}
