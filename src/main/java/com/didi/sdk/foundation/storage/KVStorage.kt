/*
 * Storage contract that adds a commit reporting success or failure through a Callback.
 */
package com.didi.sdk.foundation.storage

import com.didi.sdk.business.api.KVStorageServiceProvider

interface KVStorage : KVStorageServiceProvider.Storage {

    interface Callback {
        fun done(result: Boolean)
    }

    fun commit(callback: Callback?)
}
