/*
 * Shows the rows that HomeRepository builds as a RecyclerView list diffed by DiffUtil. Rows match
 * by view type, so the header row stays one item across updates. When its content differs,
 * getChangePayload collects the changed header fields by HomePageInfo key. The three-argument
 * onBindViewHolder then merges these maps and hands them to the holder's bindPartial instead of
 * doing a full bind.
 */
package com.peltelin.driver.home.component.mainview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.peltelin.driver.home.component.mainview.viewholder.emptytips.HomeEmptyViewHolder
import com.peltelin.driver.home.component.mainview.viewholder.header.HomeHeaderViewHolder
import com.peltelin.driver.home.model.HomePageInfo

/**
 * The home list: the header card, then the empty tips. A changed header is bound partially, with
 * only the fields that changed.
 */
class HomeListAdapter : ListAdapter<HomeListAdapter.ItemData, HomeListAdapter.AbsViewHolder>(DIFF) {

    /** One row: its view type and what it shows. */
    data class ItemData(val type: Int, val content: Any?)

    abstract class AbsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(itemData: ItemData, position: Int)

        /** The changed fields only, by name; rows without partial binding ignore them. */
        open fun bindPartial(payloads: MutableMap<String, Any?>) {
        }
    }

    override fun getItemViewType(position: Int): Int = getItem(position).type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Any other type, TYPE_EMPTY_TIPS included, gets the empty-tips holder.
            TYPE_HEADER -> HomeHeaderViewHolder.build(inflater, parent)
            else -> HomeEmptyViewHolder.build(inflater, parent)
        }
    }

    override fun onBindViewHolder(holder: AbsViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun onBindViewHolder(holder: AbsViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty list means a full bind, as for a newly shown row or a change whose payload was
        // null.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        val changed = LinkedHashMap<String, Any?>()
        @Suppress("UNCHECKED_CAST")
        payloads.forEach { changed.putAll(it as Map<String, Any?>) }
        holder.bindPartial(changed)
    }

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_EMPTY_TIPS = 1

        private val DIFF = object : DiffUtil.ItemCallback<ItemData>() {
            // The home list holds at most one row of each type, so type alone pairs the old header
            // row with the new one.
            override fun areItemsTheSame(oldItem: ItemData, newItem: ItemData) = oldItem.type == newItem.type

            // Data class equality compares type and content, so a header copy with any one line
            // changed counts as changed.
            override fun areContentsTheSame(oldItem: ItemData, newItem: ItemData) = oldItem == newItem

            override fun getChangePayload(oldItem: ItemData, newItem: ItemData): Any? {
                // A null payload makes RecyclerView rebind the row fully. For example, if only the
                // location changes from "A" to "B", the payload is {location: "B"}.
                val old = oldItem.content as? HomePageInfo.HeaderInfo ?: return null
                val new = newItem.content as? HomePageInfo.HeaderInfo ?: return null
                val changed = LinkedHashMap<String, Any?>()
                if (old.title != new.title) changed[HomePageInfo.KEY_TITLE] = new.title
                if (old.status != new.status) changed[HomePageInfo.KEY_STATUS] = new.status
                if (old.hotMap != new.hotMap) changed[HomePageInfo.KEY_HOT_MAP] = new.hotMap
                if (old.location != new.location) changed[HomePageInfo.KEY_LOCATION] = new.location
                if (old.reward != new.reward) changed[HomePageInfo.KEY_REWARD] = new.reward
                return changed
            }
        }
    }
}
