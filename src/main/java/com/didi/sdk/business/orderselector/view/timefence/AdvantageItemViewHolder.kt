/*
 * Binds one advantage entry, an icon and a title, into a list row: onCreateView looks up the two
 * child views once, and bindTo then fills them from each item it is given.
 */
package com.didi.sdk.business.orderselector.view.timefence

import android.view.View

import com.didi.sdk.business.orderselector.R
import com.didi.sdk.business.orderselector.model.OrderSelectorDisableInfo
import com.didi.sdk.tools.widgets.KfTextView
import com.didi.sdk.tools.widgets.NetImageView
import com.didi.sdk.tools.widgets.adapterview.BaseViewHolder

internal class AdvantageItemViewHolder(val itemView: View) : BaseViewHolder<OrderSelectorDisableInfo.AdvantageInfo.Item>(itemView) {
    private var iconView: NetImageView? = null
    private var titleView: KfTextView? = null

    override fun onCreateView(itemView: View?) {
        iconView = itemView?.findViewById(R.id.icon)
        titleView = itemView?.findViewById(R.id.title)
    }

    override fun bindTo(item: OrderSelectorDisableInfo.AdvantageInfo.Item?) {
        // A null item leaves the row unchanged, and a view that was not found is skipped instead
        // of failing.
        item ?: return
        titleView?.text = item.title
        iconView?.also {
            it.loadImage(item.icon, R.drawable.ic_bg_default_round)
        }
    }

}
