package com.didi.map.sdk.assistant.api;

/**
 * Supplies the page ids.
 */
public interface PageIdProvider {
    String getMainPageId();

    String getRecPageId();

    /**
     * Same signature as PageNameSource.getNoPageId, so one class can implement both interfaces.
     */
    String getNoPageId();
}
