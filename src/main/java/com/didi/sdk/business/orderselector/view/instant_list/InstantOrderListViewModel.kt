/*
 * Loads go through RequestManager.fetchOrders, and its callbacks come back to onOrdersLoaded or
 * onOrdersFailed, which update pageModel and then the LiveData the fragment observes. A first page
 * that loads restarts the auto-refresh Timer and may start StartCloseCountDownTask; a response
 * with the closed status stops both and sends disable info instead. A grab goes through
 * RequestManager.grab; success hands the order to GoServingProcessor, a loss shows a dialog and
 * reloads. Most LiveData is set with value, which must run on the main thread; finishAutoRefresh
 * posts instead.
 */
package com.didi.sdk.business.orderselector.view.instant_list

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.business.api.serving.GoServingProcessor
import com.didi.sdk.business.orderselector.R
import com.didi.sdk.business.orderselector.constants.OpenStatus
import com.didi.sdk.business.orderselector.constants.OrderSelectorConstants
import com.didi.sdk.business.orderselector.constants.RefreshLayoutState
import com.didi.sdk.business.orderselector.model.AutoRefreshState
import com.didi.sdk.business.orderselector.model.GrabLoadingState
import com.didi.sdk.business.orderselector.model.InstantOrder
import com.didi.sdk.business.orderselector.model.OrderListResponse
import com.didi.sdk.business.orderselector.model.OrderSelectorDisableInfo
import com.didi.sdk.business.orderselector.time.TimeHelper
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallbackAdapter
import com.didi.sdk.foundation.tools.ResUtils

/**
 * The instant order list: pages of open orders from the server (a pull refreshes the first page, a
 * load-more fetches the next one), the auto-refresh count-down that reloads the list when it ends,
 * the close count-down shown when the selector closes soon, and grabs. A closed selector hands its
 * disable info on for the time-fence page.
 */
class InstantOrderListViewModel : ViewModel() {
    val orderListLiveData = MutableLiveData<List<InstantOrderListAdapter.Data>>()
    val refreshLayoutStateLiveData = MutableLiveData<RefreshLayoutState>()
    /**
     * Starts with a default state, so the auto-refresh observers get a value before anything
     * loads.
     */
    val autoRefreshLiveData = MutableLiveData(AutoRefreshState())
    val grabLoadingLiveData = MutableLiveData<GrabLoadingState>()
    val toastLiveData = MutableLiveData<String?>()
    val dialogLiveData = MutableLiveData<DialogServiceProvider.DialogInfo>()
    val disableInfoLiveData = MutableLiveData<OrderSelectorDisableInfo>()

    /**
     * Set by the fragment while its view lives, and null otherwise.
     */
    var lifecycleOwner: LifecycleOwner? = null
    val pageModel = PageModel()

    private val requestManager = RequestManager(this)
    private val autoRefreshListener = AutoRefreshTimeCountListener(this)
    /**
     * The running auto-refresh timer, or null once cancelled.
     */
    private var autoRefreshTimer: Timer? = null
    private var closeCountDownTask: StartCloseCountDownTask? = null
    /**
     * Kept here, not in the fragment, so it lasts as long as the model.
     */
    private var started = false

    /** Told whether the close count-down runs, so the auto-refresh ticks keep off the view. */
    private val preparingCallback: (Boolean) -> Unit = { autoRefreshListener.updatePreparingCloseFlag(it) }

    /** The pages loaded so far. */
    class PageModel {
        var isLoading = false
        /**
         * The last page that loaded, not the one requested; it moves only in onOrdersLoaded.
         */
        var pageIndex = OrderSelectorConstants.DEFAULT_PAGING_INDEX
        var hasMore = false
        /**
         * Grows with each page; a first page clears it.
         */
        val orders = ArrayList<InstantOrder>()
    }

    /** The first call loads the list, through the refresh layout. */
    fun start() {
        if (!started) {
            started = true
            retryAutoRefresh()
        }
    }

    fun loadFirstPage() {
        load(OrderSelectorConstants.DEFAULT_PAGING_INDEX)
    }

    fun loadMore() {
        // With the first page loaded, this asks for DEFAULT_PAGING_INDEX + 1; if that fails,
        // pageIndex stays put and the next load-more asks for the same page again.
        load(pageModel.pageIndex + 1)
    }

    private fun load(pageIndex: Int) {
        // Cleared again in both onOrdersLoaded and onOrdersFailed.
        pageModel.isLoading = true
        // fetchOrders cancels any list request still running, so a pull during a load-more drops
        // the older one.
        requestManager.fetchOrders(pageIndex)
    }

    /**
     * Shows the list again as it is, once one has come (the departure times are counted against the
     * clock anew). It loads nothing: it runs on every refresh-layout state, so a load here would never stop.
     */
    fun refresh() {
        // Before the first list arrives the value is null; rows() would then give a lone footer,
        // so nothing is shown.
        if (orderListLiveData.value != null) {
            orderListLiveData.value = rows()
        }
    }

    /** Reloads the list through the refresh layout (an automatic pull). */
    fun retryAutoRefresh() {
        // Setting value, not postValue, keeps this on the main thread, before any later state.
        refreshLayoutStateLiveData.value = RefreshLayoutState.AUTO_REFRESH
    }

