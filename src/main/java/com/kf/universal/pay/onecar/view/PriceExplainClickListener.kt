/*
 * On each tap, passes its fixed title and content to the explain view's callback, if one is set.
 */
package com.kf.universal.pay.onecar.view

import android.view.View

internal class PriceExplainClickListener constructor(
    private val view: ExplainView,
    private val title: String,
    private val content: String
) : View.OnClickListener {

    override fun onClick(v: View?) {
        view.explainCallback?.invoke(title, content)
    }
}
