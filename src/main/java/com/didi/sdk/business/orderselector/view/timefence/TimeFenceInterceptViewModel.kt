/*
 * Holds the intercept page's disable info. setupWith reads it from the fragment arguments and
 * posts it; for a closed status with a future end time, it also runs a countdown whose finish
 * posts null to close the page. onCleared cancels that timer.
 */
package com.didi.sdk.business.orderselector.view.timefence

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.didi.sdk.business.orderselector.constants.OpenStatus
import com.didi.sdk.business.orderselector.model.OrderSelectorDisableInfo
import com.didi.sdk.business.orderselector.view.instant_list.CountDownTimerCount
import com.didi.sdk.tools.utils.TimerCount

internal class TimeFenceInterceptViewModel : ViewModel() {
    /**
     * Kept internal so DisallowCountListener can post to it; observers use the read-only pageInfo.
     */
    internal val mutablePageInfo = MutableLiveData<OrderSelectorDisableInfo>()
    val pageInfo: LiveData<OrderSelectorDisableInfo> = mutablePageInfo

    private val disallowTimeCountListener = DisallowCountListener(this)
    private var disallowTimer: TimerCount? = null

    internal fun setupWith(page: TimeFenceInterceptFragment) {
        val disableInfo = page.arguments?.getParcelable<OrderSelectorDisableInfo>("disallowInfo")
        disableInfo?.also {
            mutablePageInfo.postValue(it)
            if (it.status == OpenStatus.CLOSED.value) {
                // Seconds left are endTime minus now: endTime 1000 and now 940 give 60, while an
                // end time of zero or one already past starts no countdown.
                val timeLeftInSeconds =
                    it.headerInfo?.takeIf { header -> header.endTime > 0L }
                        ?.let { header -> header.endTime - com.didi.sdk.business.orderselector.time.TimeHelper.currentTimeSeconds() }
                if (timeLeftInSeconds != null && timeLeftInSeconds > 0) {
                    startDisallowCountDown(timeLeftInSeconds)
                }
            }
        }
    }

    override fun onCleared() {
        stopDisallowCountDown()
        super.onCleared()
    }

    private fun startDisallowCountDown(timeLeftInSeconds: Long) {
        // Cancels any earlier timer first, so two countdowns never run at once.
        stopDisallowCountDown()
        disallowTimer = CountDownTimerCount(timeLeftInSeconds, disallowTimeCountListener).apply {
            start()
        }
    }

    private fun stopDisallowCountDown() {
        disallowTimer?.cancel()
    }
}
