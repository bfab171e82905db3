/*
 * Wraps ToggleService.getInstance() as a supplier; invoke() just forwards each time.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.ToggleService

internal object ToggleProvider : () -> ToggleService {
    override fun invoke() = getToggle()

    fun getToggle() = ToggleService.getInstance()
}
