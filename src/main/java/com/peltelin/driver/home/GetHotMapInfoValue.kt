/*
 * Exposes the handler's request sequence number as a zero-argument Int function, read fresh on
 * every invocation.
 */
package com.peltelin.driver.home

import kotlin.jvm.internal.Lambda

internal class GetHotMapInfoValue(private val handler: HomeRepository.RequestHandler) : Lambda<Int>(0), Function0<Int> {

    override fun invoke(): Int {
        return getHotMapInfoValue()
    }

    fun getHotMapInfoValue(): Int {
        return handler.requestSequence()
    }
}
