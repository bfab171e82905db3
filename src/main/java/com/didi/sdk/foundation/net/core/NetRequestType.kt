package com.didi.sdk.foundation.net.core

/**
 * HTTP method of a request: GET sends the params in the query, POST as a form body.
 */
enum class NetRequestType {
    GET,
    POST
}
