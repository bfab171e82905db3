package com.didi.sdk.foundation.net.biz

import com.didi.sdk.foundation.net.NetLogger
import com.didi.sdk.foundation.net.R

// 票据失效：记录日志并提示用户
internal object CommonRequestCallbackTicketExpired : () -> Unit {
    override fun invoke() {
        // The app's context (ContextProviderService) must be set before this runs, because the toast
        // text is read from a string resource.
        NetLogger.log("CommonRequestCallback -> logout. (KickOff-invalid ticket)")
        NetLogger.showToast(NetLogger.context.getString(R.string.driver_sdk_ticket_expired))
    }
}
