/*
 * Opens the save card's goods page in the single-top web activity when it is tapped, and records
 * no tracking event.
 */
package com.kf.universal.pay.onecar.view.onecar

import android.content.Intent
import android.view.View
import com.kf.universal.base.web.WebActivityIntent
import com.kf.universal.pay.sdk.method.model.GoodsInfo

class SaveCardClickListener(private val view: UniversalPaySaveCardView, private val info: GoodsInfo) : View.OnClickListener {
    override fun onClick(v: View?) {
        val webIntent = WebActivityIntent()
        webIntent.webUrl = info.goodsUrl
        webIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // Limits the intent to the package name returned for the view's context.
        webIntent.setPackage(com.didichuxing.security.safecollector.AppInfoCollector.getPackageName(view.context))
        view.context.startActivity(webIntent)
    }
}
