/*
 * Makes the clicked destination item the only selected one and records the click.
 */
package com.didi.sdk.business.modesettings.dest

import android.view.View
import com.didi.sdk.business.modesettings.ModeSettingsTracker
import com.didi.sdk.business.modesettings.model.RealItems

/**
 * 点击未选中的项时，将其设为唯一选中项
 */
class DestItemClickListener(
    private val adapter: DestAdapter,
    private val direct: RealItems.IsDirect
) : View.OnClickListener {


    override fun onClick(view: View?) {
        // A click on an item that is already selected does nothing, so tracking fires only when
        // the choice changes.
        if (direct.selected == 0) {
            ModeSettingsTracker.trackRoutePlanClick(direct.title)
            // Every item is cast to IsDirect, so any other item type in the adapter would throw
            // ClassCastException.
            DestAdapter.getItems(adapter).forEach {
                (it as RealItems.IsDirect).selected = 0
            }
            direct.selected = 1
            adapter.notifyDataSetChanged()
        }
    }

}
