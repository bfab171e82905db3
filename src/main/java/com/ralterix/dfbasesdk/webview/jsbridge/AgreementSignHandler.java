/*
 * Handles the signFaceAgreement action from a page: it posts the agree value back as a JsResponse,
 * posts an AgreementEvent carrying it, records that signing happened and posts a page reload
 * event. On release, a no-argument AgreementEvent is posted only when the handler was not created
 * as agreed and no signing happened.
 */
package com.ralterix.dfbasesdk.webview.jsbridge;

import com.ralterix.dfbasesdk.event.AgreementEvent;
import com.ralterix.dfbasesdk.utils.MessageDispatcher;
import com.ralterix.dfbasesdk.webview.JsResponse;
import com.ralterix.dfbasesdk.webview.WebViewReloadEvent;

import org.json.JSONObject;

public class AgreementSignHandler implements JsHandler {
    private final boolean agreed;
    private boolean signed;

    AgreementSignHandler(boolean va) {
        agreed = va;
    }

    @Override
    public boolean handle(String action, JSONObject param) {
        boolean succeeded;
        switch (action) {
            case "signFaceAgreement": {
                // optInt gives 0 when agree is absent or not a number.
                int agree = param.optInt("agree");

                MessageDispatcher.post(new JsResponse(action)
                        .put("agree", agree)
                        .build());

                MessageDispatcher.post(new AgreementEvent(agree));
                signed = true;

                MessageDispatcher.post(new WebViewReloadEvent());

                succeeded = true;
                break;
            }
            default: {
                succeeded = false;
                break;
            }
        }
        return succeeded;
    }

    @Override
    public void release() {
        if (!agreed && !signed) {
            MessageDispatcher.post(new AgreementEvent());
        }
    }
}
