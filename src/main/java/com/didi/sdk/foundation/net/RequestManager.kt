package com.didi.sdk.foundation.net

/**
 * Cancels requests sent earlier; their callbacks are then not called.
 */
class RequestManager private constructor() {

    fun cancel(request: Any?) {
        if (request is NetRequest) {
            NetClient.getInstance().cancel(request)
        }
    }

    companion object {
        private val INSTANCE = RequestManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
