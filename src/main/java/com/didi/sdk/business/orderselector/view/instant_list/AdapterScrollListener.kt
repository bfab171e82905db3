/*
 * Tells the adapter when the list stops after a vertical scroll: onScrolled arms a flag on any
 * vertical movement, and onScrollStateChanged calls adapter.onScrollIdle once when the state turns
 * idle, then clears the flag.
 */
package com.didi.sdk.business.orderselector.view.instant_list

import android.util.Log
import androidx.recyclerview.widget.RecyclerView

/**
 * Tells the adapter once a vertical scroll has come to rest.
 */
class AdapterScrollListener(private val adapter: InstantOrderListAdapter) : RecyclerView.OnScrollListener() {
    /**
     * True only between a vertical movement and the next idle state, so horizontal-only scrolls
     * never reach the adapter.
     */
    var isScrolled = false

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (isScrolled && newState == RecyclerView.SCROLL_STATE_IDLE) {
            Log.e("orders", "onScrollStateChanged SCROLL_STATE_IDLE")
            adapter.onScrollIdle()
            isScrolled = false
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy != 0) {
            isScrolled = true
        }
    }
}
