/*
 * Holds flavor-specific defaults for the assistant float window: the initial guard icon position,
 * the float view size, and the event prefix used by AssistantWindowOmegaUtil.
 */
package com.didi.sdk.business.assistantwindow

import android.content.Context
import com.didi.sdk.foundation.tools.DimenUtils
import com.didi.sdk.tools.utils.ScreenUtils

class FlavorAssistantWindow {

    companion object {
        @JvmField
        val DEFAULT_GUARD_ICON_X = DimenUtils.dp2px(12)

        /**
         * The multiply runs before the divide, so a 2400 px screen gives 4800 / 3 = 1600; the
         * value is read once, when the companion is initialized.
         */
        @JvmField
        val DEFAULT_GUARD_ICON_Y = ScreenUtils.getScreenHeight() * 2 / 3

        /**
         * 获取浮层默认宽度
         */
        @JvmStatic
        fun getFloatViewWidth(context: Context): Int {
            return DimenUtils.getDimensionPixelSize(R.dimen._70_dp)
        }

        /**
         * 获取浮层默认高度
         */
        @JvmStatic
        fun getFloatViewHeight(context: Context): Int {
            return DimenUtils.getDimensionPixelSize(R.dimen._70_dp)
        }

        @JvmStatic
        fun getTrackEventIdPrefix(): String {
            return "hh"
        }
    }

}
