/*
 * Sends analytics events through the OmegaServiceProvider singleton. trackPage sends a single
 * page-shown event and puts the page type under the "page" key.
 */
package com.didi.sdk.business.modesettings

import com.didi.sdk.business.api.OmegaServiceProvider

/**
 * Tracks the mode-settings events through the analytics service.
 */
object OmegaTracker {

    private const val PAGE_SHOWN_EVENT = "hh_page_sw"

    /**
     * Passes null as the parameters, so the event carries no attributes.
     */
    fun track(eventId: String) {
        OmegaServiceProvider.getInstance().trackEvent(eventId, null)
    }

    fun track(eventId: String, params: Map<String, String>) {
        OmegaServiceProvider.getInstance().trackEvent(eventId, params)
    }

    fun trackPage(pageType: String) {
        track(PAGE_SHOWN_EVENT, mapOf("page" to pageType))
    }
}
