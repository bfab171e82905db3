package com.didichuxing.foundation.rpc.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in (see {@link com.didichuxing.foundation.rpc.RpcService}): the transport of a service. The
 * stand-in always sends over plain HTTP to the stand-in backend and does not use it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Transporter {
    Class<?> value();
}
