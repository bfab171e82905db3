package com.didi.sdk.business.modesettings.view.base

import com.didi.sdk.business.modesettings.model.RealItems

/**
 * A section of the mode-settings screen, driven by a presenter of type P.
 */
interface IModeView<P> {
    /** Shows the order filter the backend keeps. */
    fun showSettings(items: RealItems)
}
