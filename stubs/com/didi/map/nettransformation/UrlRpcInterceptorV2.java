package com.didi.map.nettransformation;

/**
 * Stand-in for the map SDK's URL-rewriting RPC interceptor; only named in MapRpcService's
 * annotation, and the RPC stand-in runs no interceptors.
 */
public class UrlRpcInterceptorV2 {
}
