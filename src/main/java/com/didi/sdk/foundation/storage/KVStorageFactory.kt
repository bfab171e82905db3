/*
 * Creates named KVStorage instances. Each call to create picks an MMKV-backed or
 * SharedPreferences-backed implementation according to Toggles.shouldSwitchToMMKV(). The companion
 * init must run first. It runs once, stores the application context and initializes MMKV, and
 * create reads that context.
 */
package com.didi.sdk.foundation.storage

import android.content.Context
import android.util.Log
import com.tencent.mmkv.MMKV

open class KVStorageFactory : KVStorageFactoryI {

    companion object {
        @Volatile
        private var mInit = false
        private lateinit var mContext: Context

        @JvmStatic
        fun init(appContext: Context) {
            if (!mInit) {
                Log.e("kvtrace", "KVStorageFactory init")
                mInit = true
                mContext = appContext.applicationContext
                val mmkvStr = MMKV.initialize(mContext);
                SpiDepsApi.logWarning("KVStorageFactory mmkv init: $mmkvStr")
            }
        }
    }

    /**
     * Calling this before init throws, because mContext is a lateinit that has not been assigned.
     */
    override fun create(name: String): KVStorage {
        return if (Toggles.shouldSwitchToMMKV()) {
            val storage = MmkvStorage(name, mContext)
            Log.e("kvtrace", "KVStorageFactory create MmkvStorage: $name")
            storage
        } else {
            //如有改动,需与mmkv同步
            val storage = SharedPreferencesStorage(name, mContext)
            Log.e("kvtrace", "KVStorageFactory create SharedPreferencesStorage: $name")
            storage
        }
    }


}
