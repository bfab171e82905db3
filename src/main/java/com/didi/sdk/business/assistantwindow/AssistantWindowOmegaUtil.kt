/*
 * Sends Omega tracking events for the assistant window's dock feature: each static method builds
 * an event id from the prefix in FlavorAssistantWindow plus a fixed suffix, and attaches page and
 * dock_status as parameters.
 */
package com.didi.sdk.business.assistantwindow

import com.didi.sdk.business.api.OmegaServiceProvider

// 埋点事件名带上 getTrackEventIdPrefix() 返回的前缀
class AssistantWindowOmegaUtil {

    companion object {

        // 吸附帮手相关埋点
        @JvmStatic
        fun reportDockSwitch(page: String, dock_status: String) {
            // With the prefix "hh", the event id becomes hh_dri_dock_sw.
            OmegaServiceProvider.getInstance().trackEvent(
                    "${FlavorAssistantWindow.getTrackEventIdPrefix()}_dri_dock_sw", mapOf(
                    "page" to page,
                    "dock_status" to dock_status
            )
            )
        }


        @JvmStatic
        fun reportDockClick(page: String, dock_status: String) {
            OmegaServiceProvider.getInstance().trackEvent(
                    "${FlavorAssistantWindow.getTrackEventIdPrefix()}_dri_dock_ck", mapOf(
                    "page" to page,
                    "dock_status" to dock_status
            )
            )
        }

    }

}
