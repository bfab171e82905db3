package com.didi.sdk.foundation.hybrid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.didi.onehybrid.container.FusionWebView;
import com.didi.onehybrid.jsbridge.BridgeCallback;
import com.didi.onehybrid.jsbridge.JsMethod;
import com.didi.sdk.foundation.hybrid.utils.WebViewUtils;
import com.ralterix.dfbasesdk.utils.MessageDispatcher;
import com.ralterix.dfbasesdk.webview.JsResponse;
import com.ralterix.dfbasesdk.webview.WebViewReloadEvent;
import com.ralterix.dfbasesdk.webview.jsbridge.DelegatingHandler;
import com.ralterix.dfbasesdk.webview.jsbridge.HandlerFactory;

import org.json.JSONObject;

/**
 * The app's web screen: shows its page in a {@link FusionWebView}. The page reaches the screen's
 * JS handler (chosen by the scene it was opened with) through the bridge module {@link #MODULE};
 * the handler's answers go back to the page as messages named by their action. The screen listens to
 * {@link MessageDispatcher} only while its page's call runs, so the answers reach the page that asked.
 */
public class WebActivity extends Activity implements MessageDispatcher.Subscriber {

    public static final String EXTRA_URL = "url";
    public static final String EXTRA_PAYLOAD = "payload";
    public static final String EXTRA_SCENE = "scene";
    public static final String EXTRA_SIGN = "sign";
    public static final String EXTRA_QUERY = "query";

    /** The bridge module name of this screen. */
    public static final String MODULE = "hybrid";

    private FusionWebView webView;
    private final DelegatingHandler handler = new DelegatingHandler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String url = intent.getStringExtra(EXTRA_URL);

        webView = new FusionWebView(this);
        setContentView(webView);

        handler.setHandler(HandlerFactory.createHandler(intent.getStringExtra(EXTRA_SCENE), url,
                intent.getIntExtra(EXTRA_SIGN, 0), intent.getStringExtra(EXTRA_QUERY)));
        handler.setCallback(result -> new BridgeCallback(webView.getJsBridge(), result.getAction(),
                result.getAction()).call(result.toJson()));
        webView.getJsBridge().addModule(MODULE, new PageModule(intent.getStringExtra(EXTRA_PAYLOAD)));

        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onMessage(Object message) {
        if (message instanceof JsResponse) {
            handler.dispatch((JsResponse) message);
        } else if (message instanceof WebViewReloadEvent) {
            runOnUiThread(() -> webView.reload());
        }
    }

    @Override
    protected void onDestroy() {
        handler.release();
        WebViewUtils.destroyFusionWebView(webView);
        super.onDestroy();
    }

    /** The methods the page calls on this screen. */
    public class PageModule {
        private final String payload;

        PageModule(String payload) {
            this.payload = payload;
        }

        /** The payload the page was opened with. */
        @JsMethod(names = {"getLaunchPayload"})
        public String getLaunchPayload() {
            return payload;
        }

        /** Hands {"action": name, ...} to the screen's JS handler; replies whether it was handled. */
        @JsMethod(names = {"callHandler"})
        public boolean callHandler(JSONObject args) {
            MessageDispatcher.register(WebActivity.this);
            try {
                return handler.handle(args.optString("action"), args);
            } finally {
                MessageDispatcher.unregister(WebActivity.this);
            }
        }
    }
}
