/*
 * Runs each request on a cached pool of daemon threads. send and execute wrap the caller's
 * callback in a CommonRequestCallback and queue perform, which calls the backend, tries once more
 * after an I/O error when the request allows it, and then parses the reply. A reply whose errno
 * marks an expired ticket goes to onTicketExpired before any typed parsing. cancel marks the
 * request and disconnects its open connection, so perform makes no further tries.
 */
package com.didi.sdk.foundation.net

import android.net.Uri
import com.didi.sdk.foundation.net.biz.CommonRequestCallback
import com.didi.sdk.foundation.net.biz.RequestParamsController
import com.didi.sdk.foundation.net.core.NetRequestType
import com.google.gson.Gson
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.Executors

/**
 * Sends requests over HTTP on its own worker threads and hands the JSON reply, parsed, to the
 * callback on the thread the request asks for.
 */
class NetClient private constructor() {

    private val executor = Executors.newCachedThreadPool { runnable ->
        Thread(runnable, "net-client").apply { isDaemon = true }
    }
    private val gson = Gson()

    /** The callback gets the reply's text. */
    fun send(request: NetRequest, callback: NetRequestCallback<in String>?): NetRequest {
        enqueue(request, String::class.java, callback)
        return request
    }

    /** The callback gets the reply parsed into its type argument. */
    fun <T> execute(request: NetRequest, callback: NetRequestCallbackAdapter<T>?): NetRequest {
        // The type is taken from the callback's class before queuing. A null callback, or an
        // adapter with no concrete type argument, gets the reply's text.
        enqueue(request, replyType(callback), callback)
        return request
    }

    fun cancel(request: NetRequest) {
        request.cancel()
    }

    private fun <T> enqueue(request: NetRequest, type: Type, callback: NetRequestCallback<in T>?) {
        val requestCallback = CommonRequestCallback(callback, request)
        executor.execute { perform(request, type, requestCallback) }
    }

    private fun <T> perform(request: NetRequest, type: Type, callback: CommonRequestCallback<T>) {
        // With retry on, tries starts at 2. The first check passes at 2; a failed call leaves body
        // null; the second check passes at 1; after a second failure, the check at 0 ends the
        // loop. A cancel before a try also ends the loop and leads to the network failure below.
        var tries = if (request.isRetryEnabled) 2 else 1
        var body: String? = null
        while (body == null && tries-- > 0 && !request.isCanceled) {
            body = try {
                call(request)
            } catch (e: IOException) {
                null
            } catch (e: HttpStatusException) {
                // A non-2xx status is reported at once, without another try.
                callback.onFailure(BaseNetResponse.error(e.status, e.message))
                return
            }
        }
        if (body == null) {
            callback.onFailure(BaseNetResponse.error(BaseNetResponse.ERRNO_NETWORK, "network error"))
            return
        }
        // A body that is not a JSON object parses to null here and skips the ticket check.
        val base = parse<BaseNetResponse>(body, BaseNetResponse::class.java)
        if (base != null && base.errno == CommonRequestCallback.ERRNO_TICKET_EXPIRED) {
            callback.onTicketExpired(base)
            return
        }
        @Suppress("UNCHECKED_CAST")
        val data = if (type == String::class.java) body as T else parse<T>(body, type)
        // Gson yields null for an empty body, so an empty reply to a typed request fails as a
        // parse error.
        if (data == null && type != String::class.java) {
            callback.onFailure(BaseNetResponse.error(BaseNetResponse.ERRNO_PARSE, "bad reply"))
        } else {
            callback.onSuccess(data as T)
        }
    }

    private fun call(request: NetRequest): String {
        val base = request.url
            ?: (SpiDepsApi.requestEnv.apiV1DriverUrl + (request.path ?: request.apiName ?: ""))
        val params = RequestParamsController.getInstance().control(Uri.parse(base), request.params)
        // Null values are dropped and the rest are URL-encoded: {a=1, b=null, c="x y"} gives
        // a=1&c=x+y.
        val query = params.entries.filter { it.value != null }.joinToString("&") {
            URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value.toString(), "UTF-8")
        }
        val get = request.method == NetRequestType.GET
        // For GET, the query is joined to the URL with & when the URL already has a ?. Other
        // methods send the query as a form body below.
        val target = if (get && query.isNotEmpty()) base + (if (base.contains('?')) "&" else "?") + query else base
        val connection = URL(target).openConnection() as HttpURLConnection
        // Kept on the request so that cancel, on another thread, can disconnect it.
        request.connection = connection
        try {
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            connection.useCaches = request.isCacheEnabled
            connection.requestMethod = request.method.name
            if (!get) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                connection.outputStream.use { it.write(query.toByteArray(Charsets.UTF_8)) }
            }
            val status = connection.responseCode
            if (status !in 200..299) {
                throw HttpStatusException(status, connection.responseMessage)
            }
            return connection.inputStream.use { String(it.readBytes(), Charsets.UTF_8) }
        } finally {
            connection.disconnect()
        }
    }

    private fun <T> parse(body: String, type: Type): T? = try {
        gson.fromJson<T>(body, type)
    } catch (e: RuntimeException) {
        null
    }

    /** The type argument a callback subclass gives; the reply's text when it gives none. */
    private fun replyType(callback: Any?): Type {
        val superType = callback?.javaClass?.genericSuperclass
        if (superType is ParameterizedType) {
            val argument = superType.actualTypeArguments[0]
            // A type variable, as from a generic subclass of the adapter, gives nothing to parse
            // into, so the reply falls back to text.
            if (argument !is TypeVariable<*>) {
                return argument
            }
        }
        return String::class.java
    }

    private class HttpStatusException(val status: Int, message: String?) : RuntimeException(message)

    companion object {
        private const val TIMEOUT_MS = 15_000
        private val INSTANCE = NetClient()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
