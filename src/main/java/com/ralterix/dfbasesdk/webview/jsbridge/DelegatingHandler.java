/*
 * Forwards handle and release to a replaceable inner handler, starting with a NoOpHandler so calls
 * before setHandler report unhandled, while the result callback comes from AbstractHandler.
 */
package com.ralterix.dfbasesdk.webview.jsbridge;

import org.json.JSONObject;

public class DelegatingHandler extends AbstractHandler {
    private JsHandler handler = new NoOpHandler();

    public void setHandler(JsHandler handler) {
        this.handler = handler;
    }

    @Override
    public boolean handle(String action, JSONObject param) {
        return handler.handle(action, param);
    }

    @Override
    public void release() {
        handler.release();
    }
}
