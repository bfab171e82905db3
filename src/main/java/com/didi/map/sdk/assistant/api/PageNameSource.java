package com.didi.map.sdk.assistant.api;

/**
 * Supplies a page id.
 */
public interface PageNameSource {

    /**
     * Same signature as PageIdProvider.getNoPageId, so one implementation can serve both
     * interfaces.
     */
    String getNoPageId();
}
