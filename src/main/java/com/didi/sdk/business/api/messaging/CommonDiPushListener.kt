/*
 * Service-provider contract for a push listener that names one message type and receives its raw
 * text.
 */
package com.didi.sdk.business.api.messaging

import com.didichuxing.foundation.spi.annotation.ServiceProviderInterface

@ServiceProviderInterface
interface CommonDiPushListener {
    /**
     * 关注的PUSH消息类型
     */
    fun getTargetMsgType(): Int

    /**
     * push回调
     */
    fun onReceived(msg: String?)
}
