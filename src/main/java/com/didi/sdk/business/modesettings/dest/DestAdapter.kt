/*
 * Keeps its own list of route plans and binds each plan to one CheckedTextView row. A row is
 * checked only when its selected value is 1, and its click goes to DestItemClickListener together
 * with this adapter and the plan. getItems returns the backing list itself, not a copy, to code
 * outside the adapter, such as DestView.selectedRoutePlan.
 */
package com.didi.sdk.business.modesettings.dest

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.modesettings.R
import com.didi.sdk.business.modesettings.model.RealItems

/**
 * The route plans of the destination section, one row each; a click selects the row alone
 * (DestItemClickListener).
 */
class DestAdapter : RecyclerView.Adapter<DestAdapter.Holder>() {

    private val items = ArrayList<RealItems.IsDirect>()

    fun setItems(list: List<RealItems.IsDirect>) {
        // Clearing and then copying means that later changes to the caller's list do not reach the
        // adapter. Every row is redrawn after the copy.
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context).inflate(R.layout.mode_settings_route_plan_item, parent, false) as CheckedTextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        // Any value other than 1, including 0, shows the row unchecked.
        holder.title.isChecked = item.selected == 1
        holder.title.setOnClickListener(DestItemClickListener(this, item))
    }

    class Holder(val title: CheckedTextView) : RecyclerView.ViewHolder(title)

    companion object {
        @JvmStatic
        fun getItems(adapter: DestAdapter): List<RealItems.IsDirect> = adapter.items
    }
}
