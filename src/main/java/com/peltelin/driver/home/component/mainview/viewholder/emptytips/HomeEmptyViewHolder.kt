/*
 * Supplies the home list's empty-state row: build inflates a fixed layout, and bind ignores its
 * item, so the row shows no per-item content.
 */
package com.peltelin.driver.home.component.mainview.viewholder.emptytips

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.peltelin.driver.R
import com.peltelin.driver.home.component.mainview.HomeListAdapter.AbsViewHolder
import com.peltelin.driver.home.component.mainview.HomeListAdapter.ItemData

class HomeEmptyViewHolder(itemView: View) : AbsViewHolder(itemView) {
    override fun bind(itemData: ItemData, position: Int) {
        // no-op
    }

    companion object {
        fun build(layoutInflater: LayoutInflater, root: ViewGroup): HomeEmptyViewHolder {
            // Passing false for attachToRoot leaves attaching to the list; root only supplies
            // layout params.
            val view = layoutInflater.inflate(R.layout.layout_home_empty_view, root, false)
            return HomeEmptyViewHolder(view)
        }
    }
}
