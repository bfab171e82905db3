/*
 * Service-provider hook called when push starts, passing an isOffline flag.
 */
package com.didi.sdk.business.api.messaging

import com.didichuxing.foundation.spi.annotation.ServiceProviderInterface

@ServiceProviderInterface
interface OnStartPushListener {
    fun onStartPush(isOffline: Boolean)
}
