package com.didi.sdk.foundation.storage

import android.content.Context
import com.didi.sdk.tools.utils.HandlerUtils
import com.tencent.mmkv.MMKV

/**
 * KVStorage over the MMKV instance of that name; MMKV writes each put itself, so commit(cb) only
 * reports success.
 */
class MmkvStorage(name: String, ctx: Context) : KVStorage {

    private val mmkv: MMKV = MMKV.mmkvWithID(name)

    override fun getString(key: String, defValue: String?): String? = mmkv.decodeString(key, defValue)

    override fun putString(key: String, value: String?) {
        mmkv.encode(key, value)
    }

    override fun getInt(key: String, defValue: Int): Int = mmkv.decodeInt(key, defValue)

    override fun putInt(key: String, value: Int) {
        mmkv.encode(key, value)
    }

    override fun getLong(key: String, defValue: Long): Long = mmkv.decodeLong(key, defValue)

    override fun putLong(key: String, value: Long) {
        mmkv.encode(key, value)
    }

    override fun getBoolean(key: String, defValue: Boolean): Boolean = mmkv.decodeBool(key, defValue)

    override fun putBoolean(key: String, value: Boolean) {
        mmkv.encode(key, value)
    }

    override fun contains(key: String): Boolean = mmkv.containsKey(key)

    override fun remove(key: String) = mmkv.removeValueForKey(key)

    override fun commit(callback: KVStorage.Callback?) {
        if (callback != null) {
            HandlerUtils.post { callback.done(true) }
        }
    }
}
