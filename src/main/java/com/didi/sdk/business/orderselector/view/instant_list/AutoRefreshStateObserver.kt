/*
 * Shows the auto-refresh countdown view when the observed state is a running countdown and passes
 * it the remaining and total time; any other state leaves the view as it is, without hiding it.
 */
package com.didi.sdk.business.orderselector.view.instant_list

import android.view.View
import androidx.lifecycle.Observer
import com.didi.sdk.business.orderselector.R
import com.didi.sdk.business.orderselector.model.AutoRefreshState
import com.didi.sdk.business.orderselector.view.widgets.AutoRefreshCountDownView

internal class AutoRefreshStateObserver<T>(private val fragment: InstantOrderListFragment) : Observer<T?> {
    override fun onChanged(t: T?) {
        // The cast fails on null or on any other type, so the observed LiveData must hold an
        // AutoRefreshState.
        updateAutoRefreshView(t as AutoRefreshState)
    }

    fun updateAutoRefreshView(info: AutoRefreshState) {
        // state 2 marks a running countdown
        if (info.state == 2) {
            fragment.requireView().findViewById<AutoRefreshCountDownView>(R.id.autoRefreshView).visibility = View.VISIBLE
            fragment.requireView().findViewById<AutoRefreshCountDownView>(R.id.autoRefreshView).setCountDown(info.countDownTime, info.totalTime)
        }
    }
}
