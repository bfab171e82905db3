package com.didi.sdk.business.modesettings.model

import com.didi.sdk.business.api.MapServiceProvider
import com.google.gson.annotations.SerializedName

/**
 * The order filter the backend keeps for the driver: the destination and the route plans, of which
 * one is selected.
 */
class RealItems {
    var dest: MapServiceProvider.Poi? = null

    @SerializedName("is_direct")
    var isDirect: List<IsDirect>? = null

    /** A route plan: its title, the value saved for it, and selected (1) or not (0). */
    class IsDirect {
        var title: String = ""
        var value: Int = 0
        var selected: Int = 0
    }
}
