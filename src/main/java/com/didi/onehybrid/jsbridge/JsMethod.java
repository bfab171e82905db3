/*
 * Method annotation, kept at runtime, that lists each name under which a method is exposed;
 * MethodRegistry reads it through reflection.
 */
package com.didi.onehybrid.jsbridge;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface JsMethod {
	String[] names();
}
