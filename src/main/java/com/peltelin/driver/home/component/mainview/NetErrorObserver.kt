/*
 * Switches the home screen between its main list and the net error layout according to each
 * Boolean it observes. Every branch hides one view and shows the other, so after any update
 * exactly one of the two is visible. Both views are looked up again through requireView on each
 * call, which fails if the fragment's view is gone.
 */
package com.peltelin.driver.home.component.mainview

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.peltelin.driver.R

/**
 * 网络错误状态观察者
 * 根据网络错误状态切换网络错误视图与主列表的显示/隐藏
 */
internal class NetErrorObserver<T>(private val fragment: HomeFragment) : Observer<Boolean> {

    override fun onChanged(isNetError: Boolean) {
        updateNetError(isNetError)
    }

    fun updateNetError(isNetError: Boolean) {
        // For example, true leaves homeListView GONE and net_error_layout VISIBLE; a later false
        // restores the list and hides the error layout.
        if (isNetError) {
            val homeListView: RecyclerView = fragment.requireView().findViewById(R.id.homeListView)
            homeListView.visibility = View.GONE
            val netErrorLayout: LinearLayout = fragment.requireView().findViewById(R.id.net_error_layout)
            netErrorLayout.visibility = View.VISIBLE
        } else {
            val netErrorLayout: LinearLayout = fragment.requireView().findViewById(R.id.net_error_layout)
            netErrorLayout.visibility = View.GONE
            val homeListView: RecyclerView = fragment.requireView().findViewById(R.id.homeListView)
            homeListView.visibility = View.VISIBLE
        }
    }
}
