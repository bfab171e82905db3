/*
 * Placeholder source of request-parameter control config. Both lookups ignore any input, so
 * callers must treat null as meaning no config.
 */
package com.didi.sdk.foundation.net.apollo

import android.net.Uri
import com.didi.sdk.foundation.net.biz.RequestParamsController

class NetReqParamsControlApollo {

    /**
     * 当前没有下发配置，始终返回 null
     */
    fun getApolloConfig(): RequestParamsController.Config? {
        return null
    }

    /**
     * 当前没有本地移除参数配置，始终返回 null
     */
    fun getLocalGlobalConfig(uri: Uri): RequestParamsController.Config.RemoveParamOpI? {
        return null
    }
}
