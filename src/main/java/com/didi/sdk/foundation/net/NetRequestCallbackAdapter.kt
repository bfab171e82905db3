package com.didi.sdk.foundation.net

/**
 * A callback that ignores the result unless overridden. The reply is parsed into the type argument
 * given by the subclass (the raw reply text when there is none).
 */
open class NetRequestCallbackAdapter<T> : NetRequestCallback<T> {

    open fun onReceiveResponse(id: String?, result: T?) {
    }

    open fun onReceiveError(id: String?, response: BaseNetResponse?) {
    }

    override fun onSuccess(requestTag: String?, data: T) {
        onReceiveResponse(requestTag, data)
    }

    override fun onFailure(requestTag: String?, response: BaseNetResponse?) {
        onReceiveError(requestTag, response)
    }
}
