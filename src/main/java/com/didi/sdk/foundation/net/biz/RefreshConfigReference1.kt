/*
 * Adapts controller.refreshConfig to a () -> Unit so it can be run later.
 */
package com.didi.sdk.foundation.net.biz

internal class RefreshConfigReference1(private val controller: RequestParamsController) : () -> Unit {
    override fun invoke() {
        controller.refreshConfig()
    }
}
