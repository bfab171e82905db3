/*
 * Connects the disallow countdown to the view model: ticks are ignored, and when time runs out it
 * posts null as the page info.
 */
package com.didi.sdk.business.orderselector.view.timefence

import com.didi.sdk.business.orderselector.view.instant_list.CountDownListener

internal class DisallowCountListener(
    private val viewModel: TimeFenceInterceptViewModel,
) : CountDownListener() {
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        viewModel.mutablePageInfo.postValue(null)
    }
}
