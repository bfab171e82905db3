/*
 * Binds the list footer row: the item data and position are ignored, the row is forced visible on
 * every bind and the click listener goes onto its refresh button.
 */
package com.didi.sdk.business.orderselector.view.instant_list

import android.view.View
import com.didi.sdk.business.orderselector.R
import com.didi.sdk.tools.widgets.KfTextView

class FootViewViewHolder(val view: View) : BaseRecyclerViewHolder(view) {
    private val refreshBtn = view.findViewById<KfTextView>(R.id.refreshTipsBtn)

    override fun bind(itemData: InstantOrderListAdapter.Data, position: Int, listener: View.OnClickListener) {
        view.visibility = View.VISIBLE
        refreshBtn.setOnClickListener(listener)
    }
}
