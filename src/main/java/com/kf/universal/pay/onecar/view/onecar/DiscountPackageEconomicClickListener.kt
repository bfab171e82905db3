/*
 * On tap, flips the item's selection, passes the goods id and the new state to the view's card
 * listener, and logs the click with that new state.
 */
package com.kf.universal.pay.onecar.view.onecar

import android.view.View
import com.kf.universal.base.track.EventTracker
import com.kf.universal.pay.sdk.method.model.GoodsInfo

class DiscountPackageEconomicClickListener(
    private val view: UniversalPayDiscountPackageView,
    private val info: GoodsInfo
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only 1 counts as selected, so 1 becomes 0 and any other value becomes 1.
        val newType = if (info.selected == 1) 0 else 1
        // When the view has no card listener, nothing is forwarded, but tracking still runs.
        view.getCardListener()?.onClick(info.goodsId, newType)
        //经济通用埋点
        val data = view.getTrackParams(info)
        data["type"] = newType
        EventTracker.trackEvent("kf_pay_economic_card_button_ck", data)
    }
}
