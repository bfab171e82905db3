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

    override fun commit(callback: KVStorage.Callback?) {
        if (callback != null) {
            HandlerUtils.post { callback.done(true) }
        }
    }
}
