/*
 * Wires the instant order list's view to InstantOrderListViewModel. Orders from orderListLiveData
 * fill the adapter. Pulls and load-mores on the refresh layout call loadFirstPage and loadMore,
 * and the model's refresh, auto-refresh, grab, toast, dialog and disable-info LiveData are handed
 * to observers that take this fragment. The model is made in onCreate and gets the view's
 * lifecycle owner in onViewCreated before start is called; onDestroyView takes that owner back.
 */
package com.didi.sdk.business.orderselector.view.instant_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.orderselector.R
import com.didi.sdk.business.orderselector.model.AutoRefreshState
import com.didi.sdk.business.orderselector.view.OrderSelectorActivity
import com.didi.sdk.business.orderselector.view.widgets.KfSmartRefreshLayout
import com.didi.sdk.business.orderselector.view.widgets.dialog.GrabLoadingDialog
import com.didi.sdk.business.view.dialog.center_style.KfNoticeDialogFactory

/**
 * The list of open orders with its auto-refresh count-down; pull to refresh, scroll on to load more.
 * A closed selector hands over to the time-fence page.
 */
class InstantOrderListFragment : Fragment() {

    lateinit var viewModel: InstantOrderListViewModel
        private set

    val refreshRunnable: Runnable = RefreshRunnable(this)

    var loadingDialog: GrabLoadingDialog? = null

    val dialogFactory: DialogServiceProvider.DialogFactory? = KfNoticeDialogFactory()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same model, with its pages and timers, outlives a
        // re-created view.
        viewModel = ViewModelProvider(this)[InstantOrderListViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.layout_order_selector_instant_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val owner = viewLifecycleOwner
        // Observers below are bound to the view's lifecycle, so they go with the view and a
        // re-created view doesn't stack duplicates on the model that stays.
        viewModel.lifecycleOwner = owner

        // A tapped order goes to grab; the second callback reloads through the refresh layout
        // rather than loading directly.
        val adapter = InstantOrderListAdapter({ viewModel.grab(it) }, { viewModel.retryAutoRefresh() })
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(AdapterScrollListener(adapter))
        val refreshLayout = view.findViewById<KfSmartRefreshLayout>(R.id.refreshLayout)
        refreshLayout.setOnRefreshListener { viewModel.loadFirstPage() }
        refreshLayout.setOnLoadMoreListener { viewModel.loadMore() }

        viewModel.orderListLiveData.observe(owner) { adapter.setData(it) }
        viewModel.refreshLayoutStateLiveData.observe(owner, RefreshLayoutStateObserver(this))
        // Both observers get every auto-refresh value, in the order they were added.
        viewModel.autoRefreshLiveData.observe(owner, AutoRefreshStateObserver<AutoRefreshState>(this))
        viewModel.autoRefreshLiveData.observe(owner, AutoRefreshStateObserver2(this))
        viewModel.grabLoadingLiveData.observe(owner, GrabLoadingObserver(this))
        viewModel.toastLiveData.observe(owner, ToastObserver)
        viewModel.dialogLiveData.observe(owner, DialogInfoObserver(this))
        // Hosts other than OrderSelectorActivity ignore the disable info.
        viewModel.disableInfoLiveData.observe(owner) { (activity as? OrderSelectorActivity)?.showTimeFence(it) }
        // The model starts once, so a view re-created on the same model loads nothing by itself.
        viewModel.start()
    }

    override fun onDestroyView() {
        // Cleared before super, so the model keeps no owner of a destroyed view.
        viewModel.lifecycleOwner = null
        super.onDestroyView()
    }
}
