/*
 * Supplies location-report settings by reading remote toggles and experiment parameters from
 * ConfigManager, and the business type from AppInfoService. Every accessor is static and queries
 * on each call, so nothing is cached; the nested key constants name what gets read.
 */
package com.didi.business.location_report

import com.didi.sdk.business.api.ConfigManager
import com.didi.sdk.business.api.AppInfoService

class LocationReportFlavor {
    /**
     * Toggle and parameter keys read by the accessors below; the internal ones are visible only
     * within this module.
     */
    class Apollo {
        companion object {
            internal const val DRIVER_UPLOAD_LOCATION_MAX_NUMBER = "driver_upload_location_max_number"
            internal const val DRIVER_UPLOAD_LOCATION_MAX_NUMBER_PARAMS_MAX = "upload_max"
            const val HHDRIVER_LOCATION_REPORT_VALIDATE = "hhdriver_location_report_validate"
            const val HHDRIVER_LOCATION_REPORTER_BILLING_NO_PHONE = "hhdriver_location_reporter_billing_no_phone"
            const val HHDRIVER_COLLECT_FILTER_SWITCH = "hhdriver_collect_filter_switch"
        }
    }
    companion object {
        @JvmStatic
        fun isCollectStatusFilterEnable(): Boolean {
            return ConfigManager.getInstance().getToggle(Apollo.HHDRIVER_COLLECT_FILTER_SWITCH).allow()
        }

        @JvmStatic
        fun getPointCountForEachUpload(): Int {
            // A missing or disallowed toggle, or no experiment, yields 500; an allowed toggle
            // whose upload_max is 200 returns 200.
            return ConfigManager.getInstance().getToggle(Apollo.DRIVER_UPLOAD_LOCATION_MAX_NUMBER)
                ?.takeIf { it.allow() }?.getExperiment()
                ?.getParam(Apollo.DRIVER_UPLOAD_LOCATION_MAX_NUMBER_PARAMS_MAX, 500) ?: 500

        }

        @JvmStatic
        fun getMaxLocAgeInSeconds(): Int {
            // Falls back to Int.MAX_VALUE when the toggle is disallowed or has no experiment, or
            // when loc_age_v2 is not set.
            return ConfigManager.getInstance().getToggle(Apollo.HHDRIVER_LOCATION_REPORT_VALIDATE)
                .takeIf { it.allow() }?.getExperiment()
                ?.getParam("loc_age_v2", Int.MAX_VALUE)
                ?: Int.MAX_VALUE
        }

        @JvmStatic
        fun shouldAppendPhoneInBillInfo(): Boolean {
            return ConfigManager.getInstance().getToggle(Apollo.HHDRIVER_LOCATION_REPORTER_BILLING_NO_PHONE)
                .allow()
        }

        @JvmStatic
        fun getBizType(): Int? {
            return AppInfoService.getInstance().getBizType()
        }

        /**
         * Fixed at 0; no configuration is consulted.
         */
        @JvmStatic
        fun getStateExt(): Int {
            return 0
        }

        @JvmStatic
        fun getCarLevel(): Int {
            return 0;
        }

        const val ACTION_UPLOAD_BASIC_COLLECT_INFO = "HH_ACTION_UPLOAD_BASIC_COLLECT_INFO"
        const val ACTION_UPLOAD_COLLECT_INFO = "HH_ACTION_UPLOAD_COLLECT_INFO"
    }
}
