package com.didi.sdk.foundation.net

/**
 * Sends requests through [NetClient].
 */
class NetRequestManager private constructor() {

    fun <T> sendRequest(request: NetRequest, callback: NetRequestCallbackAdapter<T>?): NetRequest =
        NetClient.getInstance().execute(request, callback)

    companion object {
        private val INSTANCE = NetRequestManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
