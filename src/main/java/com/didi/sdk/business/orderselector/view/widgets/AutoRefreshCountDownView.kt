package com.didi.sdk.business.orderselector.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.didi.sdk.business.orderselector.R
import com.didi.sdk.business.orderselector.constants.OrderSelectorConstants

/**
 * One line over the order list: a text and the seconds left of a count-down (the auto refresh, or
 * the selector's closing).
 */
class AutoRefreshCountDownView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : TextView(context, attrs) {

    private var desc: String = context.getString(R.string.auto_refresh_desc)
    private var secondsLeft = 0L
    private var totalSeconds = OrderSelectorConstants.AUTO_REFRESH_DURATION_IN_SECOND

    /** The seconds left of a count-down that ran [total] seconds. */
    fun setCountDown(countDown: Long, total: Long) {
        secondsLeft = countDown
        totalSeconds = total
        show()
    }

    /** Shows the count-down as it begins. */
    fun start() {
        secondsLeft = totalSeconds
        show()
    }

    fun update(countDown: Long, desc: String?) {
        secondsLeft = countDown
        this.desc = desc.orEmpty()
        show()
    }

    fun reset() {
        secondsLeft = 0L
        totalSeconds = OrderSelectorConstants.AUTO_REFRESH_DURATION_IN_SECOND
        desc = context.getString(R.string.auto_refresh_desc)
        text = ""
    }

    private fun show() {
        text = context.getString(R.string.order_selector_count_down, desc, secondsLeft)
    }
}
