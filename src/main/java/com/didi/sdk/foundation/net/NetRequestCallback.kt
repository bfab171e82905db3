package com.didi.sdk.foundation.net

/**
 * Result of a request: the parsed reply, or a failure (a null response when nothing came back).
 */
interface NetRequestCallback<T> {
    fun onSuccess(requestTag: String?, data: T)

    fun onFailure(requestTag: String?, response: BaseNetResponse?)
}
