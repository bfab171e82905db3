package com.didichuxing.foundation.rpc;

import java.io.IOException;

/**
 * Stand-in for the RPC framework's service marker, whose servers can't be had here. An interface
 * extending it declares one method per remote call; {@link RpcServiceBuilder} or {@link RpcClient}
 * makes it callable against the stand-in backend (see {@link RpcCall}).
 */
public interface RpcService {

    /** The result of one call: the reply parsed into T, or the failure. */
    interface Callback<T> {
        void onSuccess(T t);

        void onFailure(IOException e);
    }
}
