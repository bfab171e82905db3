/*
 * Turns countdown ticks into auto-refresh state updates and runs a callback when the countdown
 * ends. Each tick marks closing as being prepared, rewrites the shared state to status 2 and posts
 * it to the LiveData.
 */
package com.didi.sdk.business.orderselector.view.instant_list

import kotlin.math.ceil

class CloseRefreshCountListener(
    private val viewModel: InstantOrderListViewModel.StartCloseCountDownTask,
    private val finishCallback: () -> Unit
) : CountDownListener() {


    override fun onFinish() {
        viewModel.getTimer()?.cancel()
        finishCallback.invoke()
    }

    override fun onTick(millisUntilFinished: Long) {
        viewModel.getPreparingCallback()?.invoke(true)
        val liveData = viewModel.getAutoRefreshLiveData()
        // Requires the LiveData to already hold a state; the same object is changed in place and
        // posted again.
        val state = viewModel.getAutoRefreshLiveData().value!!
        // 2: the view shows the remaining seconds and desc
        state.status = 2
        // Rounds up, so 4200 ms left shows as 5 seconds.
        state.countdownSeconds = ceil((millisUntilFinished * 1.0) / 1000).toLong()
        state.desc = desc
        liveData.postValue(state)
    }
}