    /** Stops the auto-refresh count-down; [hide] also takes it off the screen. */
    fun finishAutoRefresh(hide: Boolean) {
        // Cancelled and cleared first, so an old timer can't tick after a new one starts.
        autoRefreshTimer?.cancel()
        autoRefreshTimer = null
        if (hide) {
            // Posted, so this may be called off the main thread.
            autoRefreshLiveData.postValue(AutoRefreshState())
        }
    }

    fun grab(order: InstantOrder) {
        // While a grab's loading state is up, a second tap does nothing.
        if (grabLoadingLiveData.value?.isLoading == true) {
            return
        }
        grabLoadingLiveData.value = GrabLoadingState(true, ResUtils.getString(R.string.order_selector_grab_loading))
        requestManager.grab(order.oid)
    }

    /** A grab has ended: the loading dialog goes and the list is loaded again. */
    fun handleGrabFailed() {
        grabLoadingLiveData.value = GrabLoadingState(false)
        retryAutoRefresh()
    }

    private fun showGrabLost(message: String?) {
        // A null server message falls back to the generic grab-failed text.
        val text = message ?: ResUtils.getString(R.string.order_selector_grab_failed)
        dialogLiveData.value = DialogServiceProvider.DialogInfo.Builder()
            .setMessage(text)
            .setButton(DialogServiceProvider.DialogInfo.DialogButtonInfo.Builder()
                .setText(ResUtils.getString(R.string.order_selector_i_know))
                .setClose(true)
                .build())
            .build()
        // The dialog is set before the grab state is cleared and the list reloads.
        handleGrabFailed()
    }

    private fun onOrdersLoaded(pageIndex: Int, data: OrderListResponse.Data) {
        pageModel.isLoading = false
        // Calibrated first, because startCloseCountDown counts against TimeHelper's clock.
        TimeHelper.calibrate(data.serverTime)
        // A closed selector stops both count-downs, hides the auto-refresh line and sends disable
        // info. It returns before the list or the refresh layout state is touched.
        if (data.openStatus == OpenStatus.CLOSED.value) {
            finishAutoRefresh(true)
            stopCloseCountDown()
            // With no disable info from the server, a blank one still carries the closed status.
            val info = data.disableInfo ?: OrderSelectorDisableInfo()
            info.status = OpenStatus.CLOSED.value
            disableInfoLiveData.value = info
            return
        }
        // A first page replaces the list; any other page appends to it.
        if (pageIndex == OrderSelectorConstants.DEFAULT_PAGING_INDEX) {
            pageModel.orders.clear()
        }
        // A null order list appends nothing.
        pageModel.orders.addAll(data.orders.orEmpty())
        pageModel.pageIndex = pageIndex
        pageModel.hasMore = data.hasMore
        orderListLiveData.value = rows()
        // Only a first page restarts the auto refresh and the close count-down, so a load-more
        // leaves the running timers alone.
        if (pageIndex == OrderSelectorConstants.DEFAULT_PAGING_INDEX) {
            refreshLayoutStateLiveData.value = if (data.hasMore) RefreshLayoutState.REFRESH_SUCCEED
                else RefreshLayoutState.REFRESH_SUCCEED_WITH_NO_MORE
            startAutoRefresh()
            startCloseCountDown(data.closeTime)
        } else {
            refreshLayoutStateLiveData.value = if (data.hasMore) RefreshLayoutState.LOAD_SUCCEED
                else RefreshLayoutState.LOAD_SUCCEED_WITH_NO_MORE
        }
    }

    private fun onOrdersFailed(pageIndex: Int, response: BaseNetResponse?) {
        pageModel.isLoading = false
        // A null response or one without a message toasts the generic load-failed text.
        toastLiveData.value = response?.errmsg ?: ResUtils.getString(R.string.order_selector_load_failed)
        if (pageIndex == OrderSelectorConstants.DEFAULT_PAGING_INDEX) {
            // A failed first page hides the auto-refresh line; a failed load-more leaves the
            // count-down running.
            finishAutoRefresh(true)
            refreshLayoutStateLiveData.value = RefreshLayoutState.REFRESH_FAIL
        } else {
            refreshLayoutStateLiveData.value = RefreshLayoutState.LOAD_FAIL
        }
    }

    private fun rows(): List<InstantOrderListAdapter.Data> {
        // Three orders give three order rows; with hasMore false a footer makes four, and an empty
        // list with no more gives just the footer.
        val rows = pageModel.orders.map { InstantOrderListAdapter.Data(InstantOrderListAdapter.TYPE_ORDER, it) }
        return if (pageModel.hasMore) rows else rows + InstantOrderListAdapter.Data(InstantOrderListAdapter.TYPE_FOOTER)
    }

