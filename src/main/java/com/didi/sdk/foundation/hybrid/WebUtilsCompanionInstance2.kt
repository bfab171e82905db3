/*
 * A singleton function object whose each invoke returns a new WebUtils.
 */
package com.didi.sdk.foundation.hybrid

internal object WebUtilsCompanionInstance2 : () -> WebUtils {
    override fun invoke(): WebUtils {
        return WebUtils()
    }
}
