/*
 * Drives the auto-refresh countdown: each tick writes the remaining whole seconds into the view
 * model's auto-refresh state and posts it, and on finish the refresh is either retried or
 * auto-refresh is ended. A flag set through updatePreparingCloseFlag mutes ticks while closing.
 */
package com.didi.sdk.business.orderselector.view.instant_list

import androidx.lifecycle.Lifecycle
import com.didi.sdk.business.orderselector.model.AutoRefreshState
import kotlin.math.ceil

class AutoRefreshTimeCountListener(private val viewModel: InstantOrderListViewModel) : AutoRefreshCountDownListener() {
    private var isPreparingToClose = false
    override fun updatePreparingCloseFlag(preparingClose: Boolean) {
        isPreparingToClose = preparingClose
    }

    override fun onTick(millisUntilFinished: Long) {
        if (!isPreparingToClose) {
            val autoRefreshLiveData = viewModel.autoRefreshLiveData
            // The existing state object is changed in place and posted again; an empty LiveData
            // throws here.
            val autoRefreshState = autoRefreshLiveData.value!! as AutoRefreshState
            // state 2 marks a running countdown
            autoRefreshState.state = 2
            // Rounds up, so 4200 ms left gives ceil(4.2) = 5 and 1 ms left gives 1.
            autoRefreshState.countDownTime = ceil(millisUntilFinished * 1.0 / 1000).toLong()
            autoRefreshLiveData.postValue(autoRefreshState)
        }
    }

    override fun onFinish() {
        // Retries only with an owner that is at least STARTED and no page load in progress;
        // otherwise auto-refresh is ended.
        if (viewModel.lifecycleOwner != null
                && viewModel.lifecycleOwner!!.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
                && !viewModel.pageModel.isLoading) {
            viewModel.retryAutoRefresh()
        } else {
            viewModel.finishAutoRefresh(true)
        }
    }
}
