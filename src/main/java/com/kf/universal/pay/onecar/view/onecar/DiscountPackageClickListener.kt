/*
 * Opens the goods page of a discount-package item in the web activity when it is tapped, then
 * records a click event using the view's tracking parameters for that item.
 */
package com.kf.universal.pay.onecar.view.onecar

import android.content.Intent
import android.view.View
import com.kf.universal.base.track.EventTracker
import com.kf.universal.base.web.WebActivityIntent
import com.kf.universal.pay.sdk.method.model.GoodsInfo

class DiscountPackageClickListener(private val view: UniversalPayDiscountPackageView, private val info: GoodsInfo) : View.OnClickListener {
    override fun onClick(v: View?) {
        val webIntent = WebActivityIntent()
        webIntent.webUrl = info.goodsUrl
        // Single-top reuses the web activity if it is already in front instead of stacking a copy.
        webIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // Restricts the intent to the package name returned for the view's context.
        webIntent.setPackage(com.didichuxing.security.safecollector.AppInfoCollector.getPackageName(view.context))
        view.context.startActivity(webIntent)

        //埋点
        EventTracker.trackEvent("kf_pay_goods_icon_ck", view.getTrackParams(info))
    }
}
