/*
 * Renders a flat list of Data rows, where the type picks the holder: TYPE_FOOTER gets the footer
 * layout and any other type gets an order card. Binding an order row records its oid in shownOids
 * and attaches a listener that calls onGrab. onScrollIdle moves those oids into trackedOids and
 * sends one event for each oid seen for the first time. trackedOids is not cleared by setData, so
 * an order is tracked at most once in the adapter's life.
 */
package com.didi.sdk.business.orderselector.view.instant_list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.Tracker
import com.didi.sdk.business.orderselector.R
import com.didi.sdk.business.orderselector.model.InstantOrder
import com.didi.sdk.business.orderselector.time.TimeHelper

/**
 * The open orders, one card each, and at the end of a list with no more pages a footer whose button
 * reloads it. A card's grab button goes to [onGrab]; orders shown are tracked once each when a
 * scroll comes to rest.
 */
class InstantOrderListAdapter(
    private val onGrab: (InstantOrder) -> Unit,
    private val onFooterRefresh: () -> Unit
) : RecyclerView.Adapter<BaseRecyclerViewHolder>() {

    /** One row: an order, or the footer. */
    class Data(val type: Int, val order: InstantOrder? = null)

    private val items = ArrayList<Data>()
    /**
     * Keeps insertion order, so events go out in the order rows were bound. Duplicates are
     * collapsed, and the set is emptied on each idle.
     */
    private val shownOids = LinkedHashSet<String>()
    /**
     * Every oid already tracked; nothing removes entries, so the set only grows.
     */
    private val trackedOids = HashSet<String>()

    fun setData(data: List<Data>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    /** Tracks the orders that came into view since the last rest. */
    fun onScrollIdle() {
        for (oid in shownOids) {
            // add returns false for an oid tracked before, which skips the repeat event.
            if (trackedOids.add(oid)) {
                Tracker.getInstance().trackEvent(EVENT_CARD_SHOWN, mapOf("oid" to oid))
            }
        }
        shownOids.clear()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_FOOTER) {
            FootViewViewHolder(inflater.inflate(R.layout.layout_order_selector_list_footer, parent, false))
        } else {
            OrderViewHolder(inflater.inflate(R.layout.layout_order_selector_order_item, parent, false))
        }
    }

    override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        val data = items[position]
        // A footer click calls onFooterRefresh. An order click calls onGrab, unless the row has no
        // order.
        val listener = if (data.type == TYPE_FOOTER) {
            View.OnClickListener { onFooterRefresh() }
        } else {
            // Rows without an oid are never tracked.
            data.order?.oid?.let { shownOids.add(it) }
            View.OnClickListener { data.order?.let(onGrab) }
        }
        holder.bind(data, position, listener)
    }

    private class OrderViewHolder(view: View) : BaseRecyclerViewHolder(view) {
        private val route = view.findViewById<TextView>(R.id.orderRoute)
        private val info = view.findViewById<TextView>(R.id.orderInfo)
        private val grabBtn = view.findViewById<TextView>(R.id.grabBtn)

        override fun bind(itemData: Data, position: Int, listener: View.OnClickListener) {
            // A row with no order keeps whatever a recycled view showed last.
            val order = itemData.order ?: return
            val context = itemView.context
            route.text = context.getString(R.string.order_selector_route, order.fromName, order.toName)
            // Uses the server-corrected clock and truncates to whole minutes. A departure 630 s
            // ahead gives 10. A departure already past gives 0, not a negative number.
            val minutesLeft = ((order.departureTime - TimeHelper.currentTimeSeconds()) / 60).coerceAtLeast(0L)
            info.text = context.getString(R.string.order_selector_order_info,
                order.distance / 1000.0, order.price, minutesLeft)
            grabBtn.setOnClickListener(listener)
        }
    }

    companion object {
        const val TYPE_ORDER = 0
        const val TYPE_FOOTER = 1
        private const val EVENT_CARD_SHOWN = "hh_order_selector_card_sw"
    }
}
