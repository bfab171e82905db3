/*
 * Holds a private application context taken lazily from FoundationConfig.
 */
package com.didi.sdk.foundation.tools

import android.content.Context

class NotificationUtil {
    companion object {
        private val appContext: Context by lazy { FoundationConfig.getContext() }
    }
}
