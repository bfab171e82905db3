/*
 * Drives the auto-refresh countdown widget from AutoRefreshState values pushed through LiveData.
 * Each change picks a branch by status: 1 shows the widget and starts it, 2 shows it and updates
 * its seconds and text, and any other status hides and resets it. The widget is looked up in the
 * fragment's view on every change, so values should only arrive while that view exists.
 */
package com.didi.sdk.business.orderselector.view.instant_list

import android.view.View
import androidx.lifecycle.Observer

import com.didi.sdk.business.orderselector.R
import com.didi.sdk.business.orderselector.model.AutoRefreshState
import com.didi.sdk.business.orderselector.view.widgets.AutoRefreshCountDownView

class AutoRefreshStateObserver2(private val fragment: InstantOrderListFragment) : Observer<AutoRefreshState?> {
    /**
     * Expects a non-null state; a null value throws here.
     */
    override fun onChanged(t: AutoRefreshState?) {
        updateAutoRefreshView(t!!)
    }

    /**
     * requireView throws when the fragment has no view, so this must only run between view
     * creation and destruction.
     */
    private fun updateAutoRefreshView(state: AutoRefreshState) {
        // 1: start the countdown, 2: update the countdown, otherwise hide and reset
        when (state.status) {
            1 -> {
                fragment.requireView().findViewById<AutoRefreshCountDownView>(R.id.autoRefreshView).visibility =
                    View.VISIBLE
                fragment.requireView().findViewById<AutoRefreshCountDownView>(R.id.autoRefreshView).start()
            }
            2 -> {
                fragment.requireView().findViewById<AutoRefreshCountDownView>(R.id.autoRefreshView).visibility =
                    View.VISIBLE
                // For example, countdownSeconds 5 and a desc make the widget show 5 with that
                // text.
                fragment.requireView().findViewById<AutoRefreshCountDownView>(R.id.autoRefreshView)
                    .update(state.countdownSeconds, state.desc)
            }
            else -> {
                fragment.requireView().findViewById<AutoRefreshCountDownView>(R.id.autoRefreshView).visibility =
                    View.GONE
                fragment.requireView().findViewById<AutoRefreshCountDownView>(R.id.autoRefreshView).reset()
            }
        }
    }
}
