package com.didi.sdk.foundation.net

import android.content.Context
import android.util.Log
import android.widget.Toast

/**
 * Log and toast of the net layer, in the app's context (through [SpiDepsApi]).
 */
object NetLogger {
    private const val TAG = "NetLogger"

    val context: Context get() = SpiDepsApi.context.app

    @JvmStatic
    fun log(msg: String) {
        Log.i(TAG, msg)
    }

    @JvmStatic
    fun showToast(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}
