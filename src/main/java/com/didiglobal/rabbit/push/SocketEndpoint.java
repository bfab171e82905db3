package com.didiglobal.rabbit.push;

import okhttp3.Endpoint;

/**
 * Adds no methods to Endpoint.
 */
public interface SocketEndpoint extends Endpoint {
}
