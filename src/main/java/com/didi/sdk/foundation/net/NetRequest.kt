/*
 * Freezes a Builder's values at build time. params are copied into a new insertion-ordered map, so
 * later builder calls don't change a built request. Left unset, a request is a POST with cache and
 * retry on and callbacks on ThreadType.MAIN. Only the cancel flag and the open connection change
 * afterwards; both are volatile because cancel runs on the caller's thread while NetClient works
 * on its own.
 */
package com.didi.sdk.foundation.net

import com.didi.sdk.foundation.net.core.NetRequestType
import com.didichuxing.foundation.rpc.annotation.ThreadType
import java.net.HttpURLConnection

/**
 * One request to the backend: either a full [url], or an api name / path under the backend's base URL.
 * Built with [Builder].
 */
class NetRequest private constructor(builder: Builder) {

    val apiName: String? = builder.apiName
    val path: String? = builder.path
    val url: String? = builder.url
    val params: Map<String, Any?> = LinkedHashMap(builder.params)
    val method: NetRequestType = builder.method
    val isCacheEnabled: Boolean = builder.enableCache
    val isRetryEnabled: Boolean = builder.enableRetry
    val callbackThreadType: ThreadType = builder.callbackThreadType

    /** Handed back to the callback with the result. */
    val requestTag: String? get() = apiName ?: path ?: url

    @Volatile
    var isCanceled: Boolean = false
        private set

    @Volatile
    internal var connection: HttpURLConnection? = null

    /**
     * Setting the flag stops further tries in NetClient, and disconnecting ends the HTTP call in
     * flight, if one is open.
     */
    internal fun cancel() {
        isCanceled = true
        connection?.disconnect()
    }

    class Builder {
        internal var apiName: String? = null
        internal var path: String? = null
        internal var url: String? = null
        internal val params = LinkedHashMap<String, Any?>()
        internal var method = NetRequestType.POST
        internal var enableCache = true
        internal var enableRetry = true
        internal var callbackThreadType = ThreadType.MAIN

        fun apiName(apiName: String) = apply { this.apiName = apiName }

        fun path(path: String) = apply { this.path = path }

        fun url(url: String) = apply { this.url = url }

        /**
         * A repeated key replaces the earlier value. Null values are kept here but are left out of
         * the query by NetClient.
         */
        fun param(key: String, value: Any?) = apply { params[key] = value }

        fun addParam(key: String, value: Any?) = param(key, value)

        fun method(method: NetRequestType) = apply { this.method = method }

        fun enableCache(enable: Boolean) = apply { enableCache = enable }

        fun enableRetry(enable: Boolean) = apply { enableRetry = enable }

        fun callbackThreadType(type: ThreadType) = apply { callbackThreadType = type }

        fun build() = NetRequest(this)
    }
}
