/*
 * Each invoke calls refreshConfig on the held controller, so it can run later.
 */
package com.didi.sdk.foundation.net.biz

internal class RefreshConfigReference2(private val controller: RequestParamsController) : () -> Unit {
    override fun invoke() {
        controller.refreshConfig()
    }
}
