package com.didi.sdk.foundation.net

/**
 * Sends requests through [NetClient]; the callback gets the reply's text.
 */
class NetRequestManager private constructor() {

    fun sendRequest(request: NetRequest, callback: NetRequestCallbackAdapter<in String>?): NetRequest =
        NetClient.getInstance().send(request, callback)

    companion object {
        private val INSTANCE = NetRequestManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
