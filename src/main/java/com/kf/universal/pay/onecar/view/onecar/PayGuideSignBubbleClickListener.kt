/*
 * Forwards a tap on the sign-guide bubble to the callback held by the view, and does nothing when
 * none is set.
 */
package com.kf.universal.pay.onecar.view.onecar

import android.view.View

class PayGuideSignBubbleClickListener(private val view: PayGuideSignBubbleView): View.OnClickListener {

    override fun onClick(v: View?) {
        view.getClickCallback()?.invoke()
    }
}
