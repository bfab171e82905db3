/*
 * Internal static bridge to service-provider dependencies: it supplies the Application from
 * ContextProviderService and forwards debug and warning logs to the OrderLogger singleton.
 */
package com.didi.sdk.foundation.storage

import android.app.Application
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.api.OrderLogger

internal class SpiDepsApi {
    companion object {
        @JvmStatic
        fun getApp(): Application {
            // Looked up from the ContextProviderService singleton on every call, not cached here.
            return ContextProviderService.getInstance().app
        }

        /** 系统日志 */
        @JvmStatic
        @JvmOverloads
        fun logDebug(msg: String?, throwable: Throwable? = null) {
            OrderLogger.getInstance().debug(msg, throwable)
        }

        /** 系统日志 */
        @JvmStatic
        @JvmOverloads
        fun logWarning(msg: String?, throwable: Throwable? = null) {
            // The throwable defaults to null, and @JvmOverloads gives Java callers a one-argument
            // form.
            OrderLogger.getInstance().warn(msg, throwable)
        }
    }
}
