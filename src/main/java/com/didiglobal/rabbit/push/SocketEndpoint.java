package com.didiglobal.rabbit.push;

import okhttp3.thirtyefzfnkg;

/**
 * Adds no methods to thirtyefzfnkg.
 */
public interface SocketEndpoint extends thirtyefzfnkg {
}
