/*
 * Supplies rows for the advantage list by inflating the item layout and wrapping it in an
 * AdvantageItemViewHolder, which does the binding.
 */
package com.didi.sdk.business.orderselector.view.timefence

import android.view.LayoutInflater
import android.view.ViewGroup

import com.didi.sdk.business.orderselector.R
import com.didi.sdk.business.orderselector.model.OrderSelectorDisableInfo
import com.didi.sdk.tools.widgets.adapterview.BaseAdapter
import com.didi.sdk.tools.widgets.adapterview.BaseViewHolder

internal class AdvantageListAdapter : BaseAdapter<OrderSelectorDisableInfo.AdvantageInfo.Item>() {
    override fun createViewHolder(position: Int, parent: ViewGroup?): BaseViewHolder<OrderSelectorDisableInfo.AdvantageInfo.Item> {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // without adding it to the parent here.
        val rootView = LayoutInflater.from(parent?.context).inflate(R.layout.layout_order_selector_advantage_list_item, parent, false)
        return AdvantageItemViewHolder(rootView)
    }
}
