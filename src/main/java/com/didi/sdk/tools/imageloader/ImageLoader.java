package com.didi.sdk.tools.imageloader;

/**
 * Image loading settings.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    /**
     * Where loaded images are cached.
     */
    public enum CacheMode {
        MEMORY_ONLY,
        DISK,
        ALL,
        NONE
    }
}
