/*
 * Sends results to the page as a javascript: URL that calls callback on the DidiJSBridge object
 * with the callback id, a fixed status of 0 and the arguments. It runs that URL through the bridge
 * and logs it against the method name.
 */
package com.didi.onehybrid.jsbridge;

import com.didi.onehybrid.devmode.FusionRuntimeInfo;

import org.json.JSONObject;

public class ResponseCallback implements Callback {
	private final static String CALLBACK_FORMAT = "javascript:%s.callback(%d, %d %s);";
	
	private final String objectName;
	private final Integer callbackId;
    private String methodName;
    private FusionRuntimeInfo runtimeInfo;

    private JsBridge bridge;
	
	public ResponseCallback(JsBridge bridge, Integer callbackId, String methodName) {
        this.bridge = bridge;

        this.objectName = "DidiJSBridge";
		this.callbackId = callbackId;
        this.methodName = methodName;
        this.runtimeInfo = bridge.getRuntimeInfo();
	}

    @Override
    public void call(Object... args) {
        // Each argument is appended after a comma; strings are written as quoted, escaped JSON string literals.
        StringBuilder sb = new StringBuilder();
        for (Object arg : args) {
            sb.append(",");
            boolean isString = (arg instanceof String);
            if(isString) {
                sb.append(JSONObject.quote((String) arg));
            } else {
                // Non-strings go through String.valueOf, so null becomes the literal null and
                // other objects use their own toString.
                sb.append(String.valueOf(arg));
            }
        }

        // With id 7 and args ("ok", 3) this gives javascript:DidiJSBridge.callback(7, 0 ,"ok",3);
        // because each argument brings its own leading comma, no args gives callback(7, 0 ).
        String script = String.format(CALLBACK_FORMAT, this.objectName, this.callbackId, 0, sb.toString());

        bridge.executeScript(script);
        runtimeInfo.recordCall(methodName, script);
    }
}
