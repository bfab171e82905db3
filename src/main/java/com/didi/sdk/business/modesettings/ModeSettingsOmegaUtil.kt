/*
 * Sends mode-settings analytics events through OmegaTracker. Each static method maps one user
 * action to a fixed event id, and some add a map of parameters. The close, switch and save events
 * also tag the page as PAGE_TYPE_MODE_SETTINGS, and trackPageShown records a page view. @JvmStatic
 * lets Java callers use these methods without going through the Companion.
 */
package com.didi.sdk.business.modesettings

import com.didi.sdk.tools.utils.StringUtils
import com.google.gson.Gson

class ModeSettingsOmegaUtil {
    companion object {
        @JvmStatic fun kf_orderfilter_date_input_invalid_sw() {
            OmegaTracker.track("hh_orderfilter_date_input_invalid_sw")
        }

        @JvmStatic fun kf_direct_route_near_card_sw() {
            OmegaTracker.track("hh_direct_route_near_card_sw")
        }

        @JvmStatic fun kf_orderfilter_routeplan_ck(value: String) {
            OmegaTracker.track("hh_orderfilter_routeplan_ck", mapOf("value" to value))
        }

        @JvmStatic fun kf_orderfilter_input_finish_ck() {
            OmegaTracker.track("hh_orderfilter_input_finish_ck")
        }

        @JvmStatic fun kf_orderFilter_close_ck() {
            // Both arguments are fixed literals, so this branch resolves the same way on every
            // call. Under ordinary string equality they differ, and the hh_ id is sent.
            val eventId = if (StringUtils.equals("hh", "kf")) "kf_orderFilter_orderFilter_close_ck" else "hh_orderfilter_close_ck"
            OmegaTracker.track(eventId, mapOf("page" to PAGE_TYPE_MODE_SETTINGS))
        }

        @JvmStatic fun kf_orderfilter_date_input_ck() {
            OmegaTracker.track("hh_orderfilter_date_input_ck")
        }

        @JvmStatic fun kf_direct_route_near_card_ck() {
            OmegaTracker.track("hh_direct_route_near_card_ck")
        }

        @JvmStatic fun kf_orderFilter_switch_ck(switch_id: String, switch_type: String) {
            val eventId = if (StringUtils.equals("hh", "kf")) "kf_orderFilter_switch_ck" else "hh_orderfilter_switch_ck"
            OmegaTracker.track(eventId,
                mapOf("page" to PAGE_TYPE_MODE_SETTINGS, "switch_id" to switch_id, "switch_type" to switch_type))
        }

        /**
         * Gson serializes any object into the submit_setting value, and a null argument becomes
         * the string "null".
         */
        @JvmStatic fun kf_orderFilter_save_ck(listenModeResponseRequest: Any?) {
            val eventId = if (StringUtils.equals("hh", "kf")) "kf_orderFilter_save_ck" else "hh_orderfilter_save_ck"
            OmegaTracker.track(eventId,
                mapOf("page" to PAGE_TYPE_MODE_SETTINGS, "submit_setting" to Gson().toJson(listenModeResponseRequest)))
        }

        @JvmStatic fun kf_direct_route_card_noremind_ck() {
            OmegaTracker.track("hh_direct_route_card_noremind_ck")
        }

        const val PAGE_TYPE_MODE_SETTINGS = "mode_settings"
    
        /**
         * Records a page view under whatever page type the caller passes, such as
         * PAGE_TYPE_MODE_SETTINGS.
         */
        @JvmStatic fun trackPageShown(pageType: String) {
            OmegaTracker.trackPage(pageType)
        }
    }
}
