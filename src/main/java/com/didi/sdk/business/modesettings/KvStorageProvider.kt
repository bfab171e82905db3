/*
 * Returns KVStorageService.getInstance() from getKvStorage(), and invoking the object does the
 * same.
 */
package com.didi.sdk.business.modesettings

import com.didi.sdk.business.api.KVStorageService

object KvStorageProvider : () -> KVStorageService {

    fun getKvStorage() = KVStorageService.getInstance()

    override fun invoke() = getKvStorage()
}
