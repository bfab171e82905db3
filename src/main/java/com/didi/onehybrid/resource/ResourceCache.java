package com.didi.onehybrid.resource;

import android.webkit.WebResourceResponse;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The offline resources fetched so far, by URL: the response info and the body.
 */
public class ResourceCache {

    public static final ResourceCache instance = new ResourceCache();

    private final Map<String, ResponseInfo> infos = new ConcurrentHashMap<>();
    private final Map<String, byte[]> bodies = new ConcurrentHashMap<>();

    void put(String url, ResponseInfo info) {
        infos.put(url, info);
    }

    void put(String url, ByteArrayOutputStream body) {
        bodies.put(url, body.toByteArray());
    }

    /** The cached resource as the WebView takes it, or null when it is not cached. */
    WebResourceResponse get(String url) {
        ResponseInfo info = infos.get(url);
        byte[] body = bodies.get(url);
        if (info == null || body == null) {
            return null;
        }
        return new WebResourceResponse(info.mimeType, info.encoding, new ByteArrayInputStream(body));
    }
}
