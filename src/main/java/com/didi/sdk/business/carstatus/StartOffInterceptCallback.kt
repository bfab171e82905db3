/*
 * Dialog callback that resumes start-off through InterceptManager when the user accepts a
 * start-of-shift intercept. It does not override onRefuse.
 */
package com.didi.sdk.business.carstatus

import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.InterceptManager

/**
 * 上班拦截成功回调
 */
class StartOffInterceptCallback : DialogServiceProvider.InterceptCallbackAdapter<Any>() {
    override fun onAccess(dialogOrderId: String?, response: Any?, key: String?) {
        InterceptManager.getInstance().handleStartOff()
    }

}
