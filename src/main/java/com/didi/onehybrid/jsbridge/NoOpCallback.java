/*
 * Callback that ignores every call, for callers that need a result sink but want nothing
 * delivered.
 */
package com.didi.onehybrid.jsbridge;

public class NoOpCallback implements Callback {

	public NoOpCallback() {}

	@Override
	public void call(Object... args) {}
}
