/*
 * Asks the fragment's view model to refresh each time it runs.
 */
package com.didi.sdk.business.orderselector.view.instant_list

internal class RefreshRunnable(private val fragment: InstantOrderListFragment) : Runnable {
    override fun run() {
        fragment.viewModel.refresh()
    }
}
