/*
 * Factory that always returns SharedPreferences-backed storage. Its companion init still
 * initializes MMKV once, and saves the context that create depends on.
 */
package com.didi.sdk.foundation.storage

import android.app.Application
import android.content.Context
import com.tencent.mmkv.MMKV

class PreferenceKVStorageFactory : KVStorageFactoryI {
    companion object {
        @Volatile
        private var mInit = false
        @JvmStatic
        private lateinit var mContext: Context

        @JvmStatic
        fun init(appContext: Application) {
            if (!mInit) {
                mInit = true
                mContext = appContext.applicationContext
                // MMKV receives the Application itself, while mContext keeps its
                // applicationContext.
                val mmkvStr = MMKV.initialize(appContext);
                SpiDepsApi.logWarning("PreferenceKVStorageFactory mmkv init: $mmkvStr")
            }
        }
    }

    /**
     * Each call builds a new SharedPreferencesStorage. If init has not run, reading mContext
     * throws.
     */
    override fun create(name: String): KVStorage {
        //如有改动,需与mmkv同步
        return SharedPreferencesStorage(name, mContext)
    }
}
