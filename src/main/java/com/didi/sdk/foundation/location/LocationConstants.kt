/*
 * Holds fixed keys and defaults for the driver location module: the app id, the coordinate type,
 * the remote config switch names and the default city-id refresh interval.
 */
package com.didi.sdk.foundation.location

import com.didi.sdk.foundation.protobuf.CoordinateType

internal class LocationConstants {

    companion object {

        const val APP_ID = "gs"

        const val KEY_DRIVER_LOCATE_MODULE = "driver_key"

        @JvmField
        val COORDINATE_TYPE = CoordinateType.GCJ_02

        // FLP
        const val FLP_ENABLE = true

        // 拉取cityId挡位
        const val DEFAULT_CITY_ID_UPDATE_INTERVAL: Long = 20

        // 事中长链-获取cityId时间间隔配置kAbtestId
        const val DRIVER_UPDATE_CITY_ID_CONFIG = "hh_driver_update_city_id_config"

        // 时间间隔参数
        const val PARAM_TIME_INTERVAL = "time_interval"

        // 是否启动本地缓存定位开关名字
        const val DRIVER_BIZ_CACHE_LOCATION_ENABLE_BY_LOCATION_ABILITY = "hh_driver_biz_cache_location_enable_by_location_ability"
    }
}
