package com.ralterix.dfbasesdk.webview;

/**
 * Asks the web screen to reload its page.
 */
public class WebViewReloadEvent {
}
