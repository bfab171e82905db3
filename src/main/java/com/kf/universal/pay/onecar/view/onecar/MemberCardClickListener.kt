/*
 * Opens the member card's goods page in the web activity when it is tapped. Unlike the
 * discount-package listener, it records no tracking event.
 */
package com.kf.universal.pay.onecar.view.onecar

import android.content.Intent
import android.view.View
import com.kf.universal.base.web.WebActivityIntent
import com.kf.universal.pay.sdk.method.model.GoodsInfo

class MemberCardClickListener(private val view: UniversalPayMemberCardView, private val info: GoodsInfo) : View.OnClickListener {
    override fun onClick(v: View?) {
        val webIntent = WebActivityIntent()
        webIntent.webUrl = info.goodsUrl
        // Single-top avoids pushing a duplicate page when the web activity is already in front.
        webIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // Confines the intent to the package name obtained for the view's context.
        webIntent.setPackage(com.didichuxing.security.safecollector.AppInfoCollector.getPackageName(view.context))
        view.context.startActivity(webIntent)
    }
}
