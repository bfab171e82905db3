/*
 * Reads driver location settings from remote config and refreshes the current city id over the
 * network. The refresh interval and the cache switch are looked up in ConfigManager under keys
 * from LocationConstants. updateCityId sends a reverse-geocode request and attaches the last known
 * coordinates only when the driver's access state allows it. It stores a valid city in
 * LocationCache before reporting it to the callback, and every other outcome reports onFail.
 */
package com.didi.sdk.foundation.location

import com.didi.sdk.business.api.ConfigManager
import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.api.LocationServiceProvider
import com.didi.sdk.foundation.location.model.NGeoReverseResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallbackAdapter

internal class LocationFlavor {

    companion object {

        /**
         * 获取城市ID挡位
         * @return Long 返回值单位为毫秒
         */
        @JvmStatic
        fun getUpdateCityInterval(): Long {
            val config =
                ConfigManager.getInstance().getConfig(LocationConstants.DRIVER_UPDATE_CITY_ID_CONFIG)
            // A disabled config is treated like a missing one, so its experiment parameter is
            // ignored and the default interval applies.
            val result = if (config.isEnabled) {
                config
            } else {
                null
            }
            val interval: Long =
                result?.experiment?.getParam(LocationConstants.PARAM_TIME_INTERVAL, 0L)
                    ?.takeIf { it > 0 } ?: LocationConstants.DEFAULT_CITY_ID_UPDATE_INTERVAL

            // This converts minutes to milliseconds; with the default of 20 it returns 20 * 60 *
            // 1000 = 1,200,000.
            return interval * 60 * 1000
        }

        @JvmStatic
        fun isLocationCacheEnable(): Boolean {
            return ConfigManager.getInstance()
                .getConfig(LocationConstants.DRIVER_BIZ_CACHE_LOCATION_ENABLE_BY_LOCATION_ABILITY)
                .isEnabled
        }

        @JvmStatic
        fun updateCityId(callback: LocationServiceProvider.GetCityIdCallback) {
            val request =
                NetRequest.Builder().path("dGeoReverse/index")

            val state = DriverInfoService.getInstance().accessState
            // When the state is not accessible, the request is still sent, but without lat and lng
            // parameters.
            if (state.isAccessible) {
                LocationService.getInstance().lastLatLng?.let {
                    request.addParam("lat", it.lat)
                    request.addParam("lng", it.lng)
                }
            }

            NetClient.getInstance().execute(request.build(), object :
                NetRequestCallbackAdapter<NGeoReverseResponse>() {
                override fun onReceiveResponse(id: String?, result: NGeoReverseResponse?) {
                    val ngeoResponse = if (result?.errno == 0) result else null
                    val data = ngeoResponse?.data
                    if (data != null) {
                        // A city id of "0" is rejected the same way as an empty one, and the
                        // callback then gets onFail.
                        if (!data.cityId.isNullOrEmpty() && "0" != data.cityId) {
                            // Only the city id, city name and district are saved here, and the
                            // other fields are passed as null.
                            LocationCache.getInstance().save(
                                null,
                                data.cityId!!,
                                data.cityName,
                                null,
                                null,
                                data.district
                            )
                            callback.onSuccess(data.cityId!!)
                            return
                        }
                    }
                    // This line is reached for a null result, a nonzero errno, missing data or an
                    // invalid city id.
                    callback.onFail()
                }

                override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                    callback.onFail()
                }
            })
        }

    }
}
