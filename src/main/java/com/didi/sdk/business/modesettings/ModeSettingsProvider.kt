/*
 * Lets code pass the object wherever a () -> ModeSettingsService is expected; invoke() calls
 * getModeSettings().
 */
package com.didi.sdk.business.modesettings

import com.didi.sdk.business.api.ModeSettingsService

object ModeSettingsProvider : () -> ModeSettingsService {

    fun getModeSettings() = ModeSettingsService.getInstance()

    override fun invoke() = getModeSettings()
}
