/*
 * Wraps a process-local LocalBroadcastManager in static helpers for registering, unregistering and
 * sending in-app broadcasts. The manager, application context and debug flag are all resolved
 * lazily from FoundationConfig on first use, so that config must be ready before any call.
 */
package com.didi.sdk.foundation.tools

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager

object BroadcastUtil {
    private val appContext: Context by lazy { FoundationConfig.getContext() }

    private val isDebuggable: Boolean by lazy { FoundationConfig.isDebuggable() }

    private val local: LocalBroadcastManager by lazy { LocalBroadcastManager.getInstance(appContext) }

    /**
     * Registers [receiver] for local broadcasts of any of [actions].
     */
    @JvmStatic
    fun registerReceiver(receiver: BroadcastReceiver, actions: List<String>) {
        // One filter holds every action, so an empty list registers a receiver that matches
        // nothing.
        val filter = IntentFilter()
        actions.forEach { filter.addAction(it) }
        local.registerReceiver(receiver, filter)
    }

    @JvmStatic
    fun unregisterReceiver(receiver: BroadcastReceiver) {
        local.unregisterReceiver(receiver)
    }

    @JvmStatic
    fun sendBroadcast(intent: Intent) {
        if (isDebuggable) {
            Log.d("BroadcastUtil", "send " + intent.action)
        }
        local.sendBroadcast(intent)
    }
}