    private fun startAutoRefresh() {
        // Cancels the old timer without hiding the line, since the new state follows at once.
        finishAutoRefresh(false)
        val seconds = OrderSelectorConstants.AUTO_REFRESH_DURATION_IN_SECOND
        // The line starts full, at AUTO_REFRESH_DURATION_IN_SECOND of
        // AUTO_REFRESH_DURATION_IN_SECOND.
        autoRefreshLiveData.value = AutoRefreshState(1, seconds, seconds, OrderSelectorConstants.AUTO_REFRESH_DESC)
        autoRefreshTimer = Timer(seconds, autoRefreshListener).apply { start() }
    }

    private fun startCloseCountDown(closeTime: Long) {
        stopCloseCountDown()
        // A closeTime of 1000 and a calibrated now of 940 leave 60 seconds, which starts the
        // count-down only if 60 is within CLOSE_ALERT_THRESHOLD_IN_SECOND. A closeTime of 0, or
        // one already past, starts nothing.
        val secondsLeft = closeTime - TimeHelper.currentTimeSeconds()
        if (closeTime > 0L && secondsLeft > 0L && secondsLeft <= OrderSelectorConstants.CLOSE_ALERT_THRESHOLD_IN_SECOND) {
            // Run at once on this thread, not posted.
            closeCountDownTask = StartCloseCountDownTask(this, secondsLeft).also { it.run() }
        }
    }

    private fun stopCloseCountDown() {
        // Each stop clears the preparing flag, even when no close count-down was running.
        closeCountDownTask?.getTimer()?.cancel()
        closeCountDownTask = null
        preparingCallback(false)
    }

    override fun onCleared() {
        // Both timers stop with the model, so none tick into a cleared one.
        finishAutoRefresh(false)
        stopCloseCountDown()
        lifecycleOwner = null
        super.onCleared()
    }

    /**
     * Counts down to the selector's closing time on the auto-refresh view; when it ends the list is
     * loaded again, which brings the closed page.
     */
    class StartCloseCountDownTask(
        private val viewModel: InstantOrderListViewModel,
        private val secondsLeft: Long
    ) : Runnable {
        /**
         * Null until run() starts it.
         */
        private var timer: Timer? = null

        fun getTimer(): Timer? = timer

        fun getPreparingCallback(): ((Boolean) -> Unit)? = viewModel.preparingCallback

        fun getAutoRefreshLiveData(): MutableLiveData<AutoRefreshState> = viewModel.autoRefreshLiveData

        override fun run() {
            // When the close count-down ends, the flag is cleared before the reload, so the
            // auto-refresh ticks may show again.
            val listener = CloseRefreshCountListener(this) {
                viewModel.preparingCallback(false)
                viewModel.retryAutoRefresh()
            }
            listener.desc = OrderSelectorConstants.CLOSE_ALERT_DESC
            // Counts the secondsLeft given at creation, not a time read again here.
            timer = Timer(secondsLeft, listener).apply { start() }
        }
    }

    /** The list and grab requests of this list. */
    class RequestManager(val viewModel: InstantOrderListViewModel) {
        /**
         * The last list request sent, kept so the next fetch can cancel it.
         */
        private var listRequest: NetRequest? = null

        fun fetchOrders(pageIndex: Int) {
            // Named in full because this nested class has the same simple name.
            listRequest?.let { com.didi.sdk.foundation.net.RequestManager.getInstance().cancel(it) }
            val request = NetRequest.Builder()
                .path(API_ORDER_LIST)
                .param("page_index", pageIndex)
                .param("page_size", OrderSelectorConstants.DEFAULT_PAGING_SIZE)
                .param("phone", DriverInfoService.getInstance().phone)
                .build()
            listRequest = request
            NetClient.getInstance().execute(request, object : NetRequestCallbackAdapter<OrderListResponse>() {
                override fun onReceiveResponse(id: String?, result: OrderListResponse?) {
                    val data = result?.data
                    // Success needs a result, errno 0 and data. Anything else goes the failure
                    // way, passing the result on for its message.
                    if (result != null && result.errno == 0 && data != null) {
                        viewModel.onOrdersLoaded(pageIndex, data)
                    } else {
                        viewModel.onOrdersFailed(pageIndex, result)
                    }
                }

                override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                    viewModel.onOrdersFailed(pageIndex, response)
                }
            })
        }

        fun grab(oid: String?) {
            val request = NetRequest.Builder()
                .path(API_GRAB)
                .param("oid", oid)
                .param("phone", DriverInfoService.getInstance().phone)
                .enableRetry(false)
                .build()
            NetClient.getInstance().execute(request, object : NetRequestCallbackAdapter<BaseNetResponse>() {
                override fun onReceiveResponse(id: String?, result: BaseNetResponse?) {
                    if (result != null && result.errno == 0) {
                        // Only a grab the server accepts hands the order id to GoServingProcessor.
                        GoServingProcessor.getInstance().process(oid, GrabSucceedCallback(this@RequestManager))
                    } else {
                        viewModel.showGrabLost(result?.errmsg)
                    }
                }

                override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                    // A network error and a refused grab both end in the same dialog and reload.
                    viewModel.showGrabLost(response?.errmsg)
                }
            })
        }
    }

    companion object {
        /**
         * Request paths for the list and the grab.
         */
        const val API_ORDER_LIST = "order/selector/list"
        const val API_GRAB = "order/selector/grab"
    }
}
