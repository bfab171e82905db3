/*
 * Shows the home list's header row: build wraps a new HomeHeaderContainerView, bind hands it a
 * HeaderInfo when the item is type 0, and bindPartial forwards keyed payloads for partial
 * refreshes.
 */
package com.peltelin.driver.home.component.mainview.viewholder.header

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.didi.sdk.business.api.AppInfoService
import com.peltelin.driver.home.component.mainview.HomeListAdapter.AbsViewHolder
import com.peltelin.driver.home.component.mainview.HomeListAdapter.ItemData
import com.peltelin.driver.home.component.mainview.widgets.header.HomeHeaderContainerView
import com.peltelin.driver.home.model.HomePageInfo

class HomeHeaderViewHolder(itemView: View) : AbsViewHolder(itemView) {
    /**
     * The cast holds because build always creates a HomeHeaderContainerView; any other itemView
     * throws ClassCastException on construction.
     */
    private val headerView = itemView as HomeHeaderContainerView

    override fun bind(itemData: ItemData, position: Int) {
        if (itemData.type == 0 && itemData.content is HomePageInfo.HeaderInfo) {
            headerView.bind(itemData.content as HomePageInfo.HeaderInfo)
        } else {
            // In release builds a mismatched item is skipped silently; in debug builds
            // check(false) throws IllegalStateException naming the wrong type.
            if(AppInfoService.getInstance().isDebug) {
                check(false) { "The type(${itemData.type}) mismatch, expect type is 0" }
            }
        }
    }

    override fun bindPartial(payloads: MutableMap<String, Any?>) {
        headerView.bindPartial(payloads)
    }

    companion object {
        fun build(layoutInflater: LayoutInflater, root: ViewGroup): HomeHeaderViewHolder {
            val view = HomeHeaderContainerView(root.context)
            return HomeHeaderViewHolder(view)
        }
    }
}
