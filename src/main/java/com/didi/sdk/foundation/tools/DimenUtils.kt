package com.didi.sdk.foundation.tools

/**
 * Sizes in pixels for the app's screen.
 */
object DimenUtils {

    /**
     * dp converted to pixels, rounded to the nearest pixel.
     */
    @JvmStatic
    fun dp2px(dp: Int): Int =
        (dp * FoundationConfig.getContext().resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun getDimensionPixelSize(resId: Int): Int =
        FoundationConfig.getContext().resources.getDimensionPixelSize(resId)
}
