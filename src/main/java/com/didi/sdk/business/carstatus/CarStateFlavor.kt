/*
 * Applies an online-status response to CarStateManager. A nonzero errno or missing data is
 * ignored, and a needOffline flag of 1 forces the offline state. Otherwise the code sets the
 * online flag, then the timeout, then sends a broadcast.
 */
package com.didi.sdk.business.carstatus

import com.didi.sdk.business.api.OnlineStateServiceProvider
import com.didi.sdk.business.api.OnlineTimeoutManager
import com.didi.sdk.foundation.tools.BroadcastHelper

class CarStateFlavor {

    companion object {
        @JvmStatic
        fun handleGetOnlineResponse(resp: OnlineStateServiceProvider.GetOnlineStatusResponse?) = resp?.takeIf { it.errno == 0 }?.data?.let { data ->
            CarStateManager.getInstance().run {
                if (data.needOffline == 1) {
                    setOffline(false, 3, 99, true, false, false)
                } else {
                    setOnline(data.isOnline == 1)
                    // isOnline is read after setOnline, so isOnline 1 yields timeout 9999 and
                    // action_start_off_success.
                    OnlineTimeoutManager.getInstance().setTimeout(if (isOnline) 9999 else 10000)
                    BroadcastHelper.sendBroadcast(if (isOnline) "action_start_off_success" else "action_car_status_off",
                            { it.putExtra("is_online", data.isOnline) })
                }
            }
        }
    }
}
