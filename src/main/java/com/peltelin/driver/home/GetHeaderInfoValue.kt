/*
 * Exposes the handler's request sequence number as a zero-argument Int function that reads it
 * again on each call.
 */
package com.peltelin.driver.home

import kotlin.jvm.internal.Lambda

internal class GetHeaderInfoValue(private val handler: HomeRepository.RequestHandler) : Lambda<Int>(0), Function0<Int> {

    override fun invoke(): Int {
        return getHeaderInfoValue()
    }

    fun getHeaderInfoValue(): Int {
        return handler.requestSequence()
    }
}
