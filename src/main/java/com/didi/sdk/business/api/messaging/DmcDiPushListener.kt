/*
 * Service-provider contract for a push listener that subscribes to several message types at once
 * and receives each as a DmcMsg typed by T.
 */
package com.didi.sdk.business.api.messaging

import com.didi.sdk.business.api.messaging.model.DmcMsg
import com.didichuxing.foundation.spi.annotation.ServiceProviderInterface

@ServiceProviderInterface
interface DmcDiPushListener<T> {
    /**
     * 关注的PUSH消息类型
     */
    fun getTargetMsgTypes(): IntArray

    /**
     * push回调
     */
    fun onReceived(msg: DmcMsg<T>)
}
