package com.didi.sdk.business.orderselector.view.instant_list

import com.didi.sdk.tools.utils.TimerCount

/**
 * A count-down's ticks and end, with the text shown beside it.
 */
abstract class CountDownListener(open var desc: String = "") : TimerCount.TimerListener {
    abstract override fun onTick(millisUntilFinished: Long)

    abstract override fun onFinish()
}
