/*
 * Maps each refresh-layout state posted to the fragment onto the pull-to-refresh layout: ending a
 * refresh or load-more with success or failure, switching load-more on or off, or starting an
 * automatic refresh from the top of the list. Before any of this, every change runs the fragment's
 * refresh runnable at once and schedules it again. Views are looked up through requireView on each
 * use, so changes must arrive while the fragment has a view.
 */
package com.didi.sdk.business.orderselector.view.instant_list

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.OrderLogger
import com.didi.sdk.business.orderselector.R
import com.didi.sdk.business.orderselector.constants.RefreshLayoutState
import com.didi.sdk.business.orderselector.view.widgets.KfSmartRefreshLayout
import com.didi.sdk.tools.utils.HandlerUtils

/**
 * 刷新布局状态
 */
internal class RefreshLayoutStateObserver<T>(private val fragment: InstantOrderListFragment) : Observer<T?> {
    override fun onChanged(t: T?) {
        // Null passes through this cast and is handled below as an unknown state.
        updateRefreshLayoutState(t as RefreshLayoutState?)
    }

    fun updateRefreshLayoutState(state: RefreshLayoutState?) {
        // Calls viewModel.refresh() now through RefreshRunnable, then posts the same runnable with
        // a delay argument of 1000, for every state including null.
        fragment.refreshRunnable.run()
        HandlerUtils.postDelayed(fragment.refreshRunnable, 1000)
        if (state != null) {
            when (state) {
                RefreshLayoutState.REFRESH_SUCCEED -> {
                    OrderLogger.getInstance().log("orders -> ", "refreshLayoutState REFRESH_SUCCEED")
                    fragment.requireView().findViewById<KfSmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                    // A successful refresh re-enables load-more, undoing any earlier no-more-data
                    // state.
                    fragment.requireView().findViewById<KfSmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(true)
                }
                RefreshLayoutState.REFRESH_FAIL -> {
                    OrderLogger.getInstance().log("orders -> ", "refreshLayoutState  REFRESH_FAIL")
                    // Passing false ends the refresh as unsuccessful; load-more is left as it was.
                    fragment.requireView().findViewById<KfSmartRefreshLayout>(R.id.refreshLayout).finishRefresh(false)
                }
                RefreshLayoutState.LOAD_SUCCEED -> {
                    OrderLogger.getInstance().log("orders -> ", "refreshLayoutState LOAD_SUCCEED")
                    fragment.requireView().findViewById<KfSmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                    fragment.requireView().findViewById<KfSmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(true)
                }
                RefreshLayoutState.LOAD_FAIL -> {
                    OrderLogger.getInstance().log("orders -> ", "refreshLayoutState  LOAD_FAIL")
                    // A failed load still leaves load-more enabled for another attempt.
                    fragment.requireView().findViewById<KfSmartRefreshLayout>(R.id.refreshLayout).finishLoadMore(false)
                    fragment.requireView().findViewById<KfSmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(true)
                }
                RefreshLayoutState.LOAD_SUCCEED_WITH_NO_MORE -> {
                    OrderLogger.getInstance().log("orders -> ", "refreshLayoutState  LOAD_SUCCEED_WITH_NO_MORE")
                    fragment.requireView().findViewById<KfSmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
                    // Turning load-more off after the last page stops further page requests from
                    // the footer.
                    fragment.requireView().findViewById<KfSmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
                }
                RefreshLayoutState.REFRESH_SUCCEED_WITH_NO_MORE -> {
                    OrderLogger.getInstance().log("orders -> ", "refreshLayoutState REFRESH_SUCCEED_WITH_NO_MORE")
                    fragment.requireView().findViewById<KfSmartRefreshLayout>(R.id.refreshLayout).finishRefreshWithNoMoreData()
                    // Same as the load case, but for a refresh that already returned every item.
                    fragment.requireView().findViewById<KfSmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
                }
                RefreshLayoutState.AUTO_REFRESH -> {
                    OrderLogger.getInstance().log("orders -> ", "refreshLayoutState AUTO_REFRESH 1")
                    // Skipped while a refresh is running, so an auto-refresh never starts a second
                    // one on top of it.
                    if (!fragment.requireView().findViewById<KfSmartRefreshLayout>(R.id.refreshLayout).isRefreshing) {
                        OrderLogger.getInstance().log("orders -> ", "refreshLayoutState AUTO_REFRESH 2")
                        // Jumps to the first row before starting the refresh.
                        fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(0)
                        fragment.requireView().findViewById<KfSmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
                    }
                }
                else -> {
                    // Any other state only re-enables load-more.
                    OrderLogger.getInstance().log("orders -> ", "refreshLayoutState  unknown")
                    fragment.requireView().findViewById<KfSmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(true)
                }
            }
        } else {
            OrderLogger.getInstance().log("orders -> ", "refreshLayoutState  unknown")
            fragment.requireView().findViewById<KfSmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(true)
        }
    }
}
