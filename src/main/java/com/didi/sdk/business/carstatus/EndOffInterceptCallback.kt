/*
 * Handles the buttons of an end-of-shift intercept dialog. Accepting sends a new end-off request
 * only when the intercept type is 1. Both accepting and refusing clear the intercepting flag.
 */
package com.didi.sdk.business.carstatus

import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.InterceptManager
import com.didi.sdk.business.api.OnlineStateServiceProvider

class EndOffInterceptCallback(private val interceptData: OnlineStateServiceProvider.SetOnlineStatusResponse.InterceptData)
    : DialogServiceProvider.InterceptCallbackAdapter<Any>() {
    override fun onAccess(dialogOrderId: String?, response: Any?, key: String?) {
        // For any other type, accepting only clears the flag, the same as refusing.
        if (interceptData.type == 1) {
            InterceptManager.getInstance().handleEndOff(OnlineStateServiceProvider.EndOffRequest.buildRequest())
        }
        setIntercepting(false)
    }

    override fun onRefuse(dialogOrderId: String?, response: Any?, key: String?) {
        setIntercepting(false)
    }
}
