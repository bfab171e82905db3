/*
 * Builds an Apache DefaultHttpClient with the default connect and read timeouts, an 8192-byte
 * socket buffer, an optional user agent and expect-continue disabled, and tracks whether it was
 * closed. creationStack doubles as the open flag: close() shuts the connection manager down once
 * and nulls it, and finalize() logs the exception's text if the client is collected while still
 * open.
 */
package com.didi.speechsynthesizer.request;

import android.content.Context;
import android.text.TextUtils;

import com.didi.speechsynthesizer.config.SpeechConstants;
import com.didi.speechsynthesizer.publicutility.SpeechLogger;

import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

public class ProxyHttpClient extends DefaultHttpClient {
    private RuntimeException creationStack = new IllegalStateException("ProxyHttpClient created and never closed");

    public ProxyHttpClient(final Context context) {
        this(context, (String) null, (HttpSettings) null);
    }
    public ProxyHttpClient(final Context context, final HttpSettings settings) {
        this(context, (String) null, settings);
    }

    // Note: the context is not used for this flavor of ProxyHttpClient.
    public ProxyHttpClient(final Context context, final String userAgent, HttpSettings settings) {
        super();

        getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, SpeechConstants.DEFAULT_CONNECTION_TIMEOUT);
        getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, SpeechConstants.DEFAULT_SO_TIMEOUT);
        HttpConnectionParams.setSocketBufferSize(getParams(), 8192);

        if (TextUtils.isEmpty(userAgent) == false) {
            HttpProtocolParams.setUserAgent(getParams(), userAgent);
        }

    }

    // We keep track and report any times this client is left open:
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        if(creationStack != null) {
            // Leak found
            SpeechLogger.logE(String.format("Leak found%s", creationStack.toString()));
        }
    }
    public void close() {
        if(creationStack != null) {
            // A second call to close() does nothing because the flag is already null.
            getConnectionManager().shutdown();
            creationStack = null;
        }
    }
    @Override
    protected HttpParams createHttpParams() {
        // getParams() calls this the first time it is used, so this setting is already in place
        // when the constructor sets the timeouts on the same object.
        final HttpParams params = super.createHttpParams();
        // Turn off expect-continue.
        HttpProtocolParams.setUseExpectContinue(params, false);
        return params;
    }
}
