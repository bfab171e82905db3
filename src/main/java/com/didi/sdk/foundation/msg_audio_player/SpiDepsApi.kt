/*
 * Gives Java callers static entry points that forward TTS playback, TTS cancellation and the
 * driver API URL lookup to the TTService and RequestEnvService singletons. The ttsService and
 * reqEnv getters read lazy delegates, so each service's getInstance() runs once and its result is
 * reused.
 */
package com.didi.sdk.foundation.msg_audio_player

import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.api.TTService
import com.didi.sdk.business.api.TTServiceProvider

class SpiDepsApi{
    companion object{

        /**
         * Kotlin's default lazy is synchronized, so concurrent first accesses still resolve one
         * instance.
         */
        private val ttsServiceDelegate=lazy {
            TTService.getInstance()
        }
        private val reqEnvDelegate=lazy {
            RequestEnvService.getInstance()
        }
        @JvmStatic
        fun playTtsFromTrip(
            voiceData: ByteArray,
            priority: Int,
            listener: TTServiceProvider.Listener,
            msgId: String,
            extInfo: String?
        ): Int {
            return ttsService.playTts(voiceData, priority, listener, msgId, extInfo)
        }
        @JvmStatic
        fun getApiV1DriverUrl() = reqEnv.apiV1DriverUrl
        @JvmStatic
        fun playTtsFromDmc(
            voiceData: ByteArray,
            priority: Int,
            listener: TTServiceProvider.Listener,
            msgId: String,
            extInfo: String?
        ): Int {
            // Passes the same arguments to the same playTts call as playTtsFromTrip, returning its
            // Int unchanged.
            return ttsService.playTts(voiceData, priority, listener, msgId, extInfo)
        }
        @JvmStatic
        fun cancelTtsTask(taskId: Int) {
            // Calls TTService.getInstance() on every cancel instead of reading the cached
            // ttsService.
            TTService.getInstance().cancelTtsTask(taskId)
        }

        private val ttsService: TTService
            get() = ttsServiceDelegate.value
        private val reqEnv: RequestEnvService
            get() = reqEnvDelegate.value

    }

}
