/*
 * On tap, toggles the save card's selection, passes it to the view's card listener if there is
 * one, and logs the economic card click with the new state.
 */
package com.kf.universal.pay.onecar.view.onecar

import android.view.View
import com.kf.universal.base.track.EventTracker
import com.kf.universal.pay.sdk.method.model.GoodsInfo
import java.util.HashMap

class SaveCardEconomicClickListener(private val view: UniversalPaySaveCardView, private val info: GoodsInfo) : View.OnClickListener {

    override fun onClick(v: View?) {
        // For example, selected 1 gives 0, and selected 0 gives 1.
        val newType = if (info.selected == 1) 0 else 1
        view.getCardListener()?.onClick(info.goodsId, newType)

        //经济通用埋点
        val data = HashMap<String, Any>()
        data["type"] = newType
        data["title"] = info.title
        data["sku_id"] = info.goodsId
        EventTracker.trackEvent("kf_pay_economic_card_button_ck", data)
    }
}
