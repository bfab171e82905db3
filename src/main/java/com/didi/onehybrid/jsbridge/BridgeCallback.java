/*
 * Callback that packs its arguments and stored callback id into a CallbackMessage and sends it
 * through the bridge. It then logs the method name and the message text to the runtime info it
 * took from the bridge when it was constructed.
 */
package com.didi.onehybrid.jsbridge;

import com.didi.onehybrid.devmode.FusionRuntimeInfo;

public class BridgeCallback implements Callback {
	private String callbackId;

    private String methodName;

    private FusionRuntimeInfo runtimeInfo;

	private JsBridge bridge;

	public BridgeCallback(JsBridge bridge, String callbackId, String methodName) {
		this.callbackId = callbackId;
        this.bridge = bridge;
        this.methodName = methodName;
        runtimeInfo = bridge.getRuntimeInfo();
	}

	@Override
	public void call(Object... args) {
		CallbackMessage message = new CallbackMessage();
		message.setCallbackId(this.callbackId);
        message.setData(args);

        bridge.sendCallback(message);
        runtimeInfo.recordCall(methodName, message.toString());
	}
}
