package com.didi.onehybrid.resource;

/**
 * One resource of an offline package, named by its URL; the fetcher notes the type the server gave.
 */
public class ResourceRequest {

    /** Offline packages are served under this path of the backend (setting driver.backend.url). */
    static final String OFFLINE_PATH = "offline/";

    final String url;
    volatile String contentType;

    public ResourceRequest(String url) {
        this.url = url;
    }

    static boolean isOffline(String url) {
        String base = System.getProperty("driver.backend.url");
        return base != null && url != null && url.startsWith(base + OFFLINE_PATH);
    }
}
