/*
 * Invocation handler for dynamic proxies that forwards each proxied call to one wrapped target
 * object by reflection.
 */
package com.sdk.poibase;

import com.google.gson.Gson;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class ProxyHandler implements InvocationHandler {
    /**
     * Every proxied call is forwarded to this object; it is set only in the constructor.
     */
    private Object target;

    public ProxyHandler(Object target) {
        this.target = target;
    }

    // Forwards the call to the target; its return value is discarded.
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Reflection wraps any exception thrown by the target in InvocationTargetException, and
        // that wrapper is what propagates from here.
        method.invoke(this.target, args);
        return null;
    }

    // Unused helper; walks the arguments without any effect.
    private void inspectArguments(Method method, Object[] args) {
        if (method != null) {
            method.getName();
        }
        int argLen = args == null ? 0 : args.length;
        if (argLen > 0) {
            new Gson();
            for (int i = 0; i < argLen; i++) {
                Object arg = args[i];
                if (arg != null) {
                    boolean isRpcCallback = arg instanceof com.didichuxing.foundation.rpc.RpcService.Callback;
                }
            }
        }
    }
}
