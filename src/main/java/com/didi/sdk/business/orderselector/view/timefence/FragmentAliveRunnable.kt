/*
 * Starts the page-in animation only if the fragment is still added and not being removed.
 */
package com.didi.sdk.business.orderselector.view.timefence

internal class FragmentAliveRunnable(private val fragment: TimeFenceInterceptFragment) : Runnable {
    override fun run() {
        if (fragment.isAdded && !fragment.isRemoving) {
            fragment.animPageIn()
        }
    }
}
