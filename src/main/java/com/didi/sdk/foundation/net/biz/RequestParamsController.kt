package com.didi.sdk.foundation.net.biz

import android.net.Uri
import com.didi.sdk.foundation.net.apollo.NetApolloToggles
import com.didi.sdk.foundation.net.apollo.NetReqParamsControlApollo
import com.didichuxing.apollo.sdk.Apollo
import java.util.concurrent.Executors

/**
 * Drops request params that the remote config (toggle [NetApolloToggles.KFDRIVER_REQUEST_PARAMS_CONTROL])
 * or the local config names for a URL. The config is loaded at start and loaded again whenever the
 * toggle turns.
 */
class RequestParamsController private constructor() {

    private val apollo = NetReqParamsControlApollo()
    private val refresher = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, "net-params-config").apply { isDaemon = true }
    }

    @Volatile
    private var config: Config? = null

    @Volatile
    private var toggleOn: Boolean = isToggleOn()

    init {
        refresher.execute(RefreshConfigReference1(this))
    }

    fun refreshConfig() {
        config = if (toggleOn) apollo.getApolloConfig() else null
    }

    /** The params to send to [uri]: those the config names for it are left out. */
    fun control(uri: Uri, params: Map<String, Any?>): Map<String, Any?> {
        val on = isToggleOn()
        if (on != toggleOn) {
            toggleOn = on
            refresher.execute(RefreshConfigReference2(this))
        }
        val op = config?.getRemoveParamOp(uri) ?: apollo.getLocalGlobalConfig(uri) ?: return params
        val result = LinkedHashMap(params)
        op.removeParams(result)
        return result
    }

    private fun isToggleOn() = Apollo.getToggle(NetApolloToggles.KFDRIVER_REQUEST_PARAMS_CONTROL).allow()

    /** Per URL path, the names of the params to leave out. */
    class Config(private val blackList: Map<String, Set<String>>) {

        fun getRemoveParamOp(uri: Uri): RemoveParamOpI? {
            val names = blackList[uri.path ?: return null] ?: return null
            return object : RemoveParamOpI {
                override fun removeParams(params: MutableMap<String, Any?>) {
                    params.keys.removeAll(names)
                }
            }
        }

        interface RemoveParamOpI {
            fun removeParams(params: MutableMap<String, Any?>)
        }
    }

    companion object {
        private val INSTANCE by lazy { RequestParamsController() }

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
