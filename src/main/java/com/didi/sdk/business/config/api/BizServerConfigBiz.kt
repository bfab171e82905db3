/*
 * Requests a named server configuration API. doGetConfig queues the send through
 * HandlerUtils.post, and the request carries a fixed config version, the Android code as both app
 * and OS type, and the phone read from DriverInfoService when the send runs. The response string
 * goes to the optional callback on a worker thread.
 */
package com.didi.sdk.business.config.api

import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.HandlerUtils
import com.didichuxing.foundation.rpc.annotation.ThreadType

class BizServerConfigBiz {

    companion object {
        /**
         * This is set as the callback thread type on every request, so callback code should not
         * assume it runs on the main thread.
         */
        private val CALLBACK_THREAD_TYPE = ThreadType.WORKER
        private const val DEFAULT_CONFIG_VERSION = "0.1"
        private const val APP_TYPE_ANDROID: Int = 1
        private const val APP_TYPE_IOS: Int = 2

        /**
         *@param apiName ； 获取配置的接口名
         */
        @JvmOverloads
        fun doGetConfig(apiName: String,
            callback: NetRequestCallback<String>? = null) {
            HandlerUtils.post {
                //从服务端请求配置
                NetClient.getInstance().send(NetRequest.Builder()
                    .apiName(apiName)
                    .param("version", DEFAULT_CONFIG_VERSION)
                    .param("apptype", APP_TYPE_ANDROID)
                    .param("ostype", APP_TYPE_ANDROID)
                    .param("phone", DriverInfoService.getInstance().getPhone())
                    .callbackThreadType(CALLBACK_THREAD_TYPE)
                    .build(),
                    callback)
            }
        }

    }
}
