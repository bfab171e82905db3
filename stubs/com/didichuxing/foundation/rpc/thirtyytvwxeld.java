package com.didichuxing.foundation.rpc;

/**
 * Stand-in (see {@link RpcService}): the RPC service marker under the name some callers use; its
 * callback is an {@link RpcService.Callback}.
 */
public interface thirtyytvwxeld extends RpcService {

    interface thirtyyiosrjfyi_2<T> extends RpcService.Callback<T> {
    }
}
