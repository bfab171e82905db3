/*
 * Chooses popup source text from an Apollo toggle, returning an empty string when the toggle is
 * not allowed or no value is found.
 */
package com.didi.sdk.business.api.popup

import com.didichuxing.apollo.sdk.Apollo

object MarketPopupUtil {

    private const val KFDRIVER_POP_SOURCE_CONFIG = "kfdriver_pop_source_config"

    fun getSourceTxt(serverSource: String?): String {
        val switch = Apollo.getToggle(KFDRIVER_POP_SOURCE_CONFIG)
        if (switch.allow()) {
            val experiment = switch.experiment
            // With use_service set to 1, a non-empty server value wins; otherwise this falls
            // through to the local param.
            if (experiment.getParam("use_service", 0) == 1) {
                if (serverSource.isNullOrEmpty().not()) return serverSource!!
            }
            val localSource = switch.experiment.getParam("zx_act_main_part", "")
            if (localSource.isNullOrEmpty().not()) return localSource
        }
        return ""
    }
}
