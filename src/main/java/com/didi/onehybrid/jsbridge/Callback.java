/*
 * Single-method contract for returning any number of result values, with delivery left to each
 * implementation.
 */
package com.didi.onehybrid.jsbridge;

public interface Callback {
	public void call(Object... args);
}
