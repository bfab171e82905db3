package com.didi.sdk.foundation.net

/**
 * The fields every backend reply carries: errno (0 = ok) and errmsg. A failed request gets one too,
 * with the HTTP status or [ERRNO_NETWORK] / [ERRNO_PARSE].
 */
open class BaseNetResponse {
    var errno: Int = 0
    var errmsg: String? = null

    companion object {
        const val ERRNO_NETWORK = -1
        const val ERRNO_PARSE = -2

        @JvmStatic
        fun error(errno: Int, errmsg: String?) = BaseNetResponse().also {
            it.errno = errno
            it.errmsg = errmsg
        }
    }
}
