package com.didi.onehybrid.resource;

import android.util.Log;
import android.webkit.WebResourceResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Fetches offline-package resources from the backend. A page's request for such a resource is
 * fetched once, stored in {@link ResourceCache} and served from there from then on.
 */
public class ResourceFetcher {

    private static final String TAG = "ResourceFetcher";
    private static final int TIMEOUT_MS = 10_000;

    public interface ResponseListener {
        void respond(boolean fromException, ByteArrayOutputStream o);
    }

    /**
     * The cached response for an offline resource, fetching it first when it is not cached; null
     * for other URLs and failed fetches (the WebView then loads them itself). Blocks, as the
     * WebView asks from its own thread.
     */
    public static WebResourceResponse intercept(String url) {
        if (!ResourceRequest.isOffline(url)) {
            return null;
        }
        WebResourceResponse cached = ResourceCache.instance.get(url);
        if (cached != null) {
            return cached;
        }
        final CountDownLatch done = new CountDownLatch(1);
        ResourceRequest request = new ResourceRequest(url);
        fetch(request, new ResponseReceiver(request, new ResponseReceiver.Listener() {
            @Override
            public void onSaved() {
                done.countDown();
            }

            @Override
            public void onFailed() {
                done.countDown();
            }
        }));
        try {
            done.await(TIMEOUT_MS, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return ResourceCache.instance.get(url);
    }

    static void fetch(final ResourceRequest request, final ResponseListener listener) {
        AsyncDispatcher.instance.execute(() -> {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(request.url).openConnection();
                conn.setConnectTimeout(TIMEOUT_MS);
                conn.setReadTimeout(TIMEOUT_MS);
                try {
                    if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        throw new IOException("HTTP " + conn.getResponseCode() + " for " + request.url);
                    }
                    request.contentType = conn.getContentType();
                    try (InputStream in = conn.getInputStream()) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) > 0; ) {
                            out.write(buf, 0, n);
                        }
                    }
                } finally {
                    conn.disconnect();
                }
            } catch (IOException e) {
                Log.w(TAG, "fetch failed: " + request.url, e);
                listener.respond(true, out);
                return;
            }
            listener.respond(false, out);
        });
    }
}
