package com.didichuxing.foundation.rpc.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in (see {@link com.didichuxing.foundation.rpc.RpcService}): the request interceptors of a
 * service. The stand-in sends plain requests and does not run them.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Interceptor {
    Class<?>[] value();
}
