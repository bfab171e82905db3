/*
 * Provides PageJumpService as a no-argument supplier; both invoke() and getPageNavigator() call
 * PageJumpService.getInstance() on each use.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.PageJumpService

internal object PageNavigatorProvider : () -> PageJumpService {
    override fun invoke() = getPageNavigator()

    fun getPageNavigator() = PageJumpService.getInstance()
}
