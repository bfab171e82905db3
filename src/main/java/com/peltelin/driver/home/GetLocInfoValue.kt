/*
 * Wraps the handler's request sequence number in a zero-argument Int function read at each call.
 */
package com.peltelin.driver.home

import kotlin.jvm.internal.Lambda

internal class GetLocInfoValue(private val handler: HomeRepository.RequestHandler) : Lambda<Int>(0), Function0<Int> {

    override fun invoke(): Int {
        return getLocInfoValue()
    }

    fun getLocInfoValue(): Int {
        return handler.requestSequence()
    }
}
