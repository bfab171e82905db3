/*
 * Collects the mode-settings error codes, listen-mode values, the prefer-distance toggle key, API
 * endpoint names and status bar helpers in one place. The helpers are marked JvmStatic, so Java
 * callers can use them as plain static methods without creating an instance.
 */
package com.didi.sdk.business.modesettings

import android.app.Activity
import com.didi.sdk.tools.utils.StatusBarUtils

class ModeSettingsConstants {

    /**
     * Server error codes that callers compare against response error numbers.
     */
    class ErrorNo {
        companion object {

            /**
             * 当更新订单列表时若抢单数量为0则反回此值
             */
            const val RESPONSE_GRAB_ORDER_NUM_IS_ZERO: Int = 22222

            /**
             * 模式设置冲突
             */
            const val RESPONSE_MODE_SETTINGS_CONFLICT: Int = 114111

        }
    }

    companion object {


        /**
         * 模式监听
         */
        const val LISTEN_MODE_ALL = 1
        const val LISTEN_MODE_INSTANT = 3



        /**
         * 获取 Api Host
         */
        @JvmStatic
        fun getApiUrl() = ModeSettingsHelper.getHost()

        /**
         * 优先距离的Apollo allow节点
         */
        const val DRIVER_ORDER_SETTINGS_PREFER_DISTANCE = "kfdriver_order_settings_prefer_distance"

        /**
         * 适配状态栏
         */
        @JvmStatic
        fun adjustStatusBarStyle(activity: Activity) {
            // Sets a white bar with the flag false. restoreStatusBarStyle applies the matching
            // opposite values: a transparent bar with the flag true.
            StatusBarUtils.setStatusBarStyle(activity, activity.resources.getColor(R.color.color_white), false)
        }

        @JvmStatic
        fun restoreStatusBarStyle(activity: Activity) {
            StatusBarUtils.setStatusBarStyle(activity, activity.resources.getColor(android.R.color.transparent), true)
        }


        /**
         * 这里暂时设置成 false, 不做权限处理
         */
        const val SHOULD_CHECK_LOC_PERMISSION_ON_CACHE_REFRESH_FAIL = false

        /**
         * The read and write endpoints for the listen mode. Each getter returns the same fixed
         * path on every call.
         */
        @JvmStatic
        fun getGetApiName(): String {
            return "dGetListenMode/index"
        }

        @JvmStatic
        fun getSetApiName(): String {
            return "dSetListenMode/index"
        }
    }
}
