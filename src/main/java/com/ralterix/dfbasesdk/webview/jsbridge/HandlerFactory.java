/*
 * Chooses a handler by scene name, with NoOpHandler for any other or null scene.
 */
package com.ralterix.dfbasesdk.webview.jsbridge;

public class HandlerFactory {
    public static JsHandler createHandler(String scene, String url, int sign, String query) {
        JsHandler handler;
        if ("scene_appeal".equals(scene)) {
            handler = new AppealHandler(url, sign);
        } else if ("scene_sign_face_agreement".equals(scene)) {
            // A plain substring test: any query containing va=1, such as a=2&va=1, marks the
            // agreement as already given.
            boolean va = query != null && query.contains("va=1");
            handler = new AgreementSignHandler(va);
        } else {
            handler = new NoOpHandler();
        }
        return handler;
    }
}
