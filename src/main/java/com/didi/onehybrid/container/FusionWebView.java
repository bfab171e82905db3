package com.didi.onehybrid.container;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.didi.onehybrid.jsbridge.JsBridge;
import com.didi.onehybrid.resource.ResourceFetcher;

/**
 * The app's web container: a WebView with the JS bridge under {@link JsBridge#NAME} and the
 * offline resources served from their cache.
 */
public class FusionWebView extends WebView {

    private final JsBridge jsBridge;

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public FusionWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        jsBridge = new JsBridge(this);
        addJavascriptInterface(jsBridge, JsBridge.NAME);
        setWebViewClient(new FusionWebViewClient());
    }

    public JsBridge getJsBridge() {
        return jsBridge;
    }

    /** Ends the container: the page loses the bridge and its modules. */
    public void onDestroy() {
        removeJavascriptInterface(JsBridge.NAME);
        jsBridge.release();
    }

    static class FusionWebViewClient extends WebViewClient {
        @Override
        @SuppressWarnings("deprecation")
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return ResourceFetcher.intercept(url);
        }
    }
}
