package com.didi.sdk.business.orderselector.view.timefence

import androidx.lifecycle.Observer

import com.didi.sdk.business.orderselector.model.OrderSelectorDisableInfo

internal class PageInfoObserver(private val fragment: TimeFenceInterceptFragment) :
    Observer<OrderSelectorDisableInfo?> {
    override fun onChanged(disableInfo: OrderSelectorDisableInfo?) {
        onPageInfoChanged(disableInfo)
    }

    /**
     * Exactly one branch runs for each value: non-null info is rendered, and null starts the exit
     * animation instead.
     */
    fun onPageInfoChanged(disableInfo: OrderSelectorDisableInfo?) {
        if (disableInfo != null) {
            fragment.showDisableInfo(disableInfo)
        }
        // a null value, posted when the disallow count down finishes, closes the page
        disableInfo ?: fragment.animPageOut()
    }
}
