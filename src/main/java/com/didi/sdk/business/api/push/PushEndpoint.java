package com.didi.sdk.business.api.push;

import com.didiglobal.rabbit.push.SocketEndpoint;

/**
 * The push server's host and port, as the push config holds them.
 */
final class PushEndpoint implements SocketEndpoint {

    final String host;
    final int port;

    PushEndpoint(String host, int port) {
        this.host = host;
        this.port = port;
    }

    @Override
    public String toString() {
        return host + ":" + port;
    }
}
