/*
 * Wraps AppStateService.getInstance() in a function object; every invoke() repeats the lookup.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.AppStateService

internal object AppStateProvider : () -> AppStateService {
    override fun invoke() = getAppState()

    fun getAppState() = AppStateService.getInstance()
}
