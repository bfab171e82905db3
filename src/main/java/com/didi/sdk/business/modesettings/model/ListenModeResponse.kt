package com.didi.sdk.business.modesettings.model

import com.didi.sdk.business.modesettings.ModeSettingsConstants
import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

/**
 * The backend's reply to the listen-mode calls: the driver's listen mode and order filter.
 */
class ListenModeResponse : BaseNetResponse() {
    var data: Data? = null

    class Data {
        @SerializedName("listen_mode")
        var listenMode: Int = ModeSettingsConstants.LISTEN_MODE_ALL

        var fiterOrder: RealItems? = null
    }
}
