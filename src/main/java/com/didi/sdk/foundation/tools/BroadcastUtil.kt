package com.didi.sdk.foundation.tools

import android.content.Context
import androidx.localbroadcastmanager.content.LocalBroadcastManager

object BroadcastUtil {
    /**
     * Resolved lazily, so FoundationConfig must hold a context before these properties are first
     * read.
     */
    private val appContext: Context by lazy { FoundationConfig.getContext() }

    private val isDebuggable: Boolean by lazy { FoundationConfig.isDebuggable() }

    private val local: LocalBroadcastManager by lazy { LocalBroadcastManager.getInstance(appContext) }
}
