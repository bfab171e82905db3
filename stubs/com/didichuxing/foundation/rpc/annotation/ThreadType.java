package com.didichuxing.foundation.rpc.annotation;

/**
 * Stand-in for the RPC SDK's ThreadType (outside code that can't be had here): the thread a request's
 * callback runs on. MAIN is the main looper, WORKER the thread that did the request.
 */
public enum ThreadType {
    MAIN,
    WORKER
}
