package com.didi.sdk.foundation.storage

import android.content.Context
import android.content.SharedPreferences
import com.didi.sdk.tools.utils.HandlerUtils

/**
 * KVStorage over the SharedPreferences of that name. A put is applied at once (read back at once,
 * written to disk in the background); commit(cb) writes on the background worker and hands the result
 * to cb on the main thread.
 */
class SharedPreferencesStorage(name: String, ctx: Context) : KVStorage {

    private val sp: SharedPreferences = ctx.getSharedPreferences(name, Context.MODE_PRIVATE)

    override fun getString(key: String, defValue: String?): String? = sp.getString(key, defValue)

    override fun putString(key: String, value: String?) = sp.edit().putString(key, value).apply()

    override fun commit(callback: KVStorage.Callback?) {
        val task = CommitTask(sp.edit(), callback)
        HandlerUtils.runInBackground { task() }
    }
}
