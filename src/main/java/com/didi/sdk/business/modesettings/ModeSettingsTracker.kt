package com.didi.sdk.business.modesettings

/**
 * The mode-settings screens' clicks, tracked through ModeSettingsOmegaUtil.
 */
object ModeSettingsTracker {

    @JvmStatic
    fun trackRoutePlanClick(title: String) {
        ModeSettingsOmegaUtil.kf_orderfilter_routeplan_ck(title)
    }
}
