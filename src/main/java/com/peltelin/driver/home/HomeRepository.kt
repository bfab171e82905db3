package com.peltelin.driver.home

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.business.api.LocationService
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallbackAdapter
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.net.core.NetRequestType
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.peltelin.driver.home.component.mainview.HomeListAdapter
import com.peltelin.driver.home.component.mainview.HomeListAdapter.ItemData
import com.peltelin.driver.home.model.HomePageInfo
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * The home page's data: asks the backend for the header, the hot map, the location info and the
 * reward info at once; when all four have answered, [DispatchRequest] stores what came and rebuilds
 * the list into [itemList]. [netError] is true while the last round could not reach the backend.
 * Replies of an older round, or after [cancel], are dropped.
 */
class HomeRepository(
    private val itemList: MutableLiveData<List<ItemData>>,
    private val netError: MutableLiveData<Boolean>
) {
    val pageInfo = HomePageInfo()

    private val mainHandler = Handler(Looper.getMainLooper())
    private val gson = Gson()
    val handler = RequestHandler()
    private val dispatchRequest = DispatchRequest(handler)
    private val cancelRequest = CancelRequest(handler)
    private val hasHeaderInfo = HasHeaderInfo(handler)
    private val hasHotMapInfo = HasHotMapInfo(handler)
    private val hasLocInfo = HasLocInfo(handler)
    private val hasRewardInfo = HasRewardInfo(handler)
    private val getHeaderInfoValue = GetHeaderInfoValue(handler)
    private val getHotMapInfoValue = GetHotMapInfoValue(handler)
    private val getLocInfoValue = GetLocInfoValue(handler)
    private val getRewardInfoValue = GetRewardInfoValue(handler)

    /** Starts a new round of the four requests; nothing once cancelled. */
    fun load() {
        if (handler.isCanceled()) {
            return
        }
        val sequence = handler.begin()
        val phone = DriverInfoService.getInstance().phone
        val driverParams = mapOf<String, Any?>(PARAM_PHONE to phone)
        val position = LocationService.getInstance().lastLatLng
        val placeParams = mapOf<String, Any?>(PARAM_PHONE to phone, PARAM_CITY_ID to cityId,
            PARAM_LAT to position?.lat, PARAM_LNG to position?.lng)
        handler.headerRequest = send(PATH_HEADER, driverParams, HomePageInfo.HeaderInfo::class.java,
            hasHeaderInfo, getHeaderInfoValue, sequence) { handler.receivedHeader = it }
        handler.hotMapRequest = send(PATH_HOT_MAP, placeParams, HomePageInfo.HotMapInfo::class.java,
            hasHotMapInfo, getHotMapInfoValue, sequence) { handler.receivedHotMap = it }
        handler.locRequest = send(PATH_LOC_INFO, placeParams, HomePageInfo.LocInfo::class.java,
            hasLocInfo, getLocInfoValue, sequence) { handler.receivedLoc = it }
        handler.rewardRequest = send(PATH_REWARD, driverParams, HomePageInfo.RewardInfo::class.java,
            hasRewardInfo, getRewardInfoValue, sequence) { handler.receivedReward = it }
    }

    /** Cancels the requests in flight and any pending dispatch, for good. */
    fun cancel() {
        cancelRequest()
    }

    /**
     * Sends one request; its reply's data (null when it failed or had none) goes to [receive] unless
     * the repository was cancelled ([isCanceled]) or a newer round started ([sequenceOf]).
     */
    private fun <T> send(
        path: String,
        params: Map<String, Any?>,
        type: Class<T>,
        isCanceled: () -> Boolean,
        sequenceOf: () -> Int,
        sequence: Int,
        receive: (T?) -> Unit
    ): NetRequest {
        val builder = NetRequest.Builder().path(path).method(NetRequestType.GET).enableCache(false)
        params.forEach { (key, value) -> builder.addParam(key, value) }
        val request = builder.build()
        NetRequestManager.getInstance().sendRequest(request, object : NetRequestCallbackAdapter<String>() {
            override fun onReceiveResponse(id: String?, result: String?) {
                if (isCanceled() || sequenceOf() != sequence) {
                    return
                }
                receive(parseData(result, type))
                handler.replied()
            }

            override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                if (isCanceled() || sequenceOf() != sequence) {
                    return
                }
                Log.w(TAG, "$path failed: ${response?.errno} ${response?.errmsg}")
                if (response == null || response.errno == BaseNetResponse.ERRNO_NETWORK) {
                    handler.networkFailed = true
                }
                receive(null)
                handler.replied()
            }
        })
        return request
    }

    /** The reply's "data" as [type] when errno is 0, else null. */
    private fun <T> parseData(body: String?, type: Class<T>): T? = try {
        val reply = JsonParser.parseString(body).asJsonObject
        val data = reply.get("data")
        if (reply.get("errno")?.asInt == 0 && data != null && data.isJsonObject) gson.fromJson(data, type) else null
    } catch (e: RuntimeException) {
        null
    }

    /**
     * One round's state: which parts to dispatch (flags), the requests and what they answered, the
     * round's sequence and the cancel flag.
     */
    inner class RequestHandler {
        private val flags = AtomicInteger()
        private val pendingCounter = AtomicInteger()
        private val cancelFlag = AtomicBoolean()
        private val sequence = AtomicInteger()
        private val awaitedReplies = AtomicInteger()

        @Volatile var networkFailed = false
        @Volatile var headerRequest: NetRequest? = null
        @Volatile var hotMapRequest: NetRequest? = null
        @Volatile var locRequest: NetRequest? = null
        @Volatile var rewardRequest: NetRequest? = null
        @Volatile var receivedHeader: HomePageInfo.HeaderInfo? = null
        @Volatile var receivedHotMap: HomePageInfo.HotMapInfo? = null
        @Volatile var receivedLoc: HomePageInfo.LocInfo? = null
        @Volatile var receivedReward: HomePageInfo.RewardInfo? = null

        /** A new round: all parts flagged, nothing received yet; returns its sequence. */
        fun begin(): Int {
            networkFailed = false
            receivedHeader = null
            receivedHotMap = null
            receivedLoc = null
            receivedReward = null
            awaitedReplies.set(REQUEST_COUNT)
            flags.set(FLAG_HEADER or FLAG_HOT_MAP or FLAG_CITY_ID or FLAG_LOC or FLAG_REWARD or FLAG_REFRESH)
            return sequence.incrementAndGet()
        }

        /** One request of the round answered; after the last one the dispatch runs on the main thread. */
        fun replied() {
            if (awaitedReplies.decrementAndGet() == 0) {
                mainHandler.post(dispatchTask)
            }
        }

        fun cancelFlag(): AtomicBoolean = cancelFlag

        fun pendingCounter(): AtomicInteger = pendingCounter

        /** Drops the pending dispatch [task] (every pending one when null). */
        fun cancelRequestTask(task: Any?) {
            mainHandler.removeCallbacksAndMessages(task)
            Log.i(TAG, "home requests cancelled at sequence ${sequence.get()}")
        }

        fun headerRequest(): NetRequest? = headerRequest

        fun hotMapRequest(): NetRequest? = hotMapRequest

        fun locRequest(): NetRequest? = locRequest

        fun rewardRequest(): NetRequest? = rewardRequest

        fun hasFlag(flag: Int): Boolean = flags.get() and flag != 0

        fun clearFlag(flag: Int) {
            flags.updateAndGet { it and flag.inv() }
        }

        /** The header of this round, with the hot-map line when the hot map is flagged. */
        fun headerInfo(): HomePageInfo.HeaderInfo? =
            receivedHeader?.copy(hotMap = if (hasFlag(FLAG_HOT_MAP)) receivedHotMap?.text else null)

        /** The location info of this round, with the city the home knows when the reply had none. */
        fun locInfo(): HomePageInfo.LocInfo? =
            receivedLoc?.let { if (it.cityId == null && cityId != null) it.copy(cityId = cityId) else it }

        fun rewardInfo(): HomePageInfo.RewardInfo? = receivedReward

        /** Keeps [info] as the page's header when it is one (a missing info comes as Unit). */
        fun storeHeaderInfo(info: Any?) {
            if (info is HomePageInfo.HeaderInfo) {
                pageInfo.headerInfo = info
            }
        }

        fun storeLocInfo(info: Any?) {
            if (info is HomePageInfo.LocInfo) {
                pageInfo.locInfo = info
            }
        }

        fun storeRewardInfo(info: Any?) {
            if (info is HomePageInfo.RewardInfo) {
                pageInfo.rewardInfo = info
            }
        }

        /**
         * Shows the round's outcome: the net error state, and, when the round stored anything, the
         * list rebuilt from the page info (the header card, then the empty tips: the home has no
         * other rows).
         */
        fun refresh() {
            netError.value = networkFailed
            if (pendingCounter.get() == 0) {
                return
            }
            val items = ArrayList<ItemData>()
            pageInfo.headerInfo?.let { header ->
                val shown = header.copy(location = pageInfo.locInfo?.address, reward = pageInfo.rewardInfo?.text)
                items.add(ItemData(HomeListAdapter.TYPE_HEADER, shown))
            }
            items.add(ItemData(HomeListAdapter.TYPE_EMPTY_TIPS, null))
            itemList.value = items
        }

        fun requestSequence(): Int = sequence.get()

        fun isCanceled(): Boolean = cancelFlag.get()
    }

    private val dispatchTask = Runnable { dispatchRequest() }

    companion object {
        private const val TAG = "HomeRepository"
        private const val REQUEST_COUNT = 4

        const val FLAG_HEADER = 2
        const val FLAG_HOT_MAP = 4
        const val FLAG_CITY_ID = 8
        const val FLAG_LOC = 32
        const val FLAG_REFRESH = 64
        const val FLAG_REWARD = 512

        const val PATH_HEADER = "home/header"
        const val PATH_HOT_MAP = "home/hotMap"
        const val PATH_LOC_INFO = "home/locInfo"
        const val PATH_REWARD = "home/reward"
        const val PARAM_PHONE = "phone"
        const val PARAM_CITY_ID = "city_id"
        const val PARAM_LAT = "lat"
        const val PARAM_LNG = "lng"

        /** The city of the driver's last fix, as the city lookup last answered (see [CityIdCallback]). */
        @Volatile
        var cityId: String? = null
    }
}
