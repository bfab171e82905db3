/*
 * Wraps OnlineStateService.getInstance() as a function object, so callers needing a supplier can
 * take this directly.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.OnlineStateService

internal object OnlineStateProvider : () -> OnlineStateService {
    override fun invoke() = getOnlineState()

    fun getOnlineState() = OnlineStateService.getInstance()
}
