package com.didi.sdk.foundation.net

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.widget.Toast

/**
 * Log and toast of the net layer; the app hands it its context at start.
 */
@SuppressLint("StaticFieldLeak")
object NetLogger {
    private const val TAG = "NetLogger"

    lateinit var context: Context

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext ?: context
    }

    @JvmStatic
    fun log(msg: String) {
        Log.i(TAG, msg)
    }

    @JvmStatic
    fun showToast(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}
