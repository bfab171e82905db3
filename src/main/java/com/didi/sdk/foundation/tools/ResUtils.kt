/*
 * Reads string resources via FoundationConfig.getContext, which throws before init.
 */
package com.didi.sdk.foundation.tools

object ResUtils {

    @JvmStatic
    fun getString(resId: Int): String = FoundationConfig.getContext().getString(resId)
}
