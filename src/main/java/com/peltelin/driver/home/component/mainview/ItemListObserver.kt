/*
 * Keeps one HomeListAdapter on the fragment's listAdapter field and hands every list update to it.
 * The RecyclerView is found through requireView, so the first update must arrive while the
 * fragment's view exists. After each submit, an exposure report is sent, but only when the view
 * model says the user is online.
 */
package com.peltelin.driver.home.component.mainview

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.peltelin.driver.R
import com.peltelin.driver.util.ExposureReporter

/**
 * 列表数据观察者
 * 将变化的数据提交到 RecyclerView 适配器，适配器不存在时先创建并绑定。
 */
internal class ItemListObserver<T>(private val fragment: HomeFragment) : Observer<List<HomeListAdapter.ItemData>> {

    override fun onChanged(data: List<HomeListAdapter.ItemData>) {
        submitList(data)
    }

    fun submitList(data: List<HomeListAdapter.ItemData>) {
        var adapter = fragment.listAdapter
        // A null adapter means nothing has been bound yet. Storing the new adapter on the fragment
        // means later updates reuse it instead of attaching another.
        if (adapter == null) {
            adapter = HomeListAdapter()
            fragment.listAdapter = adapter
            val recyclerView: RecyclerView = fragment.requireView().findViewById(R.id.homeListView)
            recyclerView.adapter = adapter
        }
        adapter.submitList(data)

        // 在线状态下上报曝光
        if (fragment.viewModel.isOnline) {
            ExposureReporter.getInstance().report()
        }
    }
}
