/*
 * Forwards a tap on an over-price explanation to the explain view's callback as url then text; a
 * tap does nothing when no callback is set.
 */
package com.kf.universal.pay.onecar.view

import android.view.View
import com.kf.universal.pay.sdk.method.model.ExplainInfo.OverPriceExplain

internal class OverPriceExplainClickListener constructor(
    private val view: ExplainView,
    private val overPriceExplain: OverPriceExplain
) : View.OnClickListener {

    override fun onClick(v: View?) {
        view.explainCallback?.invoke(overPriceExplain.url, overPriceExplain.text)
    }
}
