package com.didi.sdk.foundation.tools

import android.content.Intent

object BroadcastHelper {

    /**
     * Sends a local broadcast of [action]; [fill], when given, adds the extras to the intent and
     * returns the intent to send.
     */
    @JvmStatic
    fun sendBroadcast(action: String, fill: ((Intent) -> Intent)? = null) {
        val intent = Intent(action)
        BroadcastUtil.sendBroadcast(fill?.invoke(intent) ?: intent)
    }
}
